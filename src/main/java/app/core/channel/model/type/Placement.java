package app.core.channel.model.type;

/**
 * Where a coin dialog is opened from.
 */
public enum Placement {
    NEW_COMER, SIGN_IN
}
