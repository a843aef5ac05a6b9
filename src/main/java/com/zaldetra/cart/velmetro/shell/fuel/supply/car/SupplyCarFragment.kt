/*
 * Shows the in-car fueling screen for one store and hose, then turns the states and events of a
 * SupplyViewModel into moving on to payment, showing alerts or going back. The arguments arrive as
 * a parcelable under "supply_preferences", which create puts there. onAttach injects the factory
 * before the lazy viewModel is first read in onViewCreated. onViewCreated fills the fixed labels
 * from the arguments, registers a state observer and an event observer, and only then asks for the
 * status. A finished supply opens PaymentCarFragment for SHELL partners and PixPaymentCarFragment
 * otherwise; reset, idle and failure outcomes show alerts whose actions retry, cancel or pop back
 * to PumpCodeCarFragment.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.SupplyCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyStep
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.user.fuel.FuelPreferences
import com.zaldetra.cart.utils.viewBinding
import app.di2.FuelShellInjector
import app.fuel.FuelComponent
import events.FuelEventLogger
import formatting.formatNumber
import javax.inject.Inject
import app.navigation.requireShellNavigator
import app.di4.ViewModelFactory
import ui.hide
import ui.loadImage

/**
 * getFuelStore forwards to the hosting activity's injector, so the activity must implement
 * FuelComponent, or the cast throws a ClassCastException.
 */
class SupplyCarFragment : Fragment(R.layout.supply_car_fragment), FuelComponent {

    /**
     * Used as the ViewModelProvider factory for viewModel, so it has to be injected (onAttach)
     * before viewModel is first touched.
     */
    @Inject lateinit var navigator: ViewModelFactory

    @Inject lateinit var analytics: FuelEventLogger

    private val binding by viewBinding(SupplyCarFragmentBinding::bind)
    /**
     * viewModels is lazy: the factory lambda reads navigator only on first access, which happens
     * in onViewCreated, after onAttach has injected it.
     */
    val viewModel by viewModels<SupplyViewModel> { navigator }
    /**
     * Read lazily; requireArguments throws when no bundle was set and the !! throws when the key
     * is absent, so instances must come from create.
     */
    private val arguments by lazy { requireArguments().getParcelable<SupplyArguments>("supply_preferences")!! }
    /**
     * Fallback amount for both payment screens, and the fixed unit price passed to the PIX screen.
     */
    private val defaultFuelPrice by lazy { arguments.fuelPrice }
    private val fuelPreferences by lazy { arguments.fuelPreferences }
    /**
     * May be null; every use goes through ?. so a missing hose only blanks its name and price.
     */
    private val hose by lazy { arguments.selectedHose }
    private val store by lazy { arguments.store }
    private val injector by lazy { (requireActivity() as FuelComponent).getFuelStore() }

    override fun getFuelStore(): FuelShellInjector = injector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads navigator or analytics.
        getFuelStore().injectSupplyCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GASH partners get the hose name, the price, the singular title and the fuel-specific
        // command; the others get none of these.
        val isGashShell = arguments.store.hasPartnerType(PartnerType.GASH)

        binding.storeLogo.loadImage(store.imageUrl, R.drawable.placeholder_gas_station_logo)

        binding.stationNameText.text = arguments.fuelStationName

        binding.hoseNameText.apply {
            // Shown only for GASH stores with a non-blank name; a name of "  " or null hides the
            // label.
            isVisible = !hose?.name.isNullOrBlank() && isGashShell
            text = hose?.name
        }

        binding.priceText.apply {
            text = when {
                // A price the view model deems positive is formatted with two decimals; otherwise
                // the variable-price label is shown, e.g. 0.0 gives the label.
                viewModel.isPositiveAmount(arguments.fuelPrice) -> arguments.fuelPrice.formatNumber(2, true)
                else -> getString(R.string.Supply_VariableFuelPriceLabel)
            }
            isVisible = isGashShell
        }

        binding.cancelButton.setOnClickListener(CancelSupplyClickListener(this))

        binding.backButton.setOnClickListener { navigateBackToPumpCode() }

        binding.pixIcon.isVisible = arguments.store.paymentTypes.contains(PaymentTypeEnum.PIX)

        binding.walletIcon.isVisible = arguments.store.paymentTypes.contains(PaymentTypeEnum.WALLET)

        // Visible only when both PIX and WALLET are offered, but GASH stores hide it again just
        // below.
        binding.paymentDivider.isVisible = binding.pixIcon.isVisible && binding.walletIcon.isVisible

        if (isGashShell) {
            binding.paymentDivider.hide()

            // Quantity 1 selects the singular plural form for GASH; the else branch uses 2 for the
            // other form.
            binding.titleText.text = resources.getQuantityText(R.plurals.Supply_GashTitle, 1)
            val set = when {
                // A null hose or name reaches isEthanol as an empty string, so it falls back to
                // the gasoline command unless isEthanol accepts "".
                viewModel.isEthanol(hose?.name.orEmpty()) -> R.string.Supply_CommandForEthanol
                else -> R.string.Supply_CommandForGasoline
            }
            setSupplyText(getString(set))
        } else {
            binding.titleText.text = resources.getQuantityText(R.plurals.Supply_GashTitle, 2)
            setSupplyText(getString(R.string.Supply_CommandForOther))
        }

        // Bound to the view lifecycle; every state sets statusText from its messageRes before the
        // per-state handling below.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                statusText.setText(state.messageRes)

                when (state) {
                    is SupplyState.PendingResult -> {
                        cancelButton.isVisible = true
                    }
                    is SupplyState.StoppedResult -> {
                        cancelButton.isVisible = false
                    }
                    is SupplyState.FinishedResult -> {
                        // The name reported by the velmetro wins over the selected hose's name.
                        // Both may be null.
                        val fuelName = viewModel.velmetro?.fuelName ?: hose?.name

                        // Shell partners pay through the payment screen, the others through PIX
                        requireShellNavigator().openScreen(
                            when {
                                arguments.store.hasPartnerType(PartnerType.SHELL) -> {
                                    // Amount falls back to the velmetro total, then the argument
                                    // price. Unit price falls back to the velmetro price, then the
                                    // hose price, then the argument price. Volume prefers the
                                    // state value over the velmetro's.
                                    PaymentCarFragment.newInstance(
                                        arguments.store,
                                        arguments.selectedHose,
                                        arguments.reserveId,
                                        arguments.fuelStationName,
                                        viewModel.velmetro?.total?.toDouble() ?: defaultFuelPrice,
                                        viewModel.velmetro?.price?.toDouble() ?: hose?.price?.toDouble() ?: defaultFuelPrice,
                                        state.volume ?: viewModel.velmetro?.volume,
                                        fuelName,
                                    )
                                }
                                else -> {
                                    // Only the PIX path is logged; a null fuel name is logged as
                                    // an empty string.
                                    analytics.logFuelPayment(fuelName.orEmpty(), "PIX")
                                    // Unlike the Shell path, the unit price is always
                                    // defaultFuelPrice and volume comes only from state; e.g. with
                                    // a velmetro total of 50 the amount is 50.0, and with no
                                    // velmetro it is defaultFuelPrice.
                                    PixPaymentCarFragment.newInstance(
                                        store,
                                        hose,
                                        arguments.reserveId,
                                        arguments.fuelStationName,
                                        viewModel.velmetro?.total?.toDouble() ?: defaultFuelPrice,
                                        defaultFuelPrice,
                                        state.volume,
                                        fuelName,
                                    )
                                }
                            },
                            null,
                            true,
                        )
                    }
                    is SupplyState.ResetResult -> {
                        // Reset and Idle are handled the same way: the supply is cleared and the
                        // cancelled alert is shown.
                        showSupplyCancelledAlert()
                    }
                    is SupplyState.IdleResult -> {
                        showSupplyCancelledAlert()
                    }
                    is SupplyState.FailedResult -> {
                        // Both branches offer the same actions, retrying the status request with
                        // the same arguments or going back; only the texts differ.
                        if (state.error is NoConnectivityException) {
                            requireShellNavigator().showAlert(
                                getString(R.string.Common_Error),
                                getString(R.string.Common_PlaceWithoutConnectionErrorDetail),
                                getString(R.string.Common_OkAcceptButton),
                                getString(R.string.Supply_GoBackLabel),
                                { viewModel.getVelmetroStatus(arguments) },
                                { navigateBackToPumpCode() },
                                CarAlertFragment.Type.WARNING,
                            )
                        } else {
                            requireShellNavigator().showAlert(
                                getString(R.string.FuelingErrorTitle),
                                getString(R.string.FuelingErrorDescription),
                                getString(R.string.FuelingErrorPaymentButton),
                                getString(R.string.Supply_GoBackLabel),
                                { viewModel.getVelmetroStatus(arguments) },
                                { navigateBackToPumpCode() },
                                CarAlertFragment.Type.WARNING,
                            )
                        }
                    }
                }
            }
        }

        // Events drive the loading overlay: Done shows it, while Active hides it and ends the
        // shell flow.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SupplyStep.Active -> {
                    binding.loadingOverlay.isVisible = false

                    requireShellNavigator().finishFlow()
                }
                is SupplyStep.Idle -> {
                    // The positive action cancels the velmetro of this reserve; the second action
                    // does nothing and leaves the screen as it is.
                    requireShellNavigator().showAlert(
                        getString(R.string.Supply_IdleTitle),
                        getString(R.string.Supply_IdleDescription),
                        getString(R.string.Common_OkAcceptButton),
                        getString(R.string.Supply_IdleButton),
                        { viewModel.cancelVelmetro(arguments.reserveId) },
                        {},
                        CarAlertFragment.Type.ERROR,
                    )
                }
                is SupplyStep.Done -> {
                    binding.loadingOverlay.isVisible = true
                }
            }
        }

        // Issued after both observers are registered; the failure alerts reuse the same call as
        // their retry action.
        viewModel.getVelmetroStatus(arguments)
    }

    private fun setSupplyText(command: String) {
        // Runs in both the GASH and the other branch; a null hose name is passed through unchanged
        // for the view model to judge.
        binding.preferredFuelCard.isVisible = viewModel.isFuelPreferred(hose?.name, fuelPreferences)
        binding.commandText.text = command
    }

    private fun showSupplyCancelledAlert() {
        // The supply is cleared before the alert appears; the alert's first action pops back to
        // the pump code screen and its second does nothing.
        viewModel.clearSupply()

        requireShellNavigator().showAlert(
            getString(R.string.Supply_HasCancelledTitle),
            getString(R.string.Supply_HasCancelledDescription),
            getString(R.string.Supply_OkButton),
            "",
            { navigateBackToPumpCode() },
            {},
            CarAlertFragment.Type.ERROR,
        )
    }

    /** Confirmed in the cancel alert: the velmetro of this reserve is cancelled. */
    fun cancelSupply() {
        // Uses the same reserve id that the idle alert's cancel action passes.
        viewModel.cancelVelmetro(arguments.reserveId)
    }

    fun navigateBackToPumpCode() {
        // Passing flags 0 pops the entries above the one named after PumpCodeCarFragment and keeps
        // that entry on top, so it relies on that transaction having been added under its class
        // name.
        parentFragmentManager.popBackStack(PumpCodeCarFragment::class.java.name, 0)
    }

    companion object {

        /**
         * Stores the arguments under the same key the lazy arguments property reads, so the
         * fragment can be recreated from its bundle.
         */
        fun create(arguments: SupplyArguments): SupplyCarFragment {
            val fragment = SupplyCarFragment()
            fragment.setArguments(bundleOf("supply_preferences" to arguments))
            return fragment
        }
    }
}
