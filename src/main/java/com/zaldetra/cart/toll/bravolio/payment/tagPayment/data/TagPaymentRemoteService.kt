package com.zaldetra.cart.toll.bravolio.payment.tagPayment.data

import app.payment.model.SubscriptionPayment
import app.payment.model.TagPaymentReceipt
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain.TagPaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tagpaymentapi.TagPaymentApi
import payment.remote.TagPaymentRequest

/**
 * Each method wraps one API call in a cold flow: nothing is sent until collected, every collection
 * repeats the call, and a failing call reaches the collector as an exception.
 */
class TagPaymentRemoteService(private val service: TagPaymentApi) {

    /**
     * Emits exactly one mapped status, then completes.
     */
    fun enableTag(request: TagPaymentRequest): Flow<TagPaymentStatus> =
        flow { emit(service.enableTag(request).toPaymentStatus()) }

    fun getAccessionPayment(accessionId: String): Flow<SubscriptionPayment> =
        flow { emit(service.getAccessionPayment(accessionId).toDomain()) }

    fun getSubscriptionPayment(subscriptionId: String): Flow<SubscriptionPayment> =
        flow { emit(service.getSubscriptionPayment(subscriptionId).toDomain()) }

    fun resendAccessionPaymentReceipt(accessionId: String): Flow<TagPaymentReceipt> =
        flow { emit(service.resendAccessionPaymentReceipt(accessionId).toDomain()) }

    fun resendPaymentReceipt(receiptId: String): Flow<TagPaymentReceipt> =
        flow { emit(service.resendPaymentReceipt(receiptId).toDomain()) }

}
