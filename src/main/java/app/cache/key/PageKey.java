/*
 * Declares an empty final class with no fields or methods.
 */
package app.cache.key;

public final class PageKey {
}
