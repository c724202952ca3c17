/*
 * Small HTTP fetcher built on HttpURLConnection. fetch opens a connection through openConnection2,
 * connects, and reads the body through readBody only on status 200. A blank URL, any other status
 * and any exception all yield an empty string, so callers cannot tell an empty body from a failed
 * request.
 */
package app.net.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.loader.Texts;

/**
 * 网络框架
 *
 */
public class HttpClient {

    /**
     * @param url 请求url地址
     */
    public String fetch(String url) {
        return this.fetch(url, null);
    }

    /**
     * @param url 请求url地址
     * @param header 请求头信息，可选
     */
    public synchronized String fetch(String url, Map<String,String> header) {
        // The empty string stays the result on every path where the body is not read.
        String body = "";
        if(!TextUtils.isEmpty(url)) {
            try {
                HttpURLConnection connection = openConnection2(url, true, header);
                connection.connect();
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // returns "".
                if(connection.getResponseCode() == 200) {
                    body = readBody(connection);
                }
                connection.disconnect();
            } catch (Exception e){}
        }

        return body;
    }

    /**
     * 从请求后返回的流中拿到信息体
     */
    public final String readBody(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();

        String line;
        // readLine strips line terminators and each line is re-ended with "\n", so CRLF becomes LF
        // and a body without a final newline gains one; bytes are decoded with the platform
        // default charset.
        while((line = reader.readLine()) != null) {
            sb.append(line + "\n");
        }

        String result = sb.toString();
        in.close();
        return result;
    }

    /**
     * 开启连接
     */
    public final HttpURLConnection openConnection2(@NonNull String url, boolean defaultMethod, Map<String,String> header) throws IOException {

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

        // defaultMethod picks between two decoded method names, and fetch always passes true.
        connection.setRequestMethod(defaultMethod?Texts.decode(""):Texts.decode(""));
        // Only a 5-second connect timeout is set; no read timeout is set here.
        connection.setConnectTimeout(5000);

        if(header != null && header.size() > 0) {
            for(Map.Entry<String,String> entry : header.entrySet()) {
                String hKey = entry.getKey();
                String hVal = entry.getValue();

                // Header names whose lowercased form contains the decoded marker are not sent; a
                // null key throws NullPointerException at this call.
                if(hKey.toLowerCase().contains(Texts.decode(""))) {
                    continue;
                }
                connection.setRequestProperty(hKey, hVal);
            }
        }

        return connection;
    }
}
