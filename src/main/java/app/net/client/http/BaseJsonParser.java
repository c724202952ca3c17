/*
 * Empty abstract base that subclasses extend to implement JsonParser.
 */
package app.net.client.http;

import app.net.client.http.api.JsonParser;

public abstract class BaseJsonParser<T> implements JsonParser<T> {
}
