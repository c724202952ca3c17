/*
 * Gives the update dialog's layout resource id a short constant name.
 */
package app.update.core.ui;

import com.weldeza.stepcount.R;

public final class LayoutIds {
    public static final int messageDialog = R.layout.loader_update_dialog;
}
