package org.brilaria.leblanc.base;

import java.util.Optional;

/**
 * Hands a Screen its host: empty when there is none.
 */
public interface Provider<T> {
    Optional<T> provide();
}
