/*
 * Base Application that builds startup around a privacy-consent gate. Android calls
 * attachBaseContext before onCreate; it sets up startup settings from the subclass's configuration
 * and registers an AppInfo callback. That callback supplies the consent hook, the limit check and
 * the activities allowed before consent. onCreate runs the any-process hook and then, only in the
 * process whose name matches the configured main process, the main-process hook. On the main
 * process it also initialises AppInfo, and starts it when PrivacyState reports the limit as
 * enabled.
 */
package org.brilaria.leblanc.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import app.base.core.common.AppConfiguration;
import app.base.core.common.agreement.AgreementActivity;
import app.base.core.common.privacy.PrivacyState;
import app.seed.ReportStarter;
import app.runtime.context.AppStartupSettings;
import app.process.ProcessInfo;
import app.activity.WebActivity;
import lib.privacy.core.guard.AppInfo;

public abstract class LeblancApplication<T extends AppConfiguration> extends Application {

    public static final String TAG = "LeblancApplication";

    /**
     * Override to add activities that may be shown before the privacy policy is agreed. They are
     * placed after WebActivity and AgreementActivity in getAllowActivities; the default adds none.
     */
    public Class<? extends Activity>[] allowShowBeforeAgreePrivacyActivityList() {
        return new Class[]{
        };
    }

    /**
     * Intrinsics.areEqual is null-safe, so two null process names also count as the main process.
     */
    private boolean isMainProcess() {
        String mainProcessName = getAppConfiguration().mainProcessName();
        String currentProcessName = ProcessInfo.holder.getProcessName();
        return Intrinsics.areEqual(mainProcessName, currentProcessName);
    }

    /**
     * Overrides must call super.
     */
    @CallSuper
    public void doOnCreateOnAnyProcess() {
    }

    @CallSuper
    public void doOnCreateOnMainProcess() {
    }

    /**
     * Final, so subclasses extend startup through the two doOnCreate hooks; both run before
     * AppInfo.init.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        doOnCreateOnAnyProcess();
        if (isMainProcess()) {
            doOnCreateOnMainProcess();
        }

        // isMainProcess is evaluated again here, rereading both the configured and the current
        // process name.
        if (isMainProcess()) {
            AppInfo.init(this);

            // AppInfo.start runs only when PrivacyState reports the limit as enabled; otherwise
            // AppInfo is only initialised.
            if (PrivacyState.setLimitEnabled.isLimited(this)) {
                AppInfo.start(this);
            }
        }
    }

    /**
     * Reached through the AppInfo callback's onAgreed; overrides must call super so that
     * ReportStarter still starts.
     */
    @CallSuper
    public void onPrivacyPolicyAgreedByUser() {
        ReportStarter.start(this);
    }

    public abstract T getAppConfiguration();

    /**
     * Final. getAppConfiguration is called here, before onCreate, so it must not rely on anything
     * set up in onCreate.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppStartupSettings.init(
                this,
                getAppConfiguration().netBuildConfig(),
                getAppConfiguration().netLogger(),
                false,
                getAppConfiguration().mainProcessName(),
                getAppConfiguration().noAnalytics(),
                getAppConfiguration().specialTimeZone());

        AppInfo.setCallback(new AppInfo.PrivacyCallback() {
            @Override
            public void onAgreed() {
                onPrivacyPolicyAgreedByUser();
            }

            @Override
            public boolean isLimitEnabled() {
                return PrivacyState.setLimitEnabled.isLimited(LeblancApplication.this);
            }

            @Override
            public Class<? extends Activity>[] getAllowActivities() {
                // Sized for the two fixed classes plus one spread array. For example, a subclass
                // list of one activity gives a three-element array in that order.
                SpreadBuilder spreadBuilder = new SpreadBuilder(3);
                spreadBuilder.add(WebActivity.class);
                spreadBuilder.add(AgreementActivity.class);
                spreadBuilder.addSpread(allowShowBeforeAgreePrivacyActivityList());
                return (Class[]) spreadBuilder.toArray(new Class[spreadBuilder.size()]);
            }

            @Override
            public void launchPrivacy(Context context) {
                // Ignores the supplied context and starts AgreementActivity from the application
                // itself, passing true.
                AgreementActivity.starter.start(LeblancApplication.this, true);
            }

        });
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
