/*
 * Describes a turn-page entry whose title combines a key label and a summary through one format
 * string, and whose click type is TURN_PAGE_CLICK_PERMISSION.
 */
package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import app.identity.AppContext;
import permission.guide.ClickType;
import permission.guide.StringIds;

public final class TurnPageKeyPreference extends TitledPreference {

	public TurnPageKeyPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public final CharSequence getTitle() {
		return AppContext.getContext().getString(StringIds.keyTitleFormat, getKey(), getSummary());
	}

	/**
	 * Returns a string resource label instead of the key passed to the constructor, and getTitle
	 * depends on that label.
	 */
	@Override
	public final String getKey() {
		return AppContext.getContext().getString(StringIds.turnPageKeyLabel);
	}

	@Override
	public final ClickType getPermission() {
		return ClickType.TURN_PAGE_CLICK_PERMISSION;
	}

	@Override
	public final CharSequence getSummary() {
		return AppContext.getContext().getString(StringIds.turnPageSummary);
	}

}
