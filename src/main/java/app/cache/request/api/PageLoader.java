/*
 * Base for API requests whose response comes wrapped in ApiResponse<T>. Subclasses supply the body
 * parameters through fillParams, header signing through addSignature, and a RequestConfig.
 */
package app.cache.request.api;

import android.util.ArrayMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.common.response.ApiResponse;
import app.core.net.http.config.RequestConfig;

/**
 * 接口请求：服务端按 ApiResponse 包装返回 T；请求体参数由 fillParams 填入。
 */
public abstract class PageLoader<T> extends PageRequest<ApiResponse<T>> {

    /**
     * This is final, so every caller gets a fresh map filled by the subclass hook. If fillParams
     * is not overridden, the map stays empty.
     */
    public final ArrayMap<String, Object> buildParams() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        fillParams(params);
        return params;
    }

    public void fillParams(ArrayMap<String, Object> params) {
    }

    /** 请求头的签名：子类在此加入签名头。 */
    public void addSignature(ArrayMap<String, String> headers) {
    }

    /** 请求的设置（标签）。 */
    public RequestConfig requestConfig() {
        return new RequestConfig();
    }

    /** 金额的校验值：金额文字的 MD5（十六进制）。 */
    public final String encodeKey(double amount) {
        try {
            // String.valueOf turns 1 into "1.0", so the hash covers exactly that text. The 16-byte
            // digest becomes 32 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(amount).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
