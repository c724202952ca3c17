/*
 * A grid spacing decoration that gives the final adapter item only a fixed bottom gap when
 * includeEdge is set. Every other item, and the last one when includeEdge is false, gets the
 * offsets computed by GridSpacingItemDecoration.
 */
package app.coin.sign.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.events2.AppUtils;
import app.grid.decor.GridSpacingItemDecoration;
import app.loader.Texts;

public final class LastItemSpacingDecoration extends GridSpacingItemDecoration {
    public LastItemSpacingDecoration(int i, int i2) {
        super(i, i2, 0, false, 12, null);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Each check throws if the framework passes null.
        Intrinsics.checkNotNullParameter(rect, Texts.decode(""));
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(recyclerView, Texts.decode(""));
        Intrinsics.checkNotNullParameter(state, Texts.decode(""));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // This cast requires RecyclerView.LayoutParams.
            int viewLayoutPosition = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
            // With 10 items, only position 9 matches the last-item test.
            int itemCount = state.getItemCount();
            // Fixed bottom space below the last item
            if (includeEdge && viewLayoutPosition == itemCount - 1) {
                // The 16 is converted from dp to pixels. The early return skips the superclass
                // offsets for this item entirely.
                rect.bottom = AppUtils.dipToPx(16);
                return;
            } else {
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
            }
        } else {
            // A view with no layout params throws here.
            throw new NullPointerException(Texts.decode(""));
        }
    }
}
