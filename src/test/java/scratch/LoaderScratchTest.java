package scratch;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoaderScratchTest {
    @Test
    public void pieces() {
        Application a = RuntimeEnvironment.getApplication();
        String name = app.core.base.process.StatusProvider.INSTANCE.getStatus();
        assertSame(a, app.identity.AppContext.getContext());
        System.out.println("debug=" + app.identity.AppContext.isDebug());
        System.out.println("process name = " + name + " pkg=" + a.getPackageName());
        app.core.monitor.impl.MonitorManager.INSTANCE.initialize(a);
        assertFalse(app.core.monitor.impl.MonitorManager.INSTANCE.isTinkerLoaded());
        final boolean[] ok = {false};
        sdk.init.impl.SdkInitTracker.INSTANCE.setTimeout(10000);
        sdk.init.impl.SdkInitTracker.INSTANCE.initStarted(new sdk.init.impl.SdkInitTracker.Callback() {
            public void onFailure() {}
            public void onSuccess() { ok[0] = true; }
        });
        assertFalse(ok[0]);
        sdk.core.launch.SdkLauncher.prepare();
        assertTrue(ok[0]);
        assertTrue(sdk.state.impl.SdkState.isReady());
        app.transfer.manager.AccountState st = app.transfer.manager.AccountState.getInstance(a);
        app.transfer.manager.AccountState.Query q = new app.transfer.manager.AccountState.Query().update(5L);
        System.out.println("cursor=" + st.query(q));
        View v = LayoutInflater.from(a).inflate(app.update.core.ui.LayoutIds.messageDialog, new FrameLayout(a));
        app.update.core.widget.dialog.base.BaseDialog d = new app.update.core.widget.dialog.base.BaseDialog(a, v, -1, 0, 0, 24, null);
        d.show();
        assertNotNull(d.findViewById(com.weldeza.stepcount.R.id.actionButton));
        d.dismiss();
    }
}
