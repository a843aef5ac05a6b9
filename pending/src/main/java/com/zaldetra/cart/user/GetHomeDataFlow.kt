package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.getHomeData(userId: String) = flow {
    val homeData = localSource.getUserInfo(userId)
    // Reads local storage only, and passes userId to the mapper too.
    emit(homeDataMapper.map(homeData, userId))
}
