/*
 * Shows the pending debits for a car payment authorization screen and lets the user authorize
 * them. The fragment is injected on attach and keeps a payment Bundle across recreation. In
 * onViewCreated it checks its layout by hand, builds its binding, then connects a state observer
 * and a click action to a view model shared at activity scope. Debits are requested from the view
 * model each time the view is created.
 */
package com.zaldetra.cart.legal.aldavo.payment.auto

import alert.AlertDialogs
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import legal.LegalFragment
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.google.android.material.button.MaterialButton
import app.debits.format.RecyclerViewDividers
import app.settings.AldavoFragmentInjector
import app.ui.callbacks.ProviderDispatcher
import app.ui.binding3.LayoutTextViewBinding
import app.ui.dpToPx
import app.di4.ViewModelFactory

class CarAldavoPaymentAuthorizationFragment : LegalFragment(R.layout.car_aldavo_payment_authorization_fragment) {

    /**
     * Starts empty and is replaced in onCreate by the copy saved under "payment", so whatever is
     * stored here survives fragment recreation.
     */
    @JvmField var paymentBundle = Bundle()

    /**
     * Resolved lazily, so the dispatcher first runs on the onAttach injection call below.
     */
    private val injector by lazy { ProviderDispatcher(14, this).invoke() as AldavoFragmentInjector }

    /**
     * Scoped to the activity rather than this fragment, so the state is shared with other
     * fragments of the same activity and outlives this fragment's view.
     */
    val viewModel by viewModels<AldavoDebitPendingViewModel>(
        ownerProducer = { requireActivity() }
    )

    /**
     * Set by the injector in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertDialogs: AlertDialogs

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in onViewCreated, and only once every required view has been found.
     */
    lateinit var viewBinding: LayoutTextViewBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any injected lateinit field is read.
        injector.injectCarAldavoPaymentAuthorization(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null saved bundle replaces the empty default, so a first creation keeps the
        // initial Bundle.
        savedInstanceState?.getBundle("payment")?.let { paymentBundle = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("payment", paymentBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the required views by hand and reports the first one missing.
        var id = R.id.authorization_subtitle
        // The id variable always holds the last view looked up, so the error at the end names it.
        // For example, if the title is absent, id is authorization_title when the chain falls
        // through.
        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
            id = R.id.authorization_title
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.authorize_button
                val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (button != null) {
                    id = R.id.debits_list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = R.id.guideline
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.progress_bar
                            if (ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id) != null) {
                                id = R.id.toolbar
                                if (ViewBindings.findChildViewById<LegalToolbar>(view, id) != null) {
                                    // Set before super.onViewCreated and before any listener uses
                                    // it. The titles, guideline, progress bar and toolbar are only
                                    // checked for presence and are not kept.
                                    viewBinding = LayoutTextViewBinding(view as ConstraintLayout, button, recyclerView, 0)
                                    super.onViewCreated(view, savedInstanceState)
                                    // One dp is converted to pixels for the current screen density
                                    // before being used as the divider size.
                                    RecyclerViewDividers.addDivider(viewBinding.iconView as RecyclerView, dpToPx(requireContext(), 1f), 0)
                                    val stateObserver = CarAldavoPaymentStateObserver(this)
                                    // Observing with viewLifecycleOwner stops updates when this
                                    // view is destroyed, so the observer never touches a dead
                                    // view.
                                    viewModel.state.observe(viewLifecycleOwner) { stateObserver.invoke(it) }
                                    // Each tap authorizes the payment of the selected debits.
                                    viewBinding.textView.setOnClickListener { viewModel.loadPaymentAuthorization() }
                                    // Runs on every view creation, including when the fragment
                                    // returns from the back stack.
                                    viewModel.refreshDebits(false)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
