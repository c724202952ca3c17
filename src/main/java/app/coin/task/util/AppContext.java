/*
 * Declares a final class with no fields, methods or state.
 */
package app.coin.task.util;

public final class AppContext {}
