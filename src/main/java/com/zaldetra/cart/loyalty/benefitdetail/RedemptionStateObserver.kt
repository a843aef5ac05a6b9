package com.zaldetra.cart.loyalty.benefitdetail

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.loyalty.ActionBenefitDetailsToRedeemedCouponAction
import app.loyalty.BenefitDetailsFragmentArgs
import app.loyalty.BenefitDetailsViewModel
import app.loyalty.ToLoyaltyDealersDirections
import app.loyalty.ToRedeemedGiftEventsDirections
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import kotlinx.coroutines.launch
import loyalty.redemption.RedemptionState
import loyaltydatabinding.FragmentBenefitDetailsBinding
import navigation.navigateIfDestinationExists

/**
 * The app's own class of the live cases of the pending BenefitDetailsStateObserver and of the R8-merged
 * userpassword.PasswordClickDispatcher's kind 1 (the benefit's action button), which name the classes of
 * another version of this screen (BenefitDetailsUiState, its binding and arguments): the same cases on
 * this build's RedemptionState. The fragment's own observer runs first and shows the details view, which
 * this one fills; the action button redeems, opens a gift's redemption or shows the redeemed coupon.
 */
internal class RedemptionStateObserver(
    private val fragment: BenefitDetailsFragment,
    private val binding: FragmentBenefitDetailsBinding,
    private val viewModel: BenefitDetailsViewModel,
    private val args: BenefitDetailsFragmentArgs,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is RedemptionState.Success -> {
                val benefit = value.benefit
                binding.toolbar.title = benefit.title
                binding.tvBenefitDetails.text = benefit.description
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener { onAction(benefit) }
                // The label follows redeemed.
                binding.actionButton.setText(if (benefit.redeemed) 2132017361 else 2132017360)
            }
            is RedemptionState.ShouldSelectDealer ->
                fragment.findNavController().navigateIfDestinationExists(ToLoyaltyDealersDirections(value.data))
            is RedemptionState.CouponRedeemed -> {
                binding.actionButton.setText(2132017358)
                fragment.findNavController().navigateIfDestinationExists(ActionBenefitDetailsToRedeemedCouponAction(value.coupon, args.dealerCode))
            }
            is RedemptionState.Error -> fragment.showErrorAlertWithMessage(
                onCancelClicked = fragment::navigateBack,
                onConfirmClicked = { viewModel.viewModelScope.launch { viewModel.getBenefitDetails(args.benefitId, args.redeemed) } },
            )
            else -> Unit
        }
    }

    /** PasswordClickDispatcher's kind 1, in its order. */
    private fun onAction(benefit: BenefitDetails) {
        val redeemed = benefit.redeemed
        val type = benefit.benefitType
        val giftOrEvent = type == "GIFT" || type == "EVENT_EXP"
        when {
            redeemed && benefit.isLink -> viewModel.redeemedCouponData?.let { viewModel.mutableState.value = RedemptionState.CouponRedeemed(it) }
            !redeemed && benefit.isLink -> redeem()
            redeemed && (type != "GIFT" && type != "EVENT_EXP") ->
                viewModel.redeemedCouponData?.let { viewModel.mutableState.value = RedemptionState.CouponRedeemed(it) }
            BenefitDetailsFragment.isGiftOrEventExpired(benefit) ->
                viewModel.redeemedCouponData?.let { viewModel.mutableState.value = RedemptionState.GiftOrEventRedeemed(it) }
            !redeemed && giftOrEvent ->
                fragment.findNavController().navigateIfDestinationExists(ToRedeemedGiftEventsDirections(args.dealerCode ?: "", args.benefitId))
            else -> redeem()
        }
    }

    private fun redeem() {
        viewModel.viewModelScope.launch { viewModel.redeemCoupon(args.benefitId) }
    }
}
