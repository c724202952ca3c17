/*
 * ARouter provider exposing the step count, step history keyed by String, a tab index and tab
 * refresh.
 */
package com.weldeza.bridge.stepcounter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * 计步器功能通道
 */
public interface IStepCounterChannel extends IProvider {
    int getStepCount();
    Map<String, Integer> getStepHistory();
    int getTabIndex();
    void refreshTabs();
}
