package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import permission.guide.ClickType;
import permission.guide.PermissionInfo;

/**
 * A row of the permission guide that shows a summary under its key; a plain click opens it.
 */
public abstract class SummaryPreference extends PermissionInfo {

	public SummaryPreference(@NonNull String key) {
		super(key);
	}

	public abstract CharSequence getSummary();

	public String getKey() {
		return getName();
	}

	@Override
	public CharSequence getLabel() {
		return getKey();
	}

	@Override
	public CharSequence getTitle() {
		return getKey();
	}

	@Override
	public CharSequence getDescription() {
		return getSummary();
	}

	@Override
	public ClickType getClickType() {
		return ClickType.CLICK;
	}
}
