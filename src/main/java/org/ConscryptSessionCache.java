package org;

import com.android.org.conscrypt.SSLClientSessionCache;

import javax.net.ssl.SSLSession;

import cache.store.SessionCacheStore;

public class ConscryptSessionCache implements SSLClientSessionCache {
    public byte[] getSessionData(String host, int port) {
        return SessionCacheStore.load(host, port);
    }

    public void putSessionData(SSLSession session, byte[] data) {
        SessionCacheStore.save(session, data);
    }
}
