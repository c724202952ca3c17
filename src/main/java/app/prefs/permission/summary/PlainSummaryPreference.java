/*
 * Supplies a preference whose summary is the fixed plainSummary string, resolved through the app
 * context each time getSummary is called.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.StringIds;

public final class PlainSummaryPreference extends SummaryPreference {

	public PlainSummaryPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.plainSummary);
	}
}
