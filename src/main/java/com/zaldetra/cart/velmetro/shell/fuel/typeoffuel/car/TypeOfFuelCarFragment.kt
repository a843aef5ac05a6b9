/*
 * Shows the fuel hoses passed in this fragment's arguments as a list and moves on to the fuel
 * amount screen once one is picked. onAttach injects the factory that the view model needs.
 * onViewCreated then fills the adapter with one HoseViewItem per hose and asks the view model for
 * the status of the reservation. Reset and Idle status results show an error alert, and that alert
 * can lead back out of the screen.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car

import app.ui.handlers.PagedListViewListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.TypeOfFuelCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.utils.viewBinding
import app.fuel.FuelComponent
import app.di2.FuelShellInjector
import app.ui.velmetro.HoseViewItem
import javax.inject.Inject
import app.navigation.requireShellNavigator
import app.di4.ViewModelFactory

/**
 * Displays the hoses available for velmetro.
 */
class TypeOfFuelCarFragment : Fragment(R.layout.type_of_fuel_car_fragment), FuelComponent {
    private val viewBinding: TypeOfFuelCarFragmentBinding by viewBinding(TypeOfFuelCarFragmentBinding::bind)

    /**
     * Set in onAttach by the injector, so the lazily built viewModel must not be read before then.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    private val baseItem: BaseItem? by lazy { requireArguments().getParcelable("baseItem") }
    /**
     * Throws ClassCastException if the host activity does not implement FuelComponent.
     */
    private val injector: FuelShellInjector by lazy { (requireActivity() as FuelComponent).fuelStore }

    override fun getFuelStore(): FuelShellInjector = injector
    private val viewModel: TypeOfFuelViewModel by viewModels { factory }
    /**
     * Null when the argument is absent; it is passed on unchanged to both the status request and
     * the next screen.
     */
    private val reserveId by lazy { requireArguments().getString("reserve_id_key") }
    private val hoses: List<Hose> by lazy {
        // A missing list becomes empty, so the screen shows no hoses rather than failing.
        requireArguments().getParcelableArrayList<Hose>("hoses_key").orEmpty()
    }

    private val adapter: PagedListViewListener by lazy { PagedListViewListener() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFuelStore().injectTypeOfFuelCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            imageView.setOnClickListener { requireShellNavigator().goBack() }
            // Each item gets onHoseSelected as its click callback, carrying its own Hose.
            adapter.setItems(hoses.map { hose ->
                HoseViewItem(hose, this@TypeOfFuelCarFragment::onHoseSelected)
            })
            pagedList.setAdapter(adapter)
        }

        // The observer is registered before the request and is bound to the view lifecycle, so
        // results after the view is destroyed are not delivered.
        viewModel.supplyState.observe(viewLifecycleOwner, ::handleVelmetroStatus)
        viewModel.getVelmetroStatus(reserveId)
    }

    private fun onHoseSelected(hose: Hose) {
        // The station name is read from this fragment's arguments at click time and forwarded
        // along with the chosen hose.
        requireShellNavigator().openScreen(
            FuelAmountCarFragment(),
            bundleOf(
                "reserve_id_key" to reserveId,
                "fuel_station_name_key" to requireArguments().getString("fuel_station_name_key"),
                "hose_key" to hose,
                "baseItem" to baseItem
            ),
            true
        )
    }

    private fun handleVelmetroStatus(state: SupplyState) {
        // Only Reset and Idle lead to the error dialog; every other state is ignored here.
        when (state) {
            is SupplyState.ResetResult,
            is SupplyState.IdleResult -> showErrorDialog()

            is SupplyState.PendingResult,
            is SupplyState.FinishedResult,
            is SupplyState.StoppedResult,
            is SupplyState.FailedResult
            -> {}
        }
    }

    private fun showErrorDialog() {
       // The first callback does nothing, while the second one navigates back away from this
       // screen.
       requireShellNavigator().showAlert(
           getString(R.string.velmetro_alert_error_title_txt),
           getString(R.string.velmetro_alert_error_text_txt),
           "",
           getString(R.string.velmetro_alert_error_button_txt),
           {},
           {
               requireShellNavigator().goBack()
           },
           CarAlertFragment.Type.ERROR
       )
    }
}
