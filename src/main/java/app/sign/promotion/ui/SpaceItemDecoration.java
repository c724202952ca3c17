/*
 * Adds vertical spacing between RecyclerView items by setting a top offset on each item after the
 * first.
 */
package app.sign.promotion.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events2.AppUtils;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    // Puts a 10dp gap above every item except the first one.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view with no adapter position, which gives -1, is not 0 and so also gets the gap.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.top = AppUtils.dipToPx(10);
        }
    }
}
