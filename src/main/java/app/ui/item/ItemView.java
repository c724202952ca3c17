package app.ui.item;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tile of the steps page: a frame that shows its task's description.
 */
public final class ItemView extends FrameLayout {
    public final TextView taskDescView;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        taskDescView = new TextView(context);
        addView(taskDescView);
    }

    public final void setItemtaskDesc(SpannableString desc) {
        taskDescView.setText(desc);
    }
}
