/*
 * Declares a routable service that answers per-zone enabled checks, reports a size and can be
 * cleared.
 */
package com.weldeza.bridge.external;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IExternalChannel extends IProvider {
    boolean isEnabled(String adZoneId);

    int size();

    void clear();
}
