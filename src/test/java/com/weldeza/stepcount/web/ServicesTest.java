package com.weldeza.stepcount.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Proxy;

import javax.net.ssl.SSLSession;

import network.monitor.NetworkMonitor;
import org.HarmonySessionCache;
import org.ConscryptSessionCache;
import org.cc.component.CCService;
import org.gj.Ogs;

/** The manifest's small services and the TLS session caches. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void ccServiceActionUpdatesTheNetworkMonitorAndOtherActionsDoNot() {
        String[] entries = {"a.example", "b.example"};
        ServiceController<CCService> service = Robolectric.buildService(CCService.class).create();
        service.withIntent(new Intent("other").putExtra("c_e_d", new String[]{"x"})).startCommand(0, 1);
        assertTrue(NetworkMonitor.getEntries().isEmpty());

        service.withIntent(new Intent("raRMDFOXQJuXu").putExtra("c_e_d", entries)).startCommand(0, 2);
        assertArrayEquals(entries, NetworkMonitor.getEntries().toArray());
    }

    @Test
    public void keepAliveServiceStartsStickyAndBinds() {
        ServiceController<Ogs> service = Robolectric.buildService(Ogs.class).create();
        assertEquals(Service.START_STICKY, service.get().onStartCommand(new Intent(), 0, 1));
        assertTrue(service.get().onBind(new Intent()) instanceof Ogs.LocalBinder);
    }

    @Test
    public void tlsSessionStoredThroughOneCacheLoadsBackPerPeer() {
        byte[] data = {1, 2, 3};
        new ConscryptSessionCache().putSessionData(session("127.0.0.1", 8443), data);
        assertArrayEquals(data, new HarmonySessionCache().getSessionData("127.0.0.1", 8443));
        assertNull(new ConscryptSessionCache().getSessionData("127.0.0.1", 9443));
    }

    private static SSLSession session(String host, int port) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerHost") ? host
                        : method.getName().equals("getPeerPort") ? (Object) port : null);
    }
}
