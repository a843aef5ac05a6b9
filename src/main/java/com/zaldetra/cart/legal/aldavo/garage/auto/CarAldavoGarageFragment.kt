/*
 * Shows the garage car list on a car screen and turns view-model states into UI. On view creation
 * it checks the required child views, builds the binding, styles the paged list, starts observing
 * state and only then asks the view model to list cars. Each observed state updates the list,
 * changes the loading indicator, or hands alerts, errors and navigation to the parent flow host,
 * which must implement AldavoFlowView. Retry callbacks in the error alerts call listCars again, so
 * their results return through the same observer.
 */
package com.zaldetra.cart.legal.aldavo.garage.auto

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import legal.AldavoFlowView
import legal.LegalFragment
import ui.binding2.ContainerSwitchBinding
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel
import com.google.android.apps.auto.sdk.ui.PagedListView
import app.alert.CarAlertDisplayer
import app.garage.view.CallbackBridge
import app.debits.format.RecyclerViewDividers
import app.di4.ViewModelFactory
import app.garage.state.GarageState
import app.garage.view.CarListAdapter
import app.ui.dpToPx
import ui.show

/**
 * The layout comes from the LegalFragment constructor argument; this class only binds and drives
 * the views found in it.
 */
class CarAldavoGarageFragment : LegalFragment(R.layout.car_aldavo_garage_fragment) {
    /** LegalFragment's onAttach injects the factory into its binding field. */
    val viewModelFactory: ViewModelFactory
        get() = binding
    /**
     * Created lazily through the factory on first access, which is the observe call in
     * onViewCreated.
     */
    val viewModel: AldavoGarageViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only after all three required views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ContainerSwitchBinding

    /** The car flow host shows this screen's alerts and the next screens. */
    private val carNavigator: AldavoFlowView
        get() = requireParentFragment() as AldavoFlowView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout; every view below is required
        var id = 2131362291
        val pagedListView = ViewBindings.findChildViewById<PagedListView>(view, id)
        if (pagedListView != null) {
            id = 2131364014
            if (ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id) != null) {
                id = 2131364654
                if (ViewBindings.findChildViewById<LegalToolbar>(view, id) != null) {
                    // Only the paged list is kept in the binding; the progress bar and toolbar are
                    // checked for presence only.
                    viewBinding = ContainerSwitchBinding(2, pagedListView, view as ConstraintLayout)
                    // Configure pagedListView with dividers
                    RecyclerViewDividers.addDividerToPagedList(pagedListView, dpToPx(requireContext(), 1f))
                    pagedListView.setDayNightStyle(2)

                    // Observation is tied to the view lifecycle, so states stop arriving once the
                    // view is destroyed and a new view observes again.
                    viewModel.state.observe(viewLifecycleOwner) { state -> onState(state) }

                    // Refresh the data on launch, once the observer is attached
                    viewModel.listCars()
                    // Returning here skips the failure path below, which is reached only when a
                    // lookup returned null.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Handles one observed state; any state not listed falls through to else and changes nothing.
     */
    private fun onState(state: GarageState) {
        when (state) {
            is GarageState.DismissedState ->
                view?.findViewById<LegalContentLoadingProgressBar>(progressBarId)?.show()
            is GarageState.ClosedState ->
                CarAlertDisplayer.Defaults.showDefaultAlert(
                    carNavigator,
                    getString(2132017654),
                    getString(2132017652),
                    getString(2132017653),
                    { carNavigator.popBack() },
                    CarAlertFragment.Type.WARNING
                )
            // Each error and success state hides loading before showing its result.
            is GarageState.ErrorFetchingCarsState -> {
                hideProgressBar()
                // Retry lists cars again and the outcome comes back through onState; the other
                // callback leaves the screen.
                carNavigator.showGenericError({ viewModel.listCars() }, { carNavigator.navigateBack() })
            }
            is GarageState.ErrorFetchingCarsNoConnectivityState -> {
                hideProgressBar()
                carNavigator.showWarningAlert({ viewModel.listCars() }, { carNavigator.navigateBack() })
            }
            is GarageState.SuccessFetchingCarsState -> {
                hideProgressBar()
                // Every success emission builds a new adapter, so no adapter state carries over.
                val carListAdapter = CarListAdapter(CallbackBridge(this))
                // The cars are submitted before setAdapter, so the list has them as soon as the
                // adapter is attached.
                carListAdapter.submitList(state.cars)
                (viewBinding.contentView as PagedListView).setAdapter(carListAdapter)
            }
            is GarageState.RetryState -> {
                hideProgressBar()
                // Unlike ClosedState, dismissing this alert calls navigateBack rather than
                // popBack, and loading is hidden first.
                CarAlertDisplayer.Defaults.showDefaultAlert(
                    carNavigator,
                    getString(2132017651),
                    getString(2132017649),
                    getString(2132017650),
                    { carNavigator.navigateBack() },
                    CarAlertFragment.Type.WARNING
                )
            }
            is GarageState.CarShowingRequiredState -> carNavigator.showDebitsPending(state.car)
            else -> Unit
        }
    }

    /**
     * Back press is always consumed here and passed to the flow host's navigateBack.
     */
    override fun handleBackPressed(): Boolean {
        carNavigator.navigateBack()
        return true
    }

}
