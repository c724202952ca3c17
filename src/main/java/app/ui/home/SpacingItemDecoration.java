/*
 * Adds a 10 dp left gap before every list item except the one at adapter position 0. The first
 * card sits flush with the start edge, and each later card is spaced from its neighbour.
 */
package app.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

import app.analytics.events2.AppUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, Texts.decode(""));
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(recyclerView, Texts.decode(""));
        Intrinsics.checkNotNullParameter(state, Texts.decode(""));
        super.getItemOffsets(rect, view, recyclerView, state);
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for views without a bound
        // position, and those also get the gap.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.left = AppUtils.dipToPx(10);
        }
    }
}
