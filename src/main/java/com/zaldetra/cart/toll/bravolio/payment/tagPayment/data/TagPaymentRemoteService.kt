package com.zaldetra.cart.toll.bravolio.payment.tagPayment.data

import app.payment.model.SubscriptionPayment
import app.payment.model.TagPaymentReceipt
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain.TagPaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tagpaymentapi.TagPaymentApi
import payment.remote.TagPaymentRequest
import tags.remote.TagRemoteService
import flow.ColdFlow

class TagPaymentRemoteService(private val service: TagPaymentApi) : TagRemoteService {

    /**
     * Nothing is sent until the flow is collected, and each collection sends a new request; an
     * exception from the API call reaches the collector.
     */
    fun enableTag(request: TagPaymentRequest): Flow<TagPaymentStatus> =
        flow { emit(service.enableTag(request).toPaymentStatus()) }

    override fun getAccessionPayment(accessionId: String): Flow<SubscriptionPayment> =
        flow { emit(service.getAccessionPayment(accessionId).toDomain()) }

    override fun getSubscriptionPayment(subscriptionId: String): Flow<SubscriptionPayment> =
        flow { emit(service.getSubscriptionPayment(subscriptionId).toDomain()) }

    fun resendAccessionPaymentReceipt(accessionId: String): Flow<TagPaymentReceipt> =
        flow { emit(service.resendAccessionPaymentReceipt(accessionId).toDomain()) }

    fun resendPaymentReceipt(receiptId: String): Flow<TagPaymentReceipt> =
        flow { emit(service.resendPaymentReceipt(receiptId).toDomain()) }

    /** The tag payment screen's call: the plate and serial number travel in one request. */
    override fun fetchTagsByPlateAndNumber(licensePlate: String, tagNumber: String): Flow<TagPaymentStatus> =
        enableTag(TagPaymentRequest(licensePlate, tagNumber))

    override fun resendAccessionReceipt(accessionId: String): Flow<TagPaymentReceipt> =
        resendAccessionPaymentReceipt(accessionId)

    /**
     * The subscription id is passed unchanged as the receipt id of resendPaymentReceipt.
     */
    override fun resendSubscriptionReceipt(subscriptionId: String): Flow<TagPaymentReceipt> =
        resendPaymentReceipt(subscriptionId)

    // TagRemoteService also declares lookups by plate or tag number that no
    // caller makes and TagPaymentApi has no call for: each flow fails when collected.
    override fun fetchTagsByPlate(licensePlate: String): ColdFlow<*> = unsupported("fetchTagsByPlate")

    override fun fetchTagStatus(tagNumber: String): ColdFlow<*> = unsupported("fetchTagStatus")

    override fun fetchTagHistory(tagNumber: String): ColdFlow<*> = unsupported("fetchTagHistory")

    override fun fetchTagBalance(tagNumber: String): ColdFlow<*> = unsupported("fetchTagBalance")

    /**
     * The call name is used only in the exception message, so every unsupported lookup fails with
     * the same exception type.
     */
    private fun unsupported(call: String) =
        ColdFlow<Any?> { throw UnsupportedOperationException("TagPaymentApi has no $call call") }
}
