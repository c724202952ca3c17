package org.brilaria.leblanc.weather.core.exception;

/** The weather service could not answer a request. */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
