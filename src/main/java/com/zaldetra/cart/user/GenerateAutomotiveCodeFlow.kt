/*
 * Emits the remote code generated for the user id prefixed with "us-east-1:".
 */
package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.generateAutomotiveCodeFlow(userId: String) = flow {
    emit(remoteService.generateAutomotiveCode("us-east-1:$userId"))
}
