/*
 * Base for one data request: fetch builds the Retrofit Call, enabled (true by default) is the flag
 * NetworkGuard checks before sending, and the cache fields start with no key or type.
 */
package app.cache.request.api;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 一次数据请求：fetch 用 Retrofit 造出网络调用；缓存设置告诉本地存储（DiskCache）是否按 key/type 读写缓存。
 */
public abstract class PageRequest<T> {

    public boolean enabled = true;
    public boolean cacheEnabled;
    public String cacheKey;
    public String cacheType;

    public abstract Call<T> fetch(Retrofit retrofit);

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    public final String getCacheType() {
        return cacheType;
    }
}
