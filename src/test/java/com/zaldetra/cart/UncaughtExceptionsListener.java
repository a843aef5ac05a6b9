package com.zaldetra.cart;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's default handler for uncaught exceptions, set before any test runs (surefire's
 * listener). On a device the process always has one (Android's own), and the Mixpanel SDK the app
 * starts hands an uncaught exception on to it; with none it ends the process (System.exit), which
 * in a test run ends the whole surefire JVM. Here the exception is printed with its thread.
 */
public class UncaughtExceptionsListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught exception on thread " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
