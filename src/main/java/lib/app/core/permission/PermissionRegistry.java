/*
 * Keeps a name-to-row lookup for the permission guide, rebuilt by each init call and read by find.
 * Both methods lock on the class, so a find that runs during init waits and never sees a
 * half-filled map.
 */
package lib.app.core.permission;

import java.util.LinkedHashMap;
import java.util.Map;

import app.prefs.permission.summary.AppInfoPreference;
import app.prefs.permission.summary.AppPermissionPreference;
import app.prefs.permission.summary.PageSummaryPreference;
import app.prefs.permission.summary.PlainSummaryPreference;
import app.prefs.permission.summary.ScrollPermissionPreference;
import app.prefs.permission.summary.ScrollSummaryPreference;
import app.prefs.permission.summary.TurnPageKeyPreference;
import app.prefs.permission.summary.TurnPagePermissionPreference;
import permission.guide.PermissionInfo;

/**
 * The permission guide's rows by name: filled when the guide is switched on, empty when it is off.
 */
public final class PermissionRegistry {
    private static final Map<String, PermissionInfo> items = new LinkedHashMap<>();

    private PermissionRegistry() {
    }

    public static synchronized void init(boolean enabled) {
        // Cleared first, so calling init again, for example with false after true, leaves no rows
        // from before.
        items.clear();
        if (!enabled) {
            return;
        }
        PermissionInfo[] rows = {
                new AppPermissionPreference("app_permission"),
                new AppInfoPreference("app_info"),
                new PageSummaryPreference("page"),
                new PlainSummaryPreference("plain"),
                new ScrollPermissionPreference("scroll_permission"),
                new ScrollSummaryPreference("scroll"),
                new TurnPageKeyPreference("turn_page_key"),
                new TurnPagePermissionPreference("turn_page_permission"),
        };
        for (PermissionInfo row : rows) {
            // Keyed by each row's own getName, so two rows giving the same name would leave only
            // the later one.
            items.put(row.getName(), row);
        }
    }

    public static synchronized PermissionInfo find(String name) {
        // Null for an unknown name, and for every name while the guide is off or before init has
        // run.
        return items.get(name);
    }
}
