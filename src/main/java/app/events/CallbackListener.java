/*
 * Three callbacks that report an operation's success, failure or cancellation.
 */
package app.events;

public interface CallbackListener {
    void onSuccess();

    void onFailure();

    void onCancel();
}
