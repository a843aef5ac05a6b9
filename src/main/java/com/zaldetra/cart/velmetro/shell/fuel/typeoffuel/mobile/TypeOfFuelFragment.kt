/*
 * Screen for choosing a fuel type and amount before authorizing a supply. On attach it gets its
 * view-model factory from the injector. Once the view exists, it wires the fuel-type field, the
 * typed amount, the preset prices, the toggle and the buttons to the view model. It then observes
 * the view model's LiveData to update views, show a warning or navigate to payment. Injection must
 * happen before the view model is first read, and the reserve id must be set before the status
 * request.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.TypeOfFuelFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FuelsPrice
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.utils.viewBinding
import app.ui.showBottomSheetAlert
import ui.support.CurrencyWatcher
import app.di2.FuelShellInjector
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import app.di.findFuelShellInjector
import app.fuel.ui.FuelPriceAdapter
import app.fuel.ui.TypeOfFuelCheckedListener
import app.fuel.ui.TypeOfFuelFragmentArgs
import java.util.Locale
import javax.inject.Inject

class TypeOfFuelFragment : Fragment(R.layout.type_of_fuel_fragment), FuelComponent {

    /**
     * Filled by injectTypeOfFuel in onAttach; the viewModels delegate reads it, so touching
     * viewModel before attach throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var dependencies: ViewModelFactory

    val viewBinding: TypeOfFuelFragmentBinding by viewBinding { TypeOfFuelFragmentBinding.bind(it) }
    val viewModel: TypeOfFuelViewModel by viewModels { dependencies }
    private val args: TypeOfFuelFragmentArgs by navArgs()

    // The same arguments as a lazy value, for the merged click dispatcher
    @JvmField
    val navArgs = navArgs<TypeOfFuelFragmentArgs>()
    /**
     * Resolved on first use, which is the injection call in onAttach.
     */
    private val presenter: FuelShellInjector by lazy { findFuelShellInjector(this) }

    override fun getFuelStore(): FuelShellInjector = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated touches viewModel, because the factory it sets is what
        // builds the view model.
        presenter.injectTypeOfFuel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle. A back press pops to
        // fuel_home_fragment and keeps it on the stack, then disables itself so later presses fall
        // through to other callbacks.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.fuel_home_fragment, false)
                    isEnabled = false
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            fuelTypeInput.apply {
                // TYPE_NULL keeps the soft keyboard from opening, so the field acts only as a
                // click target.
                inputType = InputType.TYPE_NULL
                setOnClickListener {
                    app.ui.dispatch.ClickListener(2, this@TypeOfFuelFragment).onClick(it)
                }
            }
            // The amount is parsed in the pt-BR locale. A null pair clears the amount, and typed
            // input never passes a symbol.
            amountInput.addTextChangedListener(
                CurrencyWatcher(amountInput, Locale("pt", "BR")) { pair ->
                    if (pair == null) {
                        viewModel.setAmount(null, null)
                    } else {
                        viewModel.setAmount(pair, null)
                    }
                }
            )
            pricesRecycler.adapter = FuelPriceAdapter {
                // Preset taps pass the "R$" symbol, unlike typed input.
                viewModel.setAmount(value = it, symbol = "R$")
            }.apply {
                // Five fixed presets, in ascending order.
                submitList(listOf(FuelsPrice.P20, FuelsPrice.P50, FuelsPrice.P100, FuelsPrice.P150, FuelsPrice.P200).toList())
            }
            toggleSwitch.setOnCheckedChangeListener(TypeOfFuelCheckedListener(this@TypeOfFuelFragment))
            closeButton.setOnClickListener { findNavController().navigate(R.id.action_close_fuel) }
            authorizeButton.setOnClickListener { viewModel.authorize() }
        }
        viewModel.apply {
            // Set before getVelmetroStatus runs below.
            pendingReserveId = args.reserveId
            // These observers skip null values; authorizeEnabled applies every value directly.
            hose.observe(viewLifecycleOwner) { it?.run { viewBinding.fuelTypeInput.setText(name) } }
            message.observe(viewLifecycleOwner) { it?.run { viewBinding.authorizeButton.text = it } }
            flag.observe(viewLifecycleOwner) { it?.run { viewBinding.toggleSwitch.isChecked = this } }
            authorizeEnabled.observe(viewLifecycleOwner) { viewBinding.authorizeButton.isEnabled = it }
            // The payment flag is inverted from the toggle: a flag value of true sends false,
            // while false or null sends true.
            result.observe(viewLifecycleOwner) { it?.run { loadVelmetro { velmetro -> findNavController().navigate(app.cart.providers.ToPaymentAction(args.reserveId, velmetro, flag.value != true, args.selectedChargingStation, hose.value?.name)) } } }
        }
        // Only the Reset and Idle states show the unavailable warning; all other states are
        // ignored.
        viewModel.supplyState.observe(viewLifecycleOwner) {
            when (it) {
                is SupplyState.PendingResult, is SupplyState.FinishedResult,
                is SupplyState.StoppedResult, is SupplyState.FailedResult -> Unit
                is SupplyState.ResetResult, is SupplyState.IdleResult -> showFuelWarningDialog()
            }
        }
        // Called after every observer is registered, so results from this request reach the views.
        viewModel.getVelmetroStatus(args.reserveId)
    }

    fun showFuelWarningDialog() {
        // The single button leaves for the charging home screen.
        showBottomSheetAlert(
            title = getString(R.string.detail_home_unavailable_dialog_title),
            message = getString(R.string.detail_home_unavailable_dialog_subtitle),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_cart_error,
            primaryButtonText = getString(R.string.detail_home_unavailable_dialog_button),
            primaryButtonAction = { findNavController().navigate(R.id.action_go_charging_home) }
        )
    }
}
