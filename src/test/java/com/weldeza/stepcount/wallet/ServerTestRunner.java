package com.weldeza.stepcount.wallet;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import core.base.common.env.ServerConfig;
import server.promotion.PromotionServer;

/**
 * Robolectric's runner, with the promotion server stand-in started on a free loopback port before the
 * app starts, and stepcount.server.url pointing at it (unless that property is already set).
 * Each test class runs in its own JVM, so each has its own server.
 */
public class ServerTestRunner extends RobolectricTestRunner {
    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        if (System.getProperty(ServerConfig.PROPERTY_BASE_URL) == null) {
            try {
                System.setProperty(ServerConfig.PROPERTY_BASE_URL, PromotionServer.start().baseUrl());
            } catch (IOException e) {
                throw new InitializationError(e);
            }
        }
    }
}
