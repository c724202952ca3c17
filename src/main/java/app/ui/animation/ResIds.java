/*
 * Holds one resource identifier, assigned once in the static initializer.
 */
package app.ui.animation;

public final class ResIds {

    public static final int resId;

    static {
        resId = 2131231720;
    }
}
