/*
 * Lists the debit state held by a navigation-graph-scoped view model and leads the user on to the
 * payment screens. Injection in onAttach has to come before onViewCreated, because the view
 * model's factory and the tracker are read afterwards. onViewCreated binds the views, registers
 * the observer, click and back handlers, and then asks the view model to refresh. A purchase click
 * starts payment authorization and sends three tracking events. Toolbar navigation and system back
 * both go through dismissCart to showInstallmentView, which builds a PaymentView from the
 * navigation arguments and navigates.
 */
package com.zaldetra.cart.legal.aldavo.payment.cart

import app.ui.binding3.SwitchableRootBinding
import app.ui.decor.HorizontalDividerDecoration
import app.di4.ViewModelFactory
import alert.AlertDialogs
import app.settings.AldavoFragmentInjector
import app.ui.callbacks2.CallbackDispatcher2
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView
import aldavo.ActionToPaymentAuthorization
import aldavo.ActionToPaymentProcessing
import aldavo.AldavoShoppingCartFragmentArgs
import tracking.ZapayEventTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import javax.inject.Inject

internal class AldavoShoppingCartFragment : Fragment(R.layout.fragment_aldavo_shopping_cart) {

    private val navArgs: AldavoShoppingCartFragmentArgs by navArgs()
    private lateinit var viewBinding: SwitchableRootBinding

    /**
     * Scoped to the cartGraph navigation graph, so every destination in that graph shares one
     * instance. The factory lambda reads the lateinit viewModelFactory, which throws if it is
     * still unset when the view model is first accessed.
     */
    val viewModel: AldavoDebitPendingViewModel by navGraphViewModels(R.id.cartGraph) {
        viewModelFactory
    }

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var alertDialogs: AlertDialogs

    @Inject
    internal lateinit var eventTracker: ZapayEventTracker

    /**
     * Resolved on first use in onAttach, from the Aldavo component stored for this fragment.
     */
    private val injector by lazy { CallbackDispatcher2(10, this).invoke() as AldavoFragmentInjector }

    /**
     * While false, navigateWithView forwards the original navigation arguments instead of the
     * PaymentView it was given.
     */
    private var useNewView: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated reads the view model, because the factory lambda and
        // the click handlers depend on injected members.
        injector.injectAldavoShoppingCart(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up one by one; the last id tried names the missing view.
        var id = 2131361855
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = 2131361856
            if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                id = 2131362336
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = 2131364014
                    val progressBar = ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id)
                    if (progressBar != null) {
                        id = 2131364654
                        val toolbar = ViewBindings.findChildViewById<LegalToolbar>(view, id)
                        if (toolbar != null) {
                            // The FrameLayout is only checked for presence; it is not passed into
                            // the binding.
                            viewBinding = SwitchableRootBinding(
                                view as ConstraintLayout,
                                button,
                                recyclerView,
                                progressBar,
                                toolbar,
                                0
                            )
                            recyclerView.addItemDecoration(HorizontalDividerDecoration(requireContext()))
                            // Observers and listeners are registered before the refresh below, so
                            // the list and the handlers are ready for its results.
                            setupObservers()
                            bindButtons()
                            registerBackPressedListener()
                            viewModel.refreshDebits(false)
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups failed; getResourceName turns the last id tried
        // into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun setupObservers() {
        // Each emission replaces the adapter with a new one built from the whole state, so the
        // list is rebuilt rather than updated; both adapter callbacks go to selectDebit.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (viewBinding.secondaryView as RecyclerView).adapter =
                AldavoShoppingCartAdapter(state, viewModel::selectDebit, viewModel::selectDebit)
        }
    }

    private fun registerBackPressedListener() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; while
        // it is registered, back runs dismissCart instead of the default behavior.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismissCart()
        }
    }

    private fun bindButtons() {
        (viewBinding.quaternaryView as LegalToolbar).setNavigationOnClickListener {
            dismissCart()
        }

        (viewBinding.primaryView as Button).setOnClickListener {
            // The view model call runs before the tracking events, and all three events fire in
            // this order on every click.
            purchase()
            eventTracker.trackPurchaseClicked()
            eventTracker.trackInstallmentNumber()
            eventTracker.trackPaymentMethod()
        }
    }

    private fun purchase() {
        viewModel.loadPaymentAuthorization()
    }

    private fun dismissCart() {
        showInstallmentView()
    }

    fun showInstallmentView() {
        val authData = navArgs.authData
        val checkoutData = navArgs.checkoutData
        // authData takes priority over checkoutData when both are present. With neither, null is
        // passed and navigateWithView builds the processing route with no checkout data.
        if (authData != null) {
            // Mask 0x14 empties the cart items and the installment; the card is always the default one.
            navigateWithView(PaymentView(authData.car, authData.protocol, null, authData.installments, null, 0x14))
            return
        }
        if (checkoutData != null) {
            navigateWithView(
                PaymentView(checkoutData.payment.car, checkoutData.payment.protocol, null, checkoutData.payment.installments, null, 0x14)
            )
            return
        }
        navigateWithView(null)
    }

    private fun navigateWithView(view: PaymentView?) {
        // With the new view the given payment view is passed on, otherwise the original arguments are.
        val direction: NavDirections =
            navArgs
                .authData
                ?.let {
                    // Example: with authData present and useNewView false, the route is
                    // ActionToPaymentAuthorization(authData) and the built view is dropped.
                    return@let ActionToPaymentAuthorization(if (useNewView) view else it)
                } ?: ActionToPaymentProcessing(
                if (view == null) {
                    // A null view means both arguments were null, since showInstallmentView builds
                    // a view whenever either one exists.
                    null
                } else if (useNewView) {
                    // If checkoutData is null, the safe call yields null and processing gets no
                    // checkout data.
                    navArgs.checkoutData?.let { PaymentCheckoutView.copy(it, view, 0, 2) }
                } else {
                    // Example: authData null, checkoutData present and useNewView false give
                    // ActionToPaymentProcessing(checkoutData, false, false).
                    navArgs.checkoutData
                },
                false,
                false
            )

        // Navigates from the current destination, so the fragment must still be attached to its
        // NavController when this runs.
        findNavController().navigate(direction)
    }
}
