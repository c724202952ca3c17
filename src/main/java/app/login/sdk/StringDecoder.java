/*
 * Abstract class with no members or behavior.
 */
package app.login.sdk;

public abstract class StringDecoder {
}
