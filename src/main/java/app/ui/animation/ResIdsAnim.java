/*
 * Holds one resource identifier, assigned once in the static initializer.
 */
package app.ui.animation;

public final class ResIdsAnim {

    public static final int resId;

    static {
        resId = 2131100519;
    }
}
