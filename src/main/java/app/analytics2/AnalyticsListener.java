/*
 * Callback interface that receives analytics events and notices for login start and finish,
 * logout, retry and dismiss.
 */
package app.analytics2;

import com.zaldetra.cart.log.firebase.FirebaseEvents;

public interface AnalyticsListener {

    void onEvent(FirebaseEvents event );

    void onLoginStarted();

    void onLoginFinished();

    void onLogout();

    void onRetry();

    void onDismiss();

}
