/*
 * Builds a lead request for a dealer from the redeemed coupon's fields and returns a flow that
 * turns each sendLead signal into the same coupon data.
 */
package com.zaldetra.cart.loyalty.dealers

import app.loyalty3.BaseBenefitResourceRequest
import app.loyalty3.LeadRedeemResourceRequest
import app.loyalty3.SendLeadRequest
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun LoyaltyDealersViewModel.onNextCouponRedeemAction(
    dealerCode: String,
    redeemedCouponData: RedeemedCouponData
): Flow<RedeemedCouponData> {
    // The enum constant's name is sent as the usage type string.
    val usageType = redeemedCouponData.couponUsageType.name
    val baseBenefitResourceRequest = BaseBenefitResourceRequest(
        redeemedCouponData.mvsInformation,
        redeemedCouponData.expiryDate,
        redeemedCouponData.discount,
        redeemedCouponData.title,
        usageType
    )
    val leadRedeemResourceRequest = LeadRedeemResourceRequest(
        redeemedCouponData.redeemCode, baseBenefitResourceRequest
    )
    val sendLeadRequest = SendLeadRequest(dealerCode, leadRedeemResourceRequest)
    // The catch handler logs the error and then emits Unit, so a failed send still passes the
    // coupon downstream instead of ending the flow with an error.
    val flow = loyaltyInteractor
        .sendLead(sendLeadRequest)
        .catch { couponRedeemErrorHandler(this@onNextCouponRedeemAction, it) }
    return RedeemedCouponFlow(flow, redeemedCouponData)
}
