/*
 * Supplies a preference whose summary is the fixed appInfoSummary string, looked up again on every
 * call rather than cached.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.StringIds;

public final class AppInfoPreference extends SummaryPreference {

	public AppInfoPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.appInfoSummary);
	}
}
