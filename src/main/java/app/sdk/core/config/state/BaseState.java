package app.sdk.core.config.state;

/**
 * Something that lives as long as the page it belongs to.
 */
public interface BaseState {
}
