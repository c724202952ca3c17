/*
 * Describes an entry whose title is a format string filled with the app name, whose summary is a
 * fixed string, and whose click type is SCROLL_CLICK_APP.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.ClickType;
import permission.guide.StringIds;

public final class AppPermissionPreference extends TitledPreference {

	public AppPermissionPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getTitle() {
		return AppContext.getContext().getString(StringIds.permissionTitleFormat, AppContext.getAppName());
	}

	@Override
	public final ClickType getPermission() {
		return ClickType.SCROLL_CLICK_APP;
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.appPermissionSummary);
	}

}
