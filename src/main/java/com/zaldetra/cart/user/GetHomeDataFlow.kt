/*
 * Reads stored user info locally, converts it through userStore, and emits the result once.
 */
package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.getHomeDataFlow(userId: String) = flow {
    val homeData = localSource.getUserInfo(userId)
    emit(userStore.toInAppMessages(homeData, userId))
}
