package com.zaldetra.cart.mobile

import com.zaldetra.cart.notification.remote.manager.NotificationTokenManager

/**
 * The push topic of the app (HomeActivity subscribes "MarketplaceApp" for the cart brand, else the
 * brand's "<Brand>App"): the token manager syncs this device's token and notification settings
 * under that name, as for a brand.
 */
fun NotificationTokenManager.subscribeToTopic(topic: String) = subscribeToBrand(topic)
