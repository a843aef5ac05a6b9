/*
 * Feeds loaded benefit details into the view model. Each value is stored, its redemption fields
 * are copied into RedeemedCouponData when it is already redeemed, and then a Success state is
 * published and postWalletAvailable(false) is called.
 */
package com.zaldetra.cart.loyalty.benefitdetail

import app.loyalty.BenefitDetailsViewModel
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import com.zaldetra.cart.loyalty.domain.model.LoyaltyMvsInformation
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.FlowCollector
import loyalty.redemption.RedemptionState

internal class BenefitDetailsCollector(private val viewModel: BenefitDetailsViewModel) : FlowCollector<BenefitDetails> {
    override suspend fun emit(value: BenefitDetails) {
        viewModel.benefitDetails = value
        // Only redeemed benefits replace redeemedCouponData, so an unredeemed value leaves any
        // earlier coupon data in place.
        if (value.redeemed) {
            viewModel.redeemedCouponData = RedeemedCouponData(
                redeemCode = value.redeemCode,
                redeemMessage = value.redeemMessage,
                title = value.title,
                legalText = value.legalText,
                redirectUrl = value.redirectUrl,
                couponUsageType = value.couponUsageType,
                expiryDate = value.expiryDate,
                discount = value.discount,
                mvsInformation = value.mvsInformation as ArrayList<LoyaltyMvsInformation>?,
            )
        }
        // This state is set last, after benefitDetails and redeemedCouponData have already been
        // updated.
        viewModel.mutableState.value = RedemptionState.Success(value)
        viewModel.postWalletAvailable(false)
    }
}
