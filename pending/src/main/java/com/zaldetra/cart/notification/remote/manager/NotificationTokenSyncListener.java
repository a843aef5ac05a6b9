package com.zaldetra.cart.notification.remote.manager;


import logging.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NotificationTokenSyncListener implements OnCompleteListener<String> {

    public final NotificationTokenManager manager;
    public final String brandName;

    public NotificationTokenSyncListener(NotificationTokenManager manager, String brandName) {
        this.manager = manager;
        this.brandName = brandName;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // On failure only a log line is written, and nothing is retried here.
        if (!task.isSuccessful()) {
            AppLogger.instance.logFailure("Fetching FCM registration token failed");
        } else {
            String token = task.getResult();
            // A successful task with a null token is dropped silently. Otherwise the sync runs on
            // the manager with the brand name.
            if (token != null) {
                manager.syncInBackground(token, brandName);
            }
        }
    }
}
