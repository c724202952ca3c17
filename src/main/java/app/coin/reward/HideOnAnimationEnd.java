/*
 * Animator listener that hides the given image view once its animation finishes. The start, repeat
 * and cancel callbacks only check that the animator is non-null.
 */
package app.coin.reward;

import android.view.View;
import android.animation.Animator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class HideOnAnimationEnd implements Animator.AnimatorListener {
    public final ImageView view;

    public HideOnAnimationEnd(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, Texts.decode(""));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, Texts.decode(""));
        // GONE removes the view from layout as well as hiding it. Android's Animator.cancel() also
        // delivers onAnimationEnd, so a cancelled animation hides the view too.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, Texts.decode(""));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, Texts.decode(""));
    }
}
