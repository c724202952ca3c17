/*
 * Answers whether an activity class name is in a synchronized set of names, and can report the
 * set's size or empty it; init does no work.
 */
package app.external.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.external.IExternalChannel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 外部场景通道：记录属于外部场景（应用外弹出的页面）的 Activity 类名，
 * 前后台统计（ActivityTracker）跳过这些页面。本应用没有外部场景页面，集合初始为空。
 */
@Route(path = "/external/IExternalChannel")
public final class ExternalChannelImpl implements IExternalChannel {

    private final Set<String> externalPages = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isEnabled(String className) {
        // Matching is by the exact name, so a name that was never added, or an empty set, gives
        // false.
        return externalPages.contains(className);
    }

    @Override
    public int size() {
        return externalPages.size();
    }

    @Override
    public void clear() {
        externalPages.clear();
    }
}
