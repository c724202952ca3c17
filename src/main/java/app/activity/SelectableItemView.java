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

import lib.text.Unit;

import app.cache.value.PageRef;
import app.loader.Texts;
import app.grid.DrawableResIds;
import app.grid.ThemeResIds;
import app.grid.ViewResIds;
import app.ui.tabs.focus.FocusableView;
import app.grid.util.ApiException;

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
        if (b) {
            View view = backgroundView;
            if (view == null)
                return;
            view.setBackground(getContext().getDrawable(DrawableResIds.focused));
        } else {
            View view = backgroundView;
            if (view == null)
                return;
            view.setBackground(getContext().getDrawable(DrawableResIds.unfocused));
        }
    }

    @Override
    public void setUi(PageRef page) {

        String path = page.getPath();
        SpannableString spannableString = new SpannableString(path);

        // size and bold style cover the text up to the first separator
        spannableString.setSpan(new AbsoluteSizeSpan(ApiException.toPixels(getContext(), 24.0F)), 0,
                Unit.indexOf((CharSequence) path, Texts.decode(""), 0, false, 6, (Object) null), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                Unit.indexOf((CharSequence) path, Texts.decode(""), 0, false, 6, (Object) null), 0);
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(spannableString);
        }

    }

    public final void inflateLayout(Context context) {
        inflate(context, ThemeResIds.layout, this);
        backgroundView = findViewById(ViewResIds.viewIdSeven);
        titleView = findViewById(ViewResIds.viewIdFour);

    }


}
