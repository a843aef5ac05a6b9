/*
 * Does the same local lookup and conversion as getHomeDataFlow, but emits only the userContext
 * field.
 */
package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.getUserContextsFlow(userId: String) = flow {
    val homeData = localSource.getUserInfo(userId)
    val user = userStore.toInAppMessages(homeData, userId)
    emit(user.userContext)
}
