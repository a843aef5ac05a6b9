package com.zaldetra.cart.notification.remote.manager.repositories;

import api.NotificationApi;

import billing.api.BillingSource;

import flow.ColdFlow;

public final class RemoteNotificationTokenRepository implements BillingSource {

    public final NotificationApi api;

    public RemoteNotificationTokenRepository(NotificationApi api) {
        this.api = api;
    }

    @Override
    public final ColdFlow updateToken(String arg1, String arg2) {
        // updateToken hands its arguments to the block in reverse order (arg2, arg1), unlike
        // registerToken. Keep this order when renaming or reordering parameters.
        RemoteNotificationTokenRepository$updateToken$2 block = new RemoteNotificationTokenRepository$updateToken$2(this, arg2, arg1, null);
        return new ColdFlow(block);
    }

    @Override
    public final ColdFlow registerToken(String arg1, String arg2) {
        RemoteNotificationTokenRepository$registerToken$2 block = new RemoteNotificationTokenRepository$registerToken$2(this, arg1, arg2, null);
        return new ColdFlow(block);
    }
}
