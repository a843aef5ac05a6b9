package com.zaldetra.cart;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's default handler for uncaught exceptions, set before any test runs (surefire's
 * listener). On a device the process always has one (Android's own), and the Mixpanel SDK the app
 * starts hands an uncaught exception on to it; with none it ends the process (System.exit), which
 * in a test run ends the whole surefire JVM. Here the exception is printed with its thread.
 * At the end of the run each failure's first frames are printed again, next to the summary.
 */
public class UncaughtExceptionsListener extends RunListener {
    private final List<Failure> failures = new ArrayList<>();

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught exception on thread " + thread.getName() + ":");
            e.printStackTrace();
        });
    }

    @Override
    public void testFailure(Failure failure) {
        failures.add(failure);
    }

    @Override
    public void testRunFinished(Result result) {
        for (Failure failure : failures) {
            System.out.println("Failed: " + failure.getTestHeader());
            String[] lines = failure.getTrace().split("\n");
            for (int i = 0; i < Math.min(14, lines.length); i++) System.out.println(lines[i].length() > 200 ? lines[i].substring(0, 200) : lines[i]);
        }
    }
}
