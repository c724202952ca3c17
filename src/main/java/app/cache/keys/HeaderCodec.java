package app.cache.keys;

import android.content.Context;
import android.text.TextUtils;

import app.login.error.SdkException;
import app.cache.sync.CacheRecord;
import app.device.util.Codec;
import app.loader.Texts;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 拼装签名 header 值，并从响应 header 中解析、校验相关字段。
 */
public class HeaderCodec {

    public static final String slotZero;
    public static final String slotOne;
    public static final String slotTwo;
    public static final String slotThree;

    static {
        Texts.decode("");
        slotZero = Texts.decode("");
        Texts.decode("");
        Texts.decode("");
        slotOne = Texts.decode("");
        slotTwo = Texts.decode("");
        slotThree = Texts.decode("");
    }

    public static String buildAuthHeader(Context context, String auth, String key, String check, String url,
                                        boolean decode) throws SdkException {
        String text = url;
        try {
            if (decode) {
                text = URLDecoder.decode(text, Texts.decode(""));
            }
        } catch (UnsupportedEncodingException e) {
        }
        return buildSignedHeader(context, auth, key, check, text.getBytes());
    }

    public static String buildSignedHeader(Context context, String auth, String key, String check, byte[] url)
            throws SdkException {
        boolean missing = TextUtils.isEmpty(key) || TextUtils.isEmpty(check);
        if (missing) {
            return null;
        }
        long urlCrc = Crc32Util.computeCrc32(url);
        if (urlCrc < 0) {
            throw new SdkException(Texts.decode(""));
        }
        String encodedKey = Codec.encodeString(key);
        if (encodedKey == null) {
            throw new SdkException(Texts.decode(""));
        }
        long checkCrc = Crc32Util.computeCrc32(check.getBytes());
        if (checkCrc < 0) {
            throw new SdkException(Texts.decode(""));
        }
        checkCrc ^= urlCrc;
        String signature = HeaderSignatureCipher.initCache(Texts.decode("")
                + checkCrc
                + Texts.decode("")
                + encodedKey,
                auth);
        if (signature == null) {
            return null;
        }
        String keyParam;
        String signatureParam;
        try {
            keyParam = URLEncoder.encode(key, Texts.decode(""));
            signatureParam = URLEncoder.encode(signature, Texts.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        missing = TextUtils.isEmpty(keyParam) || TextUtils.isEmpty(signatureParam);
        if (missing) {
            return null;
        }
        return slotZero + Texts.decode("") + keyParam
                + Texts.decode("") + Texts.decode("") + Texts.decode("")
                + signatureParam;
    }

    public static String buildHeaderFromCredential(Context context, CacheRecord mClientId, String content)
            throws SdkException {
        if (mClientId == null) {
            throw new SdkException(Texts.decode(""));
        }
        String content_header = ApiResponseUtil.getSecondaryUrl(mClientId);
        String mseed = ApiResponseUtil.getToken(mClientId);
        String cpl = ApiResponseUtil.getPrimaryUrl(mClientId);
        if (TextUtils.isEmpty(content_header) || TextUtils.isEmpty(mseed) || TextUtils.isEmpty(cpl)) {
            throw new SdkException(Texts.decode(""));
        }
        byte[] url = content.getBytes(Charset.forName(Texts.decode("")));
        return buildSignedHeader(context, mseed, content_header, cpl, url);
    }

    /** 按分隔符解析 参数，得到 键值对集合。 为空时返回 empty map。 */
    public static Map<String, String> parseParams(String params) {
        if (TextUtils.isEmpty(params)) {
            return Collections.EMPTY_MAP;
        }
        try {
            String[] pairs = params.split(Texts.decode(""));
            Map<String, String> map = new HashMap<String, String>();
            for (int i = 0; i < pairs.length; i++) {
                String pair = pairs[i];
                if (TextUtils.isEmpty(pair)) {
                    continue;
                }
                String[] parts = pair.split(Texts.decode(""));

                if (parts != null && parts.length == 2) {
                    map.put(parts[0], parts[1]);
                }
            }
            return map;
        } catch (Exception e) {
            return Collections.EMPTY_MAP;
        }
    }

    public static Map<String, String> parseHeaderValues(Headers headers) {
        Map<String, String> values = new HashMap<String, String>();
        if (headers != null) {
            List<String> headerList = headers.values(Texts.decode(""));
            if (headerList != null) {
                for (String header : headerList) {
                    if (TextUtils.isEmpty(header)) {
                        continue;
                    }
                    Map<String, String> ret = parseParams(header);
                    String value = ret.get(slotTwo);
                    if (!TextUtils.isEmpty(value)) {
                        values.put(slotTwo, value);
                    }
                }
            }
        }
        // 清空默认 CookieHandler 中已有的 cookie
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        cookieManager.getCookieStore().removeAll();
        String value = values.get(slotTwo);
        if (value == null) {
            return null;
        }
        try {
            values.put(slotTwo, URLDecoder.decode(value, Texts.decode("")));
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        return values;
    }

    public static Map<String, String> parseSignedHeaders(Headers headers, String mSeed) {
        Map<String, String> fields = new HashMap<String, String>();
        if (headers != null) {
            List<String> headerList = headers.values(Texts.decode(""));
            if (headerList != null) {
                for (String header : headerList) {
                    if (TextUtils.isEmpty(header)) {
                        continue;
                    }
                    Map<String, String> ret = parseParams(header);
                    String signed = ret.get(slotOne);
                    String value = ret.get(slotZero);
                    String extra = ret.get(slotTwo);
                    if (!TextUtils.isEmpty(value)) {
                        fields.put(slotZero, value);
                    }
                    if (!TextUtils.isEmpty(signed)) {
                        fields.put(slotOne, signed);
                    }
                    if (!TextUtils.isEmpty(extra)) {
                        fields.put(slotTwo, extra);
                    }
                }
            }
        }
        // 清空默认 CookieHandler 中已有的 cookie
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        cookieManager.getCookieStore().removeAll();
        String signed = fields.get(slotOne);
        String value = fields.get(slotZero);
        String extra = fields.get(slotTwo);
        try {
            if (extra != null) {
                fields.put(slotTwo, URLDecoder.decode(extra, Texts.decode("")));
            }
        } catch (UnsupportedEncodingException e) {
        }
        String ts = fields.get(slotZero);
        String sig = fields.get(slotOne);
        if (ts == null || sig == null) {
            return fields.size() == 0 ? null : fields;
        }
        try {
            ts = URLDecoder.decode(signed, Texts.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        String plain = HeaderSignatureCipher.EMPTY_TEXT(ts, mSeed);
        if (plain == null) {
            return null;
        }
        String[] ret = splitSignatureParts(plain, value);
        if (ret == null) {
            return null;
        }
        fields.put(slotThree, ret[1]);
        fields.put(slotZero, ret[0]);
        return fields;
    }

    /** 拆分解密结果；校验值与数字部分都通过时返回 {解码后的 value, 数字部分}，否则返回 null。 */
    public static String[] splitSignatureParts(String plain, String value) {
        String[] parts = plain.split(Texts.decode(""));
        if (parts != null && parts.length >= 2) {
            String ret_md5 = parts[0];
            String ret_ts = parts[1];
            String url;
            try {
                url = URLDecoder.decode(value, Texts.decode(""));
            } catch (Exception e) {
                return null;
            }
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            String expected = Codec.encodeString(url);
            if (ret_md5.equals(expected) && TextUtils.isDigitsOnly(ret_ts)) {
                String[] ret = new String[] {url, ret_ts};
                return ret;
            }
        }
        return null;
    }
}
