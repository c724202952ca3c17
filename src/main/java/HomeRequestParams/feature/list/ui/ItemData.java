package HomeRequestParams.feature.list.ui;

import java.io.Serializable;

/** One exercise: its name and how it is done. */
public class ItemData implements Serializable {
    public String name;
    public String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
