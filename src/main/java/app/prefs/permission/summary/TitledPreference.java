package app.prefs.permission.summary;

import androidx.annotation.NonNull;

import permission.guide.ClickType;

/**
 * A guide row with its own title, reached in the system's settings the way its permission says.
 */
public abstract class TitledPreference extends SummaryPreference {

	public TitledPreference(@NonNull String key) {
		super(key);
	}

	@Override
	public abstract CharSequence getTitle();

	public abstract ClickType getPermission();

	@Override
	public ClickType getClickType() {
		return getPermission();
	}
}
