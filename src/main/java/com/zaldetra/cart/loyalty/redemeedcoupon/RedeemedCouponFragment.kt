/*
 * Fills a redeemed-coupon screen from navigation arguments. The redeem code, an HTML message and
 * legal text are bound into the layout, and the visibility of the redirect button, code row,
 * second text and message follows flags on the same data object. Click listeners for the toolbar,
 * buttons and image are attached before the data is bound, and each one is built from an integer
 * and this fragment.
 */
package com.zaldetra.cart.loyalty.redemeedcoupon

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.own.ClickDispatcher2 as ClickDispatcher
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.databinding.LoyaltyRedeemedCouponFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.lorlatia.flow.own.FragmentClickListener as FlowFragmentClickListener
import app.listener.own.ClickHandler
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponRedirectClick as NavigationFragmentClickListener
import app.navigation2.RedeemedCouponFragmentArgs
import app.ui2.ThemeResolverKt.resolveThemeResourceId

class RedeemedCouponFragment : Fragment(R.layout.loyalty_redeemed_coupon_fragment) {

    val binding by viewBinding(LoyaltyRedeemedCouponFragmentBinding::bind)

    private val argsLazy: RedeemedCouponFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number selects which action the shared listener runs for this fragment.
        binding.toolbar.setNavigationOnClickListener(FlowFragmentClickListener(2, this))

        binding.secondButton.setOnClickListener(
            NavigationFragmentClickListener(0, this),
        )

        with(binding) {
            firstImage.setOnClickListener(
                ClickHandler(4, this@RedeemedCouponFragment),
            )

            firstButton.setOnClickListener(
                ClickDispatcher(24, this@RedeemedCouponFragment),
            )

            // On first access, navArgs builds the arguments from the fragment's arguments bundle
            // and throws if none were supplied.
            val item = argsLazy.redeemedCouponData

            firstText.setText(item.redeemCode)
            bodyText.setHtmlText(item.redeemMessage)
            // The legal text fills the format placeholder of the string resource instead of being
            // shown on its own.
            thirdText.text = getString(R.string.loyalty_redeemed_coupon_third_text, item.legalText)
            // Setting isVisible to false sets the view to View.GONE, so a hidden view takes no
            // layout space.
            secondButton.isVisible = item.hasRedirectUrl
            buttonRow.isVisible = item.hasRedeemCode

            secondText.isVisible = item.hasRedeemCode
            bodyText.isVisible = item.hasRedeemMessage

            bodyText.setTextAppearance(resolveThemeResourceId(requireContext(), item.layoutResId))
        }
    }
}
