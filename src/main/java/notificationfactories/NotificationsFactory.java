package notificationfactories;

import com.zaldetra.cart.notification.remote.manager.NotificationTokenManager;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent), binding 2: the push token manager the notifications
 * view model runs on, over FirebaseMessaging, the subscription-id verifier (the notification
 * manager) and the remote token repository. A new manager on every get().
 */
public final class NotificationsFactory implements Provider {
    public final int id;
    public final Provider firebaseMessaging;
    public final Provider notificationManager;
    public final Provider tokenRepository;

    public NotificationsFactory(int id, Provider firebaseMessaging, Provider notificationManager,
            Provider tokenRepository) {
        this.id = id;
        this.firebaseMessaging = firebaseMessaging;
        this.notificationManager = notificationManager;
        this.tokenRepository = tokenRepository;
    }

    @Override
    public final Object get() {
        if (this.id != 2) {
            throw new IllegalStateException("no binding " + this.id);
        }
        return new NotificationTokenManager(Provided.of(this.tokenRepository), Provided.of(this.notificationManager),
                Provided.of(this.firebaseMessaging));
    }
}
