/*
 * Shows an order's tag delivery details together with its payment step. Clicks are forwarded to
 * the view model, and its state and event streams decide which layouts are visible. State switches
 * between the details layout and the error layout. Events switch the payment area between a
 * confirmed default card and the add-payment prompt, and enable continue only when there is a
 * card. Injection in onAttach must come before the view model is first read, and the navigation
 * form feeds the screen start, the details load and the next destination.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.details.mobile

import address.DordaRelDetailsFragmentArgs
import app.analytics3.AnalyticsContract
import injection.getInjector
import extensions.markAsHeading
import app.ui.fragment.navigateUpOnBackPress
import app.di4.ViewModelFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel
import ui.binding2.DordaRelDetailsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DordaRelDetailsFragment : Fragment(R.layout.tag_delivery_details_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var analytics: AnalyticsContract

    val binding by viewBinding(DordaRelDetailsFragmentBinding::bind)
    /**
     * Created lazily on first access through the injected factory and scoped to the fragment, so
     * it outlives a recreated view.
     */
    val viewModel by viewModels<DordaRelDetailsViewModel> { factory }

    private val navArgs: DordaRelDetailsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because its delegate reads the lateinit
        // factory, which would throw if it were still unset.
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            back.setOnClickListener { viewModel.onBack() }
            contactButton.setOnClickListener { viewModel.onContactClicked() }
            track.setOnClickListener { viewModel.onTrackTag() }
            tagError.findViewById<View>(R.id.errorTagOrder).setOnClickListener { viewModel.onGoTag() }
            historyTag.setOnClickListener { viewModel.onShowHistory() }
            shippingState.markAsHeading()
            shippingTag.setOnClickListener { viewModel.onShowTag() }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is HandleId -> {
                    with(binding) {
                        tagError.isVisible = false
                        currentLayout.isVisible = true
                        expandableTag.isVisible = true
                        vehicleTagStatusText.text = it.modelTag.tagStatus
                    }
                }
                is HandleError -> {
                    with(binding) {
                        tagError.isVisible = true
                        currentLayout.isVisible = false
                        expandableTag.isVisible = false
                    }
                }
                else -> Unit
            }
        }
        navigateUpOnBackPress()

        // The order's side of the screen, as the merged dispatchers drive it
        // (FragmentCallbackDispatcher kind 26, SecondaryClickListener kind 5): the delivery address
        // and the user, the default card (the order goes on only with one), and the continue
        // button on to the payment with the address (DeliveryAddressAction).
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is app.payment3.PaymentEvent.Dismissed -> with(binding) {
                    paymentConfirmLayout.isVisible = false
                    addPaymentTextView.isVisible = true
                    // Continue stays disabled until a DefaultCreditCard event enables it again, so
                    // the click handler below can only navigate once a card is shown.
                    continueButton.isEnabled = false
                }
                is app.payment3.PaymentEvent.DefaultCreditCard -> with(binding) {
                    paymentConfirmLayout.isVisible = true
                    addPaymentTextView.isVisible = false
                    continueButton.isEnabled = true
                    cardNumberText.text = getString(2132018119, event.lastDigits)
                    cardBrandImage.setImageResource(event.brand)
                }
                is app.payment3.PaymentEvent.ScreenOpened -> with(binding) {
                    arrowView.isVisible = false
                    paymentLayout.findViewById<android.widget.TextView>(2131364441).text = event.dataPresentation.address
                    descriptionNameLayout.findViewById<android.widget.TextView>(2131361991).text = event.dataPresentation.user.name
                }
                else -> Unit
            }
        }
        binding.continueButton.setOnClickListener {
            // Hiding the button at once keeps a second tap from starting the same navigation
            // again.
            binding.continueButton.isVisible = false
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(address.DeliveryAddressAction(navArgs.form))
        }
        // This is called before the start and load calls below, so the card check is not delayed
        // by them.
        viewModel.checkDefaultCard()
        // The block suspends until the view lifecycle reaches STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenStarted(navArgs.form)
        }

        // This coroutine runs in the fragment's scope rather than the view's, so it keeps running
        // across a view teardown. getProgress runs first, then the details load after the pause.
        lifecycleScope.launch {
            viewModel.getProgress()
            // Short pause before loading the details passed in the navigation arguments
            delay(250)
            viewModel.onViewCreated(navArgs.form)
        }
    }
}
