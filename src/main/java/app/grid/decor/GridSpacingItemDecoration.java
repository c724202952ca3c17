/*
 * Spaces items of a grid-style RecyclerView and optionally paints the gaps between them.
 * getItemOffsets places a horizontal gap of spacing and a bottom gap of verticalSpacing around
 * each item, splitting the horizontal gap by column. It gets the column from the layout manager's
 * span count after shifting the item's position by the spanCount field. onDraw runs drawGrid,
 * which paints a strip below and a strip right of each attached child. Only children on a row that
 * isLastRow reports as last get shortened strips. The fields spacing, verticalSpacing, includeEdge
 * and dividerPaint are shared by both paths, and nothing is painted while dividerPaint is null.
 */
package app.grid.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Acts as a position offset, separate from the layout manager's span count. With a value of 2,
     * the item at position 1 gets no offsets, and position 5 is treated as 3.
     */
    public final int spanCount;
    public boolean includeEdge;
    public int spacing;
    public int verticalSpacing;
    /**
     * Never assigned in this class, so drawGrid paints nothing until other code sets it.
     */
    public Paint dividerPaint;

    public GridSpacingItemDecoration(int spacing, int verticalSpacing, int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
    }

    // Default-argument constructor: mask bit 4 defaults spanCount to 0, bit 8 defaults includeEdge to true.
    public GridSpacingItemDecoration(int spacing, int verticalSpacing, int spanCount, boolean includeEdge,
            int defaultsMask, DefaultConstructorMarker marker) {
        this(spacing, verticalSpacing, (defaultsMask & 4) != 0 ? 0 : spanCount, (defaultsMask & 8) != 0 ? true : includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int total;
        int column;

        Intrinsics.checkNotNullParameter(outRect, Texts.decode(""));
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        Intrinsics.checkNotNullParameter(parent, Texts.decode(""));
        Intrinsics.checkNotNullParameter(state, Texts.decode(""));
        super.getItemOffsets(outRect, view, parent, state);
        // A null layout params value throws here; params of another class would fail at the cast
        // below.
        ViewGroup.LayoutParams viewParams = view.getLayoutParams();
        if (viewParams == null) {
            throw new NullPointerException(Texts.decode(""));
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewParams;

        int position = layoutParams.getViewLayoutPosition();

        // The item right before the offset gets no offsets at all.
        if (position == this.spanCount - 1) {
            return;
        }
        position -= spanCount;
        // This local shadows the field and comes from the layout manager, and it is -1 when that
        // manager is not a grid.
        int spanCount = getSpanCount(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        total = adapter.getItemCount();
        // The result is not used for the offsets.
        isLastRow(parent, position, spanCount, total);
        column = position % spanCount;

        // Example with spacing 12 and 3 columns: rightSpacing is 12*2/3 = 8. Column 0 gets left 0
        // and right 8, column 1 gets left 4 and right 4, and column 2 gets left 8 and right 0.
        // Each adjacent pair therefore sums to a 12 gap, and every item loses the same 8 of width.
        int rightSpacing = spacing * (spanCount - 1) / spanCount;
        int leftSpacing = column * (spacing - rightSpacing);
        // With includeEdge the last item gets no bottom spacing.
        outRect.set(leftSpacing, 0, rightSpacing - leftSpacing, includeEdge && total - 1 == position ? 0 : verticalSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, Texts.decode(""));
        Intrinsics.checkNotNullParameter(parent, Texts.decode(""));
        Intrinsics.checkNotNullParameter(state, Texts.decode(""));
        super.onDraw(c, parent, state);
        drawGrid(c, parent);
    }


    /**
     * Also returns -1 when the RecyclerView has no layout manager.
     */
    public final int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return -1;
    }

    /**
     * Uses the child index among attached views, not the adapter position, and passes childCount
     * as the total to isLastRow.
     */
    public final void drawGrid(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            if (childParams == null) {
                throw new NullPointerException(Texts.decode(""));
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childParams;
            boolean isLastRow = isLastRow(parent, i, this.getSpanCount(parent), childCount);
            int drawLeft = child.getLeft();
            int drawRight = child.getRight();
            // The horizontal strip starts below the child's bottom margin and is verticalSpacing
            // tall. On the last row it collapses to zero height.
            int drawTop = child.getBottom() + params.bottomMargin;
            int drawBottom = drawTop + verticalSpacing;
            drawBottom = isLastRow ? drawTop : drawBottom;

            if (dividerPaint != null) {
                Intrinsics.checkNotNull(dividerPaint);
                c.drawRect((float) drawLeft, (float) drawTop, (float) drawRight, (float) drawBottom, dividerPaint);
            }

            // The vertical strip sits right of the child's right margin and is spacing wide. It
            // runs to the bottom plus verticalSpacing so that it fills the corner where the two
            // strips meet. On the last row it stops at the child's bottom.
            drawLeft = child.getTop();
            drawTop = drawLeft;
            drawBottom = child.getBottom() + verticalSpacing;
            drawLeft = child.getRight() + params.rightMargin;
            drawRight = drawLeft + spacing;
            drawBottom = isLastRow ? child.getBottom() : drawBottom;
            if (dividerPaint != null) {
                Intrinsics.checkNotNull(dividerPaint);
                c.drawRect((float) drawLeft, (float) drawTop, (float) drawRight, (float) drawBottom, dividerPaint);
            }
        }
    }

    public final boolean isIncludeEdge() {
        return includeEdge;
    }

    /**
     * lastIndex is childCount-1 with includeEdge and childCount without it, and the row count is
     * derived from it.
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        int lastIndex;
        if (includeEdge) {
            lastIndex = childCount - 1;
        } else {
            lastIndex = childCount;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (includeEdge && pos == childCount - 1) {
                return true;
            }
            // Example with includeEdge false, childCount 7 and spanCount 3: lastIndex 7 gives 2
            // rows plus a remainder, so 3 rows. Position 6 (6/3+1 = 3) is then last and position 5
            // is not. With includeEdge true, lastIndex 6 gives 2 rows, so positions 3 to 5 also
            // count as last.
            int remainder = lastIndex % spanCount;
            int rows = lastIndex / spanCount;
            return (remainder != 0 ? rows + 1 : rows) == pos / spanCount + 1;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Value 1 is the vertical orientation. In that case only a position at or beyond
            // childCount counts as last.
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1) {
                int remainder = childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            } else if ((pos + 1) % spanCount == 0) {
                return true;
            }
        }
        // Any other layout manager, or none, never has a last row.
        return false;
    }
}
