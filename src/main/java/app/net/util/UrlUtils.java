/*
 * URL string helpers built mostly on java.net.URI: they pull out the scheme, host and port, strip
 * a leading prefix and turn a relative link into an absolute one. Parse errors are swallowed and
 * replaced by fallbacks: a decoded default scheme, the prefix-trimmed string as host, or -1 as
 * port. resolveUrl combines getScheme2, getHost and getPort2 to rebuild an absolute address from a
 * base URL.
 */
package app.net.util;

import android.text.TextUtils;

import java.net.URI;

import app.loader.Texts;

public class UrlUtils {

    /**
     * 获取 url 的scheme
     */
    public static final String getScheme2(String url) {
        // The default is returned for blank or unparsable input; a URI that parses but has no
        // scheme returns null instead.
        String scheme = Texts.decode("");
        if(!TextUtils.isEmpty(url)) {
            try {
                URI uri = new URI(url);
                scheme = uri.getScheme();
            } catch (Exception e){}
        }

        return scheme;
    }

    /**
     * 去掉url开头的前缀
     * @return 出错时返回原始url
     */
    public static String trimPrefix(String url) {
        if(url == null) {
            return null;
        }
        String trimmed = url.trim();
        int prefixLen = 0;
        if(trimmed.startsWith(Texts.decode(""))) {
            // The matched prefix's length is what substring cuts off; if neither prefix matches,
            // prefixLen stays 0 and the whole trimmed string is returned.
            prefixLen = Texts.decode("").length();
        } else if(trimmed.startsWith(Texts.decode(""))) {
            prefixLen = Texts.decode("").length();
        }

        String result = url;
        try {
            result = trimmed.substring(prefixLen);
        } catch (Exception ignore) {}

        return result;
    }

    /**
     * 获取主机名
     */
    public static String getHost(String url) {
        if(url == null) {
            return "";
        }

        int p = url.indexOf('/', 8);
        if(p != -1) {
            url = url.substring(0, p);
        }

        URI uri = null;
        try {
            uri = new URI(url);
        } catch (Exception e){}

        String host = null;
        if(uri != null) {
            host = uri.getHost();
        }

        // This covers URI parse failures and strings that parse without a host, such as ones with
        // no scheme; the host then becomes the input with a known prefix trimmed.
        if(host == null) {
            host = trimPrefix(url);
        }

        return host;
    }

    /**
     * 获取端口号
     */
    public static int getPort2(String url) {
        if(!TextUtils.isEmpty(url)) {
            int port = -1;
            try {
                URI uri = new URI(url);
                port = uri.getPort();
            } catch (Exception e){}
            return port;
        }

        return -1;
    }

    /**
     * 处理相对连接转绝对路径
     * @param baseUrl 主路径
     * @param url 相对路径
     */
    public static final String resolveUrl(String baseUrl, String url) {
        // Resolution runs only when both strings are non-empty and url lacks the first decoded
        // prefix; otherwise url comes back unchanged.
        if(!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(url) && !url.startsWith(Texts.decode(""))) {
            String scheme = UrlUtils.getScheme2(baseUrl);
            // There are three cases. The first prepends a decoded text to url, the middle one
            // joins url to the base's last segment boundary, and the last puts scheme, host and an
            // optional port in front of url.
            if(url.startsWith(Texts.decode(""))) {
                url = Texts.decode("") + url;
            } else if(!url.startsWith(Texts.decode(""))) {
                String base = baseUrl;
                // The base is cut at the first decoded separator and loses one trailing decoded
                // character if longer than one. url is then appended after the last decoded
                // separator, or left unchanged if that separator is not found past index 0.
                int p = baseUrl.indexOf(Texts.decode(""));
                if(p > 0) {
                    base = baseUrl.substring(0,p);
                }

                if(base.endsWith(Texts.decode("")) && base.length() > 1) {
                    base = base.substring(0, base.length()-1);
                }
                p = base.lastIndexOf(Texts.decode(""));
                if(p > 0) {
                    url = base.substring(0,p+1) + url;
                }
            } else {
                String host = UrlUtils.getHost(baseUrl);
                int port = UrlUtils.getPort2(baseUrl);
                // The port is added only when it is written explicitly and positive, so a URL on
                // its default port keeps just the host.
                if(port > 0) {
                    host += Texts.decode("") + port;
                }

                url = scheme + Texts.decode("") + host + url;
            }
        }

        return url;
    }

    public static boolean containsMarker(String url) {
        // Null or empty input gives false; otherwise the result is whether url contains the
        // decoded marker.
        return TextUtils.isEmpty(url)?false:url.contains(Texts.decode(""));
    }
}
