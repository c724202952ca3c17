/*
 * Exposes twenty-one int identifiers as static final fields, each given a literal value in the
 * static initializer. No field depends on another, and the class has no methods.
 */
package app.ui.animation;

public final class StyleIds {

    public static final int styleId01, styleId02, styleId03, styleId04, styleId05, styleId06, styleId07, styleId08, styleId09, styleId10;
    public static final int styleId11, styleId12, styleId13, styleId14, styleId15, styleId16, styleId17, styleId18, styleId19, styleId20;
    public static final int styleId21;

    static {
        styleId01 = 2130969851;
        styleId02 = 2130969690;
        styleId03 = 2130969863;
        styleId04 = 2130969864;
        styleId05 = 2130969845;
        styleId06 = 2130969850;
        styleId07 = 2130969594;
        styleId08 = 2130969584;
        styleId09 = 2130969837;
        styleId10 = 2130969852;
        styleId11 = 2130969861;
        styleId12 = 2130969557;
        styleId13 = 2130968579;
        styleId14 = 2130969795;
        styleId15 = 2130969862;
        styleId16 = 2130968576;
        styleId17 = 2130969558;
        styleId18 = 2130969596;
        styleId19 = 2130969860;
        styleId20 = 2130969691;
        styleId21 = 2130969592;
    }
}
