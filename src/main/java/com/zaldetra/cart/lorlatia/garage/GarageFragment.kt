/*
 * Shows the user's cars as a selectable list and moves on to the next screen once a car is picked.
 * onViewCreated hands the navigation context to GarageViewModel, wires the buttons, attaches an
 * adapter whose tap handler writes the selection back into the view model, then starts observing
 * and loads the cars. Each GarageState drives the list, the spinner, an error dialog or
 * navigation. navigateToCar in the companion picks the destination and back-stack popping from the
 * view model's context and the nav args.
 */
package com.zaldetra.cart.lorlatia.garage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di4.ViewModelFactory
import app.ui.findParentNavController
import app.ui.showErrorAlert
import app.ui.CartWarningKt.showCartWarning
import app.ui.decor.TopSpacingDecoration
import schedule.garage.CarSelectionAdapter as CarListAdapter
import garage.GarageFragmentArgs
import injection.requireDealerInjector
import navigation.navigateIfDestinationExists
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.GarageFragmentBinding
import com.zaldetra.cart.lorlatia.garage.GarageContext.PELVIZO
import com.zaldetra.cart.lorlatia.garage.GarageContext.SCHEDULING_ONLINE
import com.zaldetra.cart.lorlatia.garage.GarageState.Dismiss
import com.zaldetra.cart.lorlatia.garage.GarageState.Error
import com.zaldetra.cart.lorlatia.garage.GarageState.NavigateToNextScreen
import com.zaldetra.cart.lorlatia.garage.GarageState.NetworkConnectionError
import com.zaldetra.cart.lorlatia.garage.GarageState.Retry
import com.zaldetra.cart.lorlatia.garage.GarageState.Success
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import app.ui.callbacks.own.ClickDispatcher2

/**
 * Lists the user's cars. What picking a car leads to depends on navArgs.garageContext: PELVIZO or
 * SCHEDULING_ONLINE.
 */
internal class GarageFragment : Fragment(R.layout.garage_fragment) {

    private val bindingDelegate = viewBinding(GarageFragmentBinding::bind)
    private val binding: GarageFragmentBinding by bindingDelegate

    private val navArgs: GarageFragmentArgs by navArgs()

    /**
     * Built on first use. The handler gets the view model, so each tap rewrites viewModel.cars and
     * publishes a fresh Success, which redraws the checkmarks.
     */
    private val schedulingAdapter: CarListAdapter by lazy { CarListAdapter(SchedulingCarSelectionHandler(viewModel)) }

    /**
     * The factory lambda reads carService only when the view model is first accessed, so injection
     * in onAttach must already have run or the lateinit read throws.
     */
    private val viewModel: GarageViewModel by viewModels<GarageViewModel> { carService }

    @Inject
    lateinit var carService: ViewModelFactory

    /** The view model, for the continue tap (ClickDispatcher2 case 7). */
    val garageViewModel: GarageViewModel get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before fetchCars and before any navigateToCar call, because navigateToCar picks its
        // destination from viewModel.garageContext rather than from navArgs.
        viewModel.garageContext = navArgs.garageContext
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.primaryButton.setOnClickListener { fetchCars() }
        binding.secondaryButton.setOnClickListener(ClickDispatcher2(7, this))
        binding.recyclerView.let {
            it.adapter = schedulingAdapter
            it.addItemDecoration(TopSpacingDecoration())
        }
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed, while the view model and its data outlive it.
            mutableState.observe(viewLifecycleOwner, ::handleViewState)
            // The selection handler fills mutableLoading with whether any car is checked, so here
            // it only enables the continue button and never drives the spinner.
            mutableLoading
                .observe(
                    viewLifecycleOwner
                , ::onCarSelectedStateChange
                )
        }
        fetchCars()
    }

    private fun fetchCars() {
        viewModel.fetchCars()
    }

    fun navigateBack() {
        // popBackStack returns false when this graph has nothing left to pop; the enclosing
        // controller is then tried, and nothing happens if there is none.
        if (!findNavController().popBackStack()) {
            findParentNavController()?.popBackStack()
        }
    }

    /**
     * The spinner and the content are always opposite: loading shows the bar and hides the whole
     * content group.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.contentGroup.isGone = isLoading
    }

    private fun handleViewState(state: GarageState) {
        // Retry comes from the selection handler when the car list is empty; it navigates with no
        // car and replace = true.
        when (state) {
            is Success -> {
                schedulingAdapter.submitList(state.cars)
                setLoading(false)
            }
            is Retry -> navigateToCar(fragment = this, replace = true)
            is Dismiss -> setLoading(true)
            is NavigateToNextScreen -> {
                // PELVIZO goes to subscriptions without the picked car, and only if that
                // destination exists; SCHEDULING_ONLINE passes state.car on.
                when (navArgs.garageContext) {
                    PELVIZO -> findNavController().navigateIfDestinationExists(ActionOnlyNavDirections(R.id.navigation_subscriptions))
                    SCHEDULING_ONLINE -> navigateToCar(
                        fragment = this,
                        car = state.car
                    )
                }
            }
            is Error -> {
                showErrorAlert(
                    ::navigateBack,
                    ::fetchCars,
                    this,
                    state.errorProtocol.describe()
                )
                // The spinner is cleared after the dialog opens, so the content stays visible
                // behind it.
                setLoading(false)
            }
            is NetworkConnectionError -> {
                showCartWarning(
                    requireActivity(),
                    ::fetchCars,
                    ::navigateBack,
                    state.errorProtocol.describe()
                )
                setLoading(false)
            }
        }
    }

    private fun onCarSelectedStateChange(isCarChecked: Boolean) {
        binding.secondaryButton.isEnabled = isCarChecked
    }

    companion object {

        fun navigateToCar(
            fragment: GarageFragment,
            car: Car? = null,
            replace: Boolean = false
        ) {
            val destinationId = when (fragment.viewModel.garageContext) {
                SCHEDULING_ONLINE -> R.id.navigation_appointment_logistics
                PELVIZO -> R.id.subscriptions_search
            }
            // args stays null when no car is given, as in the Retry path, so the destination gets
            // no bundle at all instead of one holding a null "car".
            val args = bundleOf("car" to car)
                .takeIf { car !== null }
            // A replace pops through the dashboard, dashboard included, whatever the context or
            // garagePopAfterNavigate say.
            val navOptions = if (replace) {
                NavOptions.Builder().setPopUpTo(R.id.navigation_dashboard, inclusive = true)
            } else {
                // PELVIZO pops back to its entry point and keeps it. Other contexts pop through the
                // dashboard only when garagePopAfterNavigate is set. The two cases never both
                // apply.
                NavOptions.Builder().run {
                    if (fragment.navArgs.garagePopAfterNavigate && fragment.navArgs.garageContext !== PELVIZO) {
                        setPopUpTo(R.id.navigation_dashboard, inclusive = true)
                    }
                    if (fragment.navArgs.garageContext === PELVIZO) {
                        setPopUpTo(R.id.pelvizo_entry_point, inclusive = false)
                    }
                    // Returns the builder itself, so the build() below applies to whichever
                    // popUpTo was set, or none.
                    this
                }
            }.build()
            fragment.findNavController()
                .navigate(
                    destinationId,
                    args,
                    navOptions
                )
        }
    }
}
