// Stand-in for the platform's old (Harmony) TLS client session cache interface, which the
// framework of API 35 no longer holds: the two calls a cache answers.
package org.apache.harmony.xnet.provider.jsse;

import javax.net.ssl.SSLSession;

public interface SSLClientSessionCache {
    byte[] getSessionData(String host, int port);

    void putSessionData(SSLSession session, byte[] sessionData);
}
