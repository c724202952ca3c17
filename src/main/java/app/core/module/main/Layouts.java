/*
 * Holds the layout resource id of the web banner fragment.
 */
package app.core.module.main;

import com.weldeza.stepcount.R;

public final class Layouts {
    public static final int fragmentWebBanner = R.layout.web_banner_fragment;
}
