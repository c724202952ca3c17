/*
 * Clips an image view's drawing to a rounded rectangle the size of the view. The constructor reads
 * five dimension attributes through the setters. The setters store the uniform radius and fill the
 * eight-entry per-corner array. onSizeChanged records the view bounds, and onDraw rebuilds a clip
 * path from those bounds before letting the base class paint inside it. A nonzero uniform radius
 * overrides all per-corner values.
 */
package app.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.grid.RoundedImageViewAttrs;

/**
 * An image view that clips its content to a rounded rectangle, using either a single `radius` or
 * separate radii for each corner.
 */
public final class RoundedImageView extends AppCompatImageView {
    public float radius;
    public float leftTopRadius;
    public float rightTopRadius;
    public float leftBottomRadius;
    public float rightBottomRadius;

    public RectF rect = new RectF();

    public final Path clipPath = new Path();

    // x/y radius pairs for left-top, right-top, right-bottom and left-bottom corners; used when radius is 0
    public final float[] cornerRadii = new float[8];

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable the method returns before super.onDraw, so the base image view draws
        // nothing.
        if (getDrawable() == null) {
            return;
        }

        // Resetting first stops paths from earlier frames from adding up in the clip.
        clipPath.reset();
        // A zero radius selects the per-corner radii. For example, radius 0 with left-top 12
        // rounds only that corner by 12, while radius 8 rounds every corner by 8 whatever the
        // corner fields hold.
        if (radius == 0.0f) {
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);

        }

        // Clipping before super.onDraw keeps the drawable's pixels inside the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        loadAttributes(attributeSet);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change, rect stays empty, so the clip covers nothing.
        rect = new RectF(0.0f, 0.0f, w, h);

    }

    /**
     * The new value takes effect on the next draw, because no redraw is requested here.
     */
    public final void setRadius(float v) {
        radius = v;
    }

    public final void setLeftTopRadius(float f) {
        leftTopRadius = f;
        // The x and y entries get the same value, so the corner is a circular arc.
        cornerRadii[0] = f;
        cornerRadii[1] = f;
    }

    public final void setRightTopRadius(float f) {
        rightTopRadius = f;
        cornerRadii[2] = f;
        cornerRadii[3] = f;
    }

    public final void setRightBottomRadius(float f) {
        rightBottomRadius = f;
        cornerRadii[4] = f;
        cornerRadii[5] = f;
    }

    public final void setLeftBottomRadius(float f) {
        leftBottomRadius = f;
        cornerRadii[6] = f;
        cornerRadii[7] = f;
    }

    public final void loadAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, RoundedImageViewAttrs.attrsB);

        // Absent attributes read as 0, so a view that sets none of them keeps every corner square.
        setRadius(obtainStyledAttributes.getDimension(RoundedImageViewAttrs.indexTwo, 0));
        setLeftTopRadius(obtainStyledAttributes.getDimension(RoundedImageViewAttrs.indexOneB, 0));
        setRightTopRadius(obtainStyledAttributes.getDimension(RoundedImageViewAttrs.indexFour, 0));
        setLeftBottomRadius(obtainStyledAttributes.getDimension(RoundedImageViewAttrs.indexZero, 0));
        setRightBottomRadius(obtainStyledAttributes.getDimension(RoundedImageViewAttrs.indexThreeB, 0));

        // Recycling returns the typed array for reuse, so it must not be read after this.
        obtainStyledAttributes.recycle();
    }

    public static final class ConstructorDefaults {

    }
}
