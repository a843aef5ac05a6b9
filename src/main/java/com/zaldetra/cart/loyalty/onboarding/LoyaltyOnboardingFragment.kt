/*
 * Shows the loyalty onboarding screen, whose image, texts and buttons depend on the current
 * OnboardingStep. When the view is created it asks the view model for loyalty status. Peugeot
 * carts use a dedicated call, and every other brand passes its loyaltyName. It then observes state
 * to render the screen and observes navigation events to move on. Button clicks are forwarded to
 * the view model. Injection happens in onAttach, so viewModelFactory is ready before the lazy
 * viewModel is first read in onViewCreated.
 */
package com.zaldetra.cart.loyalty.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.databinding.FragmentLoyaltyOnboardingBinding
import com.zaldetra.cart.loyalty.domain.model.LoyaltyFlow
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.viewBinding
import ui.support.CartBrandFinder.findCartBrand as getCartBrand
import androidx.navigation.fragment.findNavController
import navigation.navigateIfDestinationExists
import app.ui.collapseBottomSheet
import app.di4.ViewModelFactory
import injection.getLoyaltyInjector
import javax.inject.Inject

class LoyaltyOnboardingFragment : Fragment(R.layout.fragment_loyalty_onboarding) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(FragmentLoyaltyOnboardingBinding::bind)
    private val viewModel: LoyaltyOnboardingViewModel by viewModels { viewModelFactory }

    lateinit var flow: LoyaltyFlow
    /**
     * Stays null unless set from outside. It is passed unchanged to the view model when the
     * offer-details button is clicked.
     */
    var source: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so the factory is injected before viewModel is first
        // touched.
        getLoyaltyInjector().injectOnboardingFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseBottomSheet()
        // The brand is looked up again on the next branch. Only Peugeot takes the call that needs
        // no loyalty name.
        if (getCartBrand() == Brand.PEUGEOT) {
            viewModel.getPeugeotLoyaltyStatus()
        } else {
            val loyaltyName = getCartBrand().loyaltyName
            viewModel.getOthersLoyaltyStatus(loyaltyName)
        }
        // Status is requested before observing, but LiveData delivers its latest value when the
        // observer becomes active, so an early result is still rendered.
        viewModel.state.observe(viewLifecycleOwner) { handleSteps(it) }
        // Each navigation event is passed to the nav controller through
        // navigateIfDestinationExists.
        viewModel.navigation.observe(viewLifecycleOwner) { findNavController().navigateIfDestinationExists(it) }
        // handleSteps makes secondImage visible only in the Error step, so this contact action can
        // be reached only from the error screen.
        binding.secondImage.setOnClickListener { onContactClick() }
        binding.actionButton.setOnClickListener { onOfferDetailsClick() }
    }

    private fun onOfferDetailsClick() = viewModel.onOfferDetailsClick(source)

    private fun onContactClick() = viewModel.onContactClick()

    /**
     * Every branch sets the image, title, info and the visibility of both secondImage and
     * actionButton. A new step therefore overwrites everything the previous step showed. Error
     * hides actionButton instead of relabelling it.
     */
    private fun handleSteps(state: OnboardingStep) {
        when (state) {
            // The up-sell and unsubscribed steps all show the subscribe label. They differ only in
            // title and info strings, chosen by Peugeot or not.
            OnboardingStep.UpSellPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_up_sell_peugeot)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_up_sell_peugeot)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_onboarding_subscribe_button)
                }
            }
            OnboardingStep.UpSellNotPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_up_sell_not_peugeot)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_up_sell_not_peugeot)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_onboarding_subscribe_button)
                }
            }
            OnboardingStep.UnsubscribedPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_peugeot)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_peugeot)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_onboarding_subscribe_button)
                }
            }
            // For unsubscribed non-Peugeot brands, the title and info use the citroen_ds strings.
            OnboardingStep.UnsubscribedNotPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_citroen_ds)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_citroen_ds)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_onboarding_subscribe_button)
                }
            }
            // The subscribed steps share the thanks title and switch the button to the
            // offer-details label. Only the info string differs by brand.
            OnboardingStep.SubscribedPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_thanks)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_peugeot_unlocked)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_offer_details_button)
                }
            }
            OnboardingStep.SubscribedNotPeugeot -> {
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_thanks)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_citroen_ds_unlocked)
                    secondImage.isVisible = false
                    actionButton.isVisible = true
                    actionButton.text = getString(R.string.cart_loyalty_offer_details_button)
                }
            }
            is OnboardingStep.Error -> {
                // The error text is formatted with state.error as its argument. The action button
                // is hidden, which leaves the contact image as the only interactive view.
                binding.apply {
                    image.setImageResource(R.drawable.ill_loyalty_onboarding)
                    title.text = getString(R.string.cart_loyalty_onboarding_title_error)
                    info.text = getString(R.string.cart_loyalty_onboarding_info_error, state.error)
                    secondImage.isVisible = true
                    actionButton.isVisible = false
                }
            }
        }
    }
}
