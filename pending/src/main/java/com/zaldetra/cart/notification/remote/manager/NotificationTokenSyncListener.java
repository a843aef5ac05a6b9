package com.zaldetra.cart.notification.remote.manager;

import kotlinx.coroutines.b_2;

import logging.AppLogger;

import tasks.OnCompleteListener;
import tasks.Task;

public final class NotificationTokenSyncListener implements OnCompleteListener {

    public final NotificationTokenManager manager;
    public final String brandName;

    public NotificationTokenSyncListener(NotificationTokenManager manager, String brandName) {
        this.manager = manager;
        this.brandName = brandName;
    }

    @Override
    public final void onComplete(Task task) {
        // On failure only a log line is written, and nothing is retried here.
        if (!task.o()) {
            AppLogger.instance.logFailure("Fetching FCM registration token failed");
        } else {
            String token = (String) task.k();
            // A successful task with a null token is dropped silently. Otherwise the sync runs on
            // the manager with the brand name.
            if (token != null) {
                b_2.a(manager, null, null,
                        new NotificationTokenManager$syncNotificationsConfigs$1$1$1(manager, token, brandName, null), 3);
            }
        }
    }
}
