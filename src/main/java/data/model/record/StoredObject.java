package data.model.record;

import java.io.Serializable;

/**
 * A record that the stats library keeps serialized in its files (FileStore reads, merges and writes them).
 */
public class StoredObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
