package com.zaldetra.cart.mobile

import app.home.navigation.NotificationTokenViewModel
import com.zaldetra.cart.notification.remote.manager.NotificationTokenManager

/** HomeActivity's view model: the one that holds the notification token manager. */
typealias HomeViewModel = NotificationTokenViewModel

val NotificationTokenViewModel.notificationTokenManager: NotificationTokenManager
    get() = tokenManager
