package app.referrer;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.cache.storage.ChannelHelper;
import app.cache.storage.DeviceCache;
import app.device.util.PackageUtils;
import app.identity.AppContext;

import app.loader.Texts;

public class ReferrerHelper {

    public static String selectReferrer(DeviceCache.SessionInfo sessionInfo, String[] identifiers) {
        if (sessionInfo == null || TextUtils.isEmpty(sessionInfo.sessionId)) {
            if (identifiers == null || identifiers.length < 1) return null;
            return identifiers[0];
        }
        if (identifiers != null && identifiers.length > 0) {
            for (String identifier : identifiers) {
                if (identifier.equals(sessionInfo.sessionId)) return identifier;
            }
        }
        String installer = PackageUtils.getInstallerPackageName2(AppContext.getContext());
        if (Texts.decode("").equals(installer)) return sessionInfo.sessionId;
        if (identifiers != null && identifiers.length > 0) return identifiers[0];
        if (sessionInfo.sessionId.toLowerCase().contains(Texts.decode(""))) return null;
        return sessionInfo.sessionId;
    }

    public static HashMap<String, String> parseParams(String raw) {
        HashMap<String, String> result = new HashMap<String, String>();
        String[] pairs = raw.split(Texts.decode(""));
        for (String pair : pairs) {
            String[] parts = pair.split(Texts.decode(""));
            if (parts.length == 2) result.put(parts[0], parts[1]);
        }
        return result;
    }

    public static void reportInstallReferrer() {
        if (DeviceCache.getLong3(Texts.decode(""), 0) <= 0) return;

        DeviceCache.getSession();
        DeviceCache.getStoredList();
        String selected = selectReferrer(DeviceCache.getSession(), DeviceCache.getStoredList());

        String tracked = "";
        if (selected != null) {
            try {
                selected = URLDecoder.decode(selected, Texts.decode(""));
            } catch (Exception ignored) { }

            HashMap<String, String> params = ReferrerHelper.parseParams(selected);
            if (!params.isEmpty()) {
                tracked = params.get(Texts.decode(""));
                if (TextUtils.isEmpty(tracked)) {
                    tracked = params.get(Texts.decode(""));
                    if (TextUtils.isEmpty(tracked)) {
                        tracked = selected.contains(Texts.decode("")) ? Texts.decode("") : Texts.decode("");
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(tracked)) {
            AnalyticsTracker.logDetailedEvent(Texts.decode(""), Texts.decode(""),
                    ChannelHelper.getChannel(AppContext.getContext()), tracked, Texts.decode(""));
            DeviceCache.storeIdSynchronized(tracked);
        }

        // the counter is read again here and decremented by one
        long remaining = DeviceCache.getLong3(Texts.decode(""), 0) - 1;
        DeviceCache.putLong(Texts.decode(""), remaining);
    }

}
