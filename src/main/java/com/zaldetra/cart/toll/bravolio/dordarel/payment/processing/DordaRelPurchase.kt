package com.zaldetra.cart.toll.bravolio.dordarel.payment.processing

import kotlinx.coroutines.flow.Flow
import repository.DordaRelRepository
import tag.delivery.DordaRel

/**
 * Used by DordaRelPaymentViewModel.buyTag: buying the tag is
 * the delivery repository's tag request, sent with the device fingerprint ("" when the device
 * check gave none).
 */
suspend fun DordaRelRepository.buy(dordaRel: DordaRel, deviceFingerPrint: String?): Flow<Int> =
    requestTag(dordaRel, deviceFingerPrint.orEmpty())
