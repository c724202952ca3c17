/*
 * Contract for views given a PageRef and toggled in and out of focus.
 */
package app.ui.tabs.focus;

import app.cache.value.PageRef;

public interface FocusableView {

    void setUi(PageRef ui);
    void setFocus(boolean isFocus);

}
