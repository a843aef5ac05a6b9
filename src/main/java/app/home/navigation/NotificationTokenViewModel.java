/*
 * Keeps the notification token manager it is given for the view model's lifetime, rejecting null
 * in the constructor; no other work happens here.
 */
package app.home.navigation;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.notification.remote.manager.NotificationTokenManager;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTokenViewModel extends ViewModel {
    public final NotificationTokenManager tokenManager;

    public NotificationTokenViewModel(final NotificationTokenManager tokenManager) {
        super();
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.tokenManager = tokenManager;
    }
}
