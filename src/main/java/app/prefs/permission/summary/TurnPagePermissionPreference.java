/*
 * Overrides only getSummary, returning the same turnPageSummary string that TurnPageKeyPreference
 * uses, resolved afresh on each call.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.StringIds;

public final class TurnPagePermissionPreference extends SummaryPreference {

	public TurnPagePermissionPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.turnPageSummary);
	}
}
