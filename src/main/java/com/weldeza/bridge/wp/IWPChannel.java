/*
 * ARouter provider contract for the WP module that exposes status, activity class, token, package
 * name, code, fragment, and privacy and agreement URLs.
 */
package com.weldeza.bridge.wp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWPChannel extends IProvider {
    int getWpStatus();

    Class<?> getWpActivityClass();

    String getWpToken();

    /**
     * 默认实现，不执行任何操作。
     */
    final class DefaultImpls {
        /**
         * The empty body means calling it has no effect on the channel or context.
         */
        public static void init(IWPChannel wpChannel, Context context) {
        }
    }

    String getWpPackageName();

    int getWpCode();

    Fragment getWp();

    String getPrivacyUrl();

    String getAgreementUrl();
}
