package app.grid;

import com.weldeza.stepcount.R;

/**
 * RoundedImageView's attributes and each one's index in them. (AttrIndexes.slotSeventeen holds
 * their ids as 0x7f040105..09; Debian's aapt can't fix attribute ids, so they come from R.)
 */
public final class RoundedImageViewAttrs {
    public static final int[] attrsB = R.styleable.RoundedImageView;
    public static final int indexZero = R.styleable.RoundedImageView_left_bottom_radius;
    public static final int indexOneB = R.styleable.RoundedImageView_left_top_radius;
    public static final int indexTwo = R.styleable.RoundedImageView_radius;
    public static final int indexThreeB = R.styleable.RoundedImageView_right_bottom_radius;
    public static final int indexFour = R.styleable.RoundedImageView_right_top_radius;
}
