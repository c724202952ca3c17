/*
 * Holds two static int constants and nothing else; no code here reads or changes them.
 */
package app.grid;

public final class DrawableResIds {
    public static final int drawableId1 = 2131231750;
    public static final int drawableId2 = 2131231749;
    public DrawableResIds() {
    }
}
