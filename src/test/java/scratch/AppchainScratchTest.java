package scratch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.app.TinkerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppchainScratchTest.ShellApp.class)
public class AppchainScratchTest {
    public static final java.util.List<String> calls = new java.util.ArrayList<>();

    public static class ShellApp extends TinkerApplication {
        public ShellApp() {
            super(15, "scratch.AppchainScratchTest$Like", "com.tencent.tinker.loader.TinkerLoader", false, false);
        }
    }

    public static class Like extends ApplicationLike {
        public Like(Application a, int f, boolean v, long e, long m, Intent i) {
            super(a, f, v, e, m, i);
        }

        @Override public void onBaseContextAttached(Context base) {
            calls.add("attach code=" + getTinkerResultIntent().getIntExtra("intent_return_code", 99));
            core.base.common.storage.KvStore.Companion.init(getApplication());
            calls.add("kv=" + core.base.common.storage.KvStore.Companion.getBoolean(app.loader.Texts.decode(""), false));
            calls.add("patch=" + app.splash.PrefsHolder.INSTANCE.isPatchEnabled());
            framework.abtest.client.ABTester.init(getApplication(), -1, "", false, getApplication().getPackageName(), com.qq.e.R.string.app_name, 2131558400);
            calls.add("abname=" + framework.abtest.client.ABTester.appName);
            core.base.startup.intercept.StartupInterceptor.INSTANCE.init(getApplication());
            calls.add("intercept=" + core.base.startup.intercept.StartupInterceptor.INSTANCE.shouldIntercept());
            app.identity.context.AppContext.init(getApplication());
        }

        @Override public void onCreate() {
            calls.add("create proc=" + app.process.ProcessInfo.holder.getProcessName());
            calls.add("main=" + app.identity.context.AppContext.isMainProcess());
            calls.add("url=" + core.base.common.env.ServerConfig.INSTANCE.getBaseUrl());
            app.http.client.Bootstrap.Companion.initialize(app.http.client.ClientConfig.Builder.instance.baseUrl(core.base.common.env.ServerConfig.INSTANCE.getBaseUrl()).build());
            calls.add("retrofit=" + app.http.client.ApiClient.Companion.get().getRetrofit().baseUrl());
            core.util.log.PrettyLogFormat.Builder b = core.util.log.PrettyLogFormat.newBuilder();
            b.methodCount(0); b.tag("");
            core.util.log.Logger.addLogAdapter(new core.util.log.ConsoleLogAdapter(b.build()) {});
            core.util.log.Logger.log(4, null, "hello");
            core.base.common.support.AppStateManager.Companion.init(getApplication());
        }
    }

    @Test
    public void start() {
        Application a = RuntimeEnvironment.getApplication();
        System.out.println("CALLS " + calls);
        assertTrue(a instanceof ShellApp);
        assertTrue(calls.toString(), calls.size() >= 8);
    }
}
