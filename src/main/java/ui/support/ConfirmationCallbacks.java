/*
 * Four no-argument callbacks, one for each outcome named by a method; an implementation must
 * supply all four.
 */
package ui.support;

public interface ConfirmationCallbacks {
    void onCancel();

    void onConfirm();

    void onDismiss();

    void onError();
}
