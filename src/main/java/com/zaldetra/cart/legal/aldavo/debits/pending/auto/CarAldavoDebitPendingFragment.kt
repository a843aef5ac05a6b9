/*
 * Takes a CarView from the fragment arguments and gets its dependencies from an injector in
 * onAttach. It then binds the layout and observes the view model's state, and asks the view model
 * to select that car. When the state reports selected debits, it shows their count and total in
 * the cart summary and passes the full list to the list adapter. Tapping the summary asks the view
 * model to load a payment authorization. Without a car argument it navigates back through the
 * parent fragment.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.auto

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import ui.binding2.ConstraintPanelBinding
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.components.ShoppingCartResumeView
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.google.android.apps.auto.sdk.ui.PagedListView
import app.debitcard.list.DebitCardAdapter
import app.debits.model.DebitState
import alert.AlertDialogs
import app.alert.CarAlertDisplayer
import app.debits.format.RecyclerViewDividers
import app.di4.ViewModelFactory
import app.settings.AldavoFragmentInjector
import app.ui.callbacks.ProviderDispatcher
import legal.LegalFragment
import app.ui.dpToPx

/**
 * Shows the pending debits of a car and a summary of the selected ones.
 */
class CarAldavoDebitPendingFragment : LegalFragment(R.layout.aldavo_car_fragment_debit_pending) {

    lateinit var alertDialogs: AlertDialogs

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewBinding: ConstraintPanelBinding

    /**
     * The provider result is cast, so a provider of another type throws ClassCastException on
     * first access, which happens in onAttach.
     */
    private val injector: AldavoFragmentInjector by lazy { ProviderDispatcher(24, this).invoke() as AldavoFragmentInjector }

    /**
     * Null when arguments are missing or hold no "car" entry; onViewCreated then leaves the
     * screen.
     */
    private val carView: CarView? by lazy { arguments?.getParcelable<CarView>("car") }

    /**
     * The factory is lateinit and is read on first access, so this must not be touched before
     * injection in onAttach.
     */
    val viewModel: AldavoDebitPendingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.injectCarAldavoDebitPending(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = bindViews(view)
        super.onViewCreated(view, savedInstanceState)

        val screen = carView
        // Returning here leaves viewBinding set but registers no observer and selects no car.
        if (screen == null) {
            (requireParentFragment() as CarAlertDisplayer).navigateBack()
            return
        }

        // The setup waits until the view lifecycle is at least STARTED and runs once per created
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewBinding.apply {
                (secondView as ShoppingCartResumeView).setOnClickListener { viewModel.loadPaymentAuthorization() }
                RecyclerViewDividers.addDividerToPagedList(firstView as PagedListView, dpToPx(requireContext(), 1f))
                (firstView as PagedListView).setDayNightStyle(2)

                // Only SuccessSelectingDebit states are rendered; any other state leaves the views
                // as they were.
                viewModel.mutableState.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is DebitState.SuccessSelectingDebit -> {
                            renderDebitState(state)
                        }
                        else -> Unit
                    }

                }

                viewModel.selectCar(screen)
            }
        }
    }

    // Every view of the layout is required; a missing one fails with its resource name.
    private fun bindViews(view: View): ConstraintPanelBinding {
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view for the exception below.
        var id = 2131363492
        val debitsList = ViewBindings.findChildViewById<PagedListView>(view, id)
        if (debitsList != null) {
            id = 2131363736
            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
            if (titleView != null) {
                id = 2131364014
                if (ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id) != null) {
                    id = 2131364278
                    val cartResume = ViewBindings.findChildViewById<ShoppingCartResumeView>(view, id)
                    if (cartResume != null) {
                        id = 2131364654
                        if (ViewBindings.findChildViewById<LegalToolbar>(view, id) != null) {
                            // The progress bar and toolbar are only checked for presence; the
                            // binding keeps the list, the title and the summary.
                            return ConstraintPanelBinding(view as ConstraintLayout, debitsList, titleView, cartResume, 1)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    private fun renderDebitState(state: DebitState.SuccessSelectingDebit) {
        // Example: of three debits, two selected with amounts 10.0 and 5.5 give a count of 2 and a
        // total of 15.5.
        val selectedDebits = state.debits.filter { it.isSelected }
        val selectedUnpaidDebitCount = selectedDebits.size
        val selectedUnpaidDebitTotalAmount = selectedDebits.fold(0.0) { total, debitPendingView -> total + debitPendingView.amount }

        with(viewBinding) {
            when {
                // With nothing selected the summary is hidden and its count and total keep their
                // previous values.
                selectedUnpaidDebitCount == 0 -> (secondView as ShoppingCartResumeView).setVisibility(View.GONE)
                else -> {
                    (secondView as ShoppingCartResumeView).setItemsCount(selectedUnpaidDebitCount)
                    (secondView as ShoppingCartResumeView).setTotal(selectedUnpaidDebitTotalAmount)
                    (secondView as ShoppingCartResumeView).setVisibility(View.VISIBLE)
                }
            }

            val adapter = (firstView as PagedListView).adapter
            // The adapter gets every debit, not only the selected ones; with any other adapter
            // type the list is not updated.
            if (adapter is DebitCardAdapter<*>) {
                adapter.submitList(state.debits)
            }
        }
    }

}
