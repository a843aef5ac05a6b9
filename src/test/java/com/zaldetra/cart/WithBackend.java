package com.zaldetra.cart;

import backend.Backend;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class run against its own back-end stand-in, which the app reaches through cart.backend. */
public abstract class WithBackend {
    public static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("cart.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }
}
