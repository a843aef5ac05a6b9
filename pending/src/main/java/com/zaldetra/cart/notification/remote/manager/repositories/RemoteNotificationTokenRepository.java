package com.zaldetra.cart.notification.remote.manager.repositories;

import api.NotificationApi;

import kotlinx.coroutines.flow.Flow;

public final class RemoteNotificationTokenRepository {

    public final NotificationApi api;

    public RemoteNotificationTokenRepository(NotificationApi api) {
        this.api = api;
    }

    public final Flow updateToken(String arg1, String arg2) {
        // updateToken hands its arguments to the block in reverse order (arg2, arg1), unlike
        // registerToken. Keep this order when renaming or reordering parameters.
        return UpdateTokenFlowKt.updateTokenFlow(this, arg2, arg1);
    }

    public final Flow registerToken(String arg1, String arg2) {
        return RegisterTokenFlowKt.registerTokenFlow(this, arg1, arg2);
    }
}
