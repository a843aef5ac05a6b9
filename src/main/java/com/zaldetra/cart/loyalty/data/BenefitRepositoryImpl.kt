/*
 * Adapts the benefits network service to the coupon benefit interface: each method wraps one
 * service call in a cold flow that emits a single mapped domain object, and flowOn runs that call
 * on the IO dispatcher.
 */
package com.zaldetra.cart.loyalty.data

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import jobs.IoDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.loyalty2.CouponBenefitService
import app.network.api.BenefitsService
import app.loyalty3.RedeemCouponRequest
import app.loyalty3.RedeemEventRequest

class BenefitRepositoryImpl(private val benefitService: BenefitsService) : CouponBenefitService {

    /**
     * Nothing is requested until the flow is collected; a null couponId goes unchanged into both
     * the first argument and the request body, and any service error reaches the collector.
     */
    override fun redeemGiftOrEvent(couponId: String?): Flow<RedeemedCouponData> = flow {
        val data = benefitService.redeemEvent(
            couponId,
            RedeemEventRequest(couponId)
        ).toDomain()
        emit(data)
    }.flowOn(IoDispatcher.io)

    override fun redeemCoupon(benefitId: String, dealerCode: String): Flow<RedeemedCouponData> =
        flow {
            val data = benefitService.redeemCoupon(
                benefitId,
                RedeemCouponRequest(dealerCode)
            ).toDomain()
            emit(data)
        }.flowOn(IoDispatcher.io)

    override fun getBenefitDetails(
        benefitCode: String?,
        isRedeemed: Boolean,
    ): Flow<BenefitDetails> =
        flow {
            // For example, isRedeemed true sends "redeemed", and false sends "available".
            val status = if (isRedeemed) "redeemed" else "available"
            val benefitDetails = benefitService.getBenefit(
                status,
                benefitCode
            )
            emit(benefitDetails.toBenefitDetails())
        }.flowOn(IoDispatcher.io)


}
