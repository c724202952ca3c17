/*
 * Helps name the activity behind a crash that carries a window token. Each destroyed activity's
 * token string is stored with its class name in a 50-entry least-recently-used map. When the
 * reported throwable's class name contains a decoded marker, the token is cut from its message
 * between two decoded markers. It is then looked up, logged, and put in the crash memory store.
 */
package app.crash.handler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;
import app.loader.Texts;

public class WindowTokenReportHandler extends CrashHandlerBase implements Application.ActivityLifecycleCallbacks {

	public WindowTokenReportHandler(Application application) {
	application.registerActivityLifecycleCallbacks(this);
	}
	// Window token of each destroyed activity mapped to its class name
	public Map<String, String> tokenNames = createLruMap(50);
    /**
     * Access order (third argument true) lets get refresh an entry; removeEldestEntry drops the
     * least recently used once size exceeds maxSize. For 50 the initial capacity is 71, which
     * HashMap rounds up to a table whose 0.7 threshold exceeds 50, so no resize happens before
     * eviction.
     */
    public static <K, V> Map<K, V> createLruMap(final int maxSize) {
        return new LinkedHashMap<K, V>(maxSize * 10 / 7, 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Any failure reading the window token is swallowed, and that activity simply goes
		// unrecorded.
		try {
		String token = activity.getWindow().getAttributes().token.toString();
		String name = activity.getClass().getSimpleName();
		tokenNames.put(token, name);
		} catch (Throwable e) {}
	}
	@Override
	public void onReport(CrashInfo info, Thread thread, Throwable throwable) {
	  if (throwable.getClass().getSimpleName().contains(Texts.decode(""))) {
		  String msg = throwable.getMessage();
		  int start = msg.indexOf(Texts.decode("")) + Texts.decode("").length();
		  int end = msg.indexOf(Texts.decode(""));
		  if (start >= 0 && end >= 0 && end >= start) {
		    String token = msg.substring(start, end);
		    // name is null when the token was never recorded or has been evicted, and that null is
		    // what gets logged and stored.
		    String name = tokenNames.get(token);
		    Log.e(Texts.decode(""), Texts.decode("") + name);
		    info.getMemoryStore().putValue(Texts.decode(""), name);
		  }
	    }
	}
}
