/*
 * Single-method callback invoked through onRetry; each implementation decides what it does.
 */
package ui.support;

public interface RetryCallback {
    void onRetry();
}
