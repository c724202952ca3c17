/*
 * A frame layout that shows a title and marks focus by swapping the background of an inner view.
 * The constructor inflates a layout into itself and caches the background and title child views.
 * setFocus and setUi then work only on those cached views, and they skip their work when a lookup
 * found no view. setUi styles the page path so that its leading part is larger and bold.
 */
package app.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

import app.cache.value.PageRef;
import app.loader.Texts;
import app.grid.DrawableResIds;
import app.grid.ThemeResIds;
import app.grid.ViewResIds;
import app.ui.tabs.focus.FocusableView;
import app.analytics.events2.AppUtils;

public final class SelectableItemView
        extends FrameLayout implements FocusableView {
    public View backgroundView;
    public TextView titleView;

    public SelectableItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        inflateLayout(context);


    }

    @Override
    public void setFocus(boolean b) {
        // Focused and unfocused states each get their own drawable, replaced on every call.
        if (b) {
            View view = backgroundView;
            if (view == null)
                return;
            view.setBackground(getContext().getDrawable(DrawableResIds.drawableId1));
        } else {
            View view = backgroundView;
            if (view == null)
                return;
            view.setBackground(getContext().getDrawable(DrawableResIds.drawableId2));
        }
    }

    @Override
    public void setUi(PageRef page) {

        String path = page.getPath();
        // Both spans run from index 0 to the first occurrence of the searched text, and the end is
        // exclusive, so the matched text keeps the default style. The size is 24 dp converted to
        // pixels.
        SpannableString spannableString = new SpannableString(path);

        // size and bold style cover the text up to the first separator
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.dipToPx(24.0F)), 0,
                StringsKt.indexOf((CharSequence) path, Texts.decode(""), 0, false), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                StringsKt.indexOf((CharSequence) path, Texts.decode(""), 0, false), 0);
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(spannableString);
        }

    }

    public final void inflateLayout(Context context) {
        // Inflating with this view as root attaches the layout as its children, so the
        // findViewById calls below search that inflated content.
        inflate(context, ThemeResIds.themeId1, this);
        backgroundView = findViewById(ViewResIds.viewId7);
        titleView = findViewById(ViewResIds.viewId4);

    }


}
