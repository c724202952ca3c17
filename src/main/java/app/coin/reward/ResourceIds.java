/*
 * Holds two fixed int constants that other code reads as identifiers.
 */
package app.coin.reward;

public final class ResourceIds {
    public static final int primaryId = 2131755129;
    public static final int secondaryId = 2131755097;
}
