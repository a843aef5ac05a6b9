/*
 * Shows the coupon and subscription passed as navigation arguments, and opens the info, branch and
 * activation dialogs from its buttons. In onViewCreated the views are filled once from the
 * arguments, and the discount, redeem template, address, description and plan type decide what
 * stays visible. Each state from the view model hides the content and goes to a callback
 * dispatcher. showCouponDetails shows the content again and asks the view model to check history.
 * A fragment result under "register_user_info_success" starts the same check.
 */
package com.zaldetra.cart.benefits.coupon.mobile

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel
import com.zaldetra.cart.benefits.coupon.RedeemTemplateEnum
import com.zaldetra.cart.benefits.databinding.CouponInfoFragmentBinding
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes
import com.zaldetra.cart.utils.viewBinding
import app.coupon.info.CouponInfoFragmentArgs
import app.di4.ViewModelFactory
import app.ui.TextDateUtilsKt
import app.ui2.ViewUtilsKt
import theme.resolveAttributeResourceId
import jobs.DependencyInjector
import app.ui.formatWithPattern
import ui.hide
import ui.show

class CouponInfoFragment : Fragment(R.layout.coupon_info_fragment) {
    /**
     * Assigned by the injector in onAttach. It must be set before viewModel is first read, because
     * the lazy viewModels delegate reads the factory at that moment.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val navArgs by navArgs<CouponInfoFragmentArgs>()

    val viewModel by viewModels<CouponInfoViewModel> { viewModelFactory }
    private val binding by viewBinding(CouponInfoFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, so the factory is ready before onViewCreated observes viewModel.state.
        DependencyInjector.injectorFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            infoIcon.setOnClickListener {
                CouponInfoDialog.getDefaultDialog(it.context).show()
            }
            offlineLayout.setOnClickListener {
                CouponBranchDialog().initialize(parent = this@CouponInfoFragment, args = navArgs.selectedCoupon).show()
            }
            activateButton.setOnClickListener {
                CouponActivationDialog().initialize(
                    parent = this@CouponInfoFragment,
                    args = navArgs.selectedCoupon,
                ).show()
            }
        }

        val coupon = navArgs.selectedCoupon

        binding.apply {
            ViewUtilsKt.loadUrlInto(logoImage, coupon.getOrganization().coverPicture)
            descriptionText.text = coupon.description
            organizationNameText.text = coupon.getOrganization().name
            subtitleText.text = String.format(getString(R.string.text_coupon_info_subtitle_template), coupon.getOrganization().name)

            // The branch entry is shown only for coupons located offline.
            offlineLayout.visibility = if (coupon.locatedOffline) View.VISIBLE else View.GONE

            // A zero discount hides the text. Otherwise, for example, 15 is passed as "15" into
            // the discount template.
            if (coupon.discount == 0) {
                hide(discountText)
            } else {
                discountText.text = getString(R.string.text_discount_template, coupon.discount.toString())
            }
            endDateText.text = coupon.endDate.formatWithPattern("dd 'de' MMM 'de' yyyy")
            workingDaysText.text = coupon.workingDays

            // A coupon without a branch gives an empty string here, which keeps the address
            // hidden.
            val fullAddress = coupon.branch?.fullAddress.orEmpty()
            val redeemTemplate = RedeemTemplateEnum.Companion.fromTemplate(coupon.redeemTemplate)

            // The address is shown only when the template is not LINK and the address has
            // non-whitespace text. Both the container and the text use the same test.
            addressContainer.visibility = if (redeemTemplate != RedeemTemplateEnum.LINK && fullAddress.isNotBlank()) View.VISIBLE else View.GONE
            addressText.apply {
                visibility = if (redeemTemplate != RedeemTemplateEnum.LINK && fullAddress.isNotBlank()) View.VISIBLE else View.GONE
                text = fullAddress
            }

            ruleText.text = coupon.rules
            // The divider and rulesText depend on the description, so a blank description hides
            // both.
            rulesDivider.visibility = if (coupon.description.isNotBlank()) View.VISIBLE else View.GONE
            rulesText.apply {
                visibility = if (coupon.description.isNotBlank()) View.VISIBLE else View.GONE
                text = coupon.description
            }

            // TESTE shows the activation button with a free-use template coloured by the theme's
            // colorPrimary. PREMIUM and FREEMIUM hide the button. INVALID leaves the button as the
            // layout inflated it.
            when (navArgs.subscription.planType) {
                PlanTypes.TESTE -> {
                    show(this.activateButton)

                    TextDateUtilsKt.setColoredTemplate(
                        this.templateText,
                        getString(R.string.text_for_free),
                        SpannableString(getString(R.string.text_coupon_activation_simple_template)),
                        null,
                        requireContext().resolveAttributeResourceId(R.attr.colorPrimary)
                    )
                }
                PlanTypes.PREMIUM,
                PlanTypes.FREEMIUM -> hide(binding.activateButton)
                PlanTypes.INVALID -> Unit
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Each new state hides the content, so it reappears only when showCouponDetails shows
            // it again.
            hide(binding.contentLayout)
            // The state's outcome in its alert (the live case of the merged observer, CallbackDispatcher kind 23).
            app.ui.callbacks.own.CallbackDispatcher(23, this).invoke(it)
        }

        // When a result arrives under this key, history is checked again with the same coupon and
        // subscription, and the result bundle is ignored.
        setFragmentResultListener("register_user_info_success") { _, _ ->
            viewModel.checkHistory(
                coupon = navArgs.selectedCoupon,
                subscription = navArgs.subscription
            )
        }
    }


    /**
     * Shows the content, then re-runs the history check. The named arguments make this the same
     * call as the one in the result listener.
     */
    fun showCouponDetails() {
        show(binding.contentLayout)
        viewModel.checkHistory(
            subscription = navArgs.subscription,
            coupon = navArgs.selectedCoupon
        )
    }
}
