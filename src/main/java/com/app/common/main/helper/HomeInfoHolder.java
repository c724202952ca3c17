package com.app.common.main.helper;

/**
 * State of the main page's info.
 */
public final class HomeInfoHolder {
    public static final HomeInfoHolder INSTANCE = new HomeInfoHolder();

    public boolean flag;

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }
}
