/*
 * Describes an entry with a fixed summary, the SCROLL_CLICK_PERMISSION click type, and a title
 * built from that same summary.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.ClickType;
import permission.guide.StringIds;

public final class ScrollPermissionPreference extends TitledPreference {

	public ScrollPermissionPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getTitle() {
		return AppContext.getContext().getString(StringIds.permissionTitleFormat, getSummary());
	}

	@Override
	public final ClickType getPermission() {
		return ClickType.SCROLL_CLICK_PERMISSION;
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.scrollPermissionSummary);
	}

}
