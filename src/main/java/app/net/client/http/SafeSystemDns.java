/*
 * Resolves host names with OkHttp's system DNS and rethrows any exception from that lookup as
 * UnknownHostException with the original message, so callers only see that type.
 */
package app.net.client.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.loader.Texts;

public class SafeSystemDns implements Dns {

    static {
        Texts.decode("");
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (Exception e) {
            String message = e.getMessage();
            throw new UnknownHostException(message);
        }
    }

}
