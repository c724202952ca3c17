package org;

import javax.net.ssl.SSLSession;

import org.apache.harmony.xnet.provider.jsse.SSLClientSessionCache;

import cache.store.SessionCacheStore;

public class HarmonySessionCache implements SSLClientSessionCache {
    @Override // org.apache.harmony.xnet.provider.jsse.SSLClientSessionCache
    public byte[] getSessionData(String host, int port) {
        return SessionCacheStore.load(host, port);
    }

    @Override // org.apache.harmony.xnet.provider.jsse.SSLClientSessionCache
    public void putSessionData(javax.net.ssl.SSLSession session, byte[] sessionData) {
        SessionCacheStore.save(session, sessionData);
    }
}
