/*
 * Declares a final class that has no declared fields, constructors or methods.
 */
package app.cache.value;

public final class Defaults {
}
