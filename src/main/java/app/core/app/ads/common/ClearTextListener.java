/*
 * Animator listener that, when its animation ends, sets the given TextView's text to a fixed
 * string returned by Texts.decode.
 */
package app.core.app.ads.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import app.loader.Texts;

public final class ClearTextListener extends AnimatorListenerAdapter {
    private final TextView textView;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        this.textView.setText(Texts.decode("RQ=="));
    }

    public ClearTextListener(TextView textView) {
        this.textView = textView;
    }
}
