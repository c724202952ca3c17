/*
 * Reads the threshold as a string from the MMKV store, giving "3000" when nothing is stored.
 */
package app.core.service.config;

import app.loader.Texts;
import app.store.mmkv.MmkvHolder;

/**
 * 广告相关的配置值：抽奖转盘可落到奖励格的门槛（与 WP 通道的码同一默认值 3000）。
 */
public final class AdsLinks {
    public static final AdsLinks INSTANCE = new AdsLinks();

    public String getThreshold() {
        return MmkvHolder.Companion.getString(Texts.decode(""), "3000");
    }
}
