/*
 * Lets the driver enter a fuel amount for a reserved pump hose and request authorization. The
 * fragment injects itself through the host activity's fuel store and reads the reserve id, hose
 * and base item from its arguments. It hands the reserve and hose to TypeOfFuelViewModel, then
 * observes its loading flag, authorize-enabled flag, result and supply state. A Success result
 * opens the supply screen with the price, a Failure asks whether to stop, and a reset or idle
 * supply state shows an error that leads back.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.fuel.FuelComponent
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FuelAmountCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.FuelTypeState
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.di2.FuelShellInjector
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import app.navigation.requireShellNavigator
import ui.support.CurrencyWatcher

class FuelAmountCarFragment : Fragment(R.layout.fuel_amount_car_fragment), FuelComponent {

    private val viewBinding by viewBinding(FuelAmountCarFragmentBinding::bind)

    private val viewModel: TypeOfFuelViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The host activity must implement FuelComponent, or the cast throws on first access, which
     * happens in onAttach.
     */
    private val fuelInjector: FuelShellInjector by lazy { (requireActivity() as FuelComponent).fuelStore }

    /**
     * requireNotNull throws if the argument is missing; because the value is lazy, this happens on
     * first use in onViewCreated, not at construction.
     */
    private val reserveId: String by lazy { requireNotNull(requireArguments().getString(ARG_RESERVE_ID)) }

    private val hose: Hose by lazy { requireNotNull(requireArguments().getParcelable<Hose>(ARG_HOSE)) }

    private val baseItem: BaseItem by lazy { requireNotNull(requireArguments().getParcelable<BaseItem>(ARG_BASE_ITEM)) }

    /**
     * BigDecimal.ZERO.toString() gives "0", the amount shown before any key is pressed.
     */
    private val defaultAmount = BigDecimal.ZERO.toString()

    /**
     * While loading, the authorize button is disabled and the overlay is shown; the
     * authorizeEnabled observer can still change the button on its own.
     */
    private fun setLoading(loading: Boolean) {
        with(viewBinding) {
            authorizeButton.isEnabled = !loading
            loadingContainer.isVisible = loading
        }
    }

    /**
     * Only the go-back action does anything: the second button label is empty and its action is a
     * no-op.
     */
    private fun showError() {
        requireShellNavigator().showAlert(
            getString(R.string.error_dialog_internal_error_title),
            getString(R.string.error_dialog_internal_error_msg),
            getString(R.string.error_dialog_internal_error_go_back),
            "",
            { navigateBack() },
            {},
            CarAlertFragment.Type.ERROR
        )
    }

    /**
     * The positive button asks the view model to confirm stopping; the negative one only dismisses
     * the alert.
     */
    private fun showConfirmDialog(title: String, message: String) {

        requireShellNavigator().showAlert(
            title, message,
            getString(R.string.confirm_stop_positive),
            getString(R.string.confirm_stop_negative),
            { viewModel.confirmStopMobile() },
            {},
            CarAlertFragment.Type.INFO
        )
    }

    /**
     * Only reset and idle states are treated as errors here; pending, finished, stopped and failed
     * states are ignored on this screen.
     */
    private fun handleVelmetroStatus(state: SupplyState) {
        when (state) {
            is SupplyState.ResetResult,
            is SupplyState.IdleResult -> showError()
            is SupplyState.PendingResult,
            is SupplyState.FinishedResult,
            is SupplyState.StoppedResult,
            is SupplyState.FailedResult -> Unit
        }
    }

    override fun getFuelStore(): FuelShellInjector = fuelInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before viewModels reads the lateinit factory in
        // onViewCreated.
        getFuelStore().injectFuelAmountCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // The key value replaces the field's whole text instead of being appended; the
            // currency watcher below then handles the new text.
            keyboard.setOnNumberListener { key, _ ->
                amountField.setText(key)
            }

            // Text is formatted in the pt-BR locale, and each value is forwarded to setAmount with
            // null as the second argument.
            amountField.addTextChangedListener(
                CurrencyWatcher(
                    amountField,
                    Locale("pt", "BR")
                ) { viewModel.setAmount(it, null) }
            )

            // The switch only changes its own label; nothing here passes its state to the view
            // model.
            switchCompat.setOnCheckedChangeListener { _, isChecked: Boolean ->
                switchCompat.text = getString(
                    if (isChecked) R.string.fuel_amount_screen_label_mobile_c_stores
                    else R.string.fuel_amount_screen_label_non_mobile_c_stores
                )
            }
            // Going back cancels the velmetro for this reserve instead of only leaving the screen.
            backButton.setOnClickListener { viewModel.cancelVelmetro(reserveId) }
            authorizeButton.setOnClickListener {
                viewModel.authorize()
            }
        }

        // The text is set after the watcher is attached, so the default "0" also reaches
        // setAmount.
        viewBinding.amountField.setText(defaultAmount)

        viewModel.apply {
            // The reserve and hose are handed to the view model before updateAuthorizeEnabled and
            // getVelmetroStatus run.
            pendingReserveId = reserveId
            flag.observe(viewLifecycleOwner) { setLoading(it) }
            authorizeEnabled.observe(viewLifecycleOwner) { viewBinding.authorizeButton.isEnabled = it }
            result.observe(viewLifecycleOwner, ::handleResult)
            supplyState.observe(viewLifecycleOwner, ::handleVelmetroStatus)
            // The view model's hose holder is filled before updateAuthorizeEnabled runs, so the
            // enabled check can use it.
            this.hose.value = this@FuelAmountCarFragment.hose
            updateAuthorizeEnabled()
            // Any reset or idle status that comes back shows the internal-error alert through
            // handleVelmetroStatus.
            getVelmetroStatus(reserveId)
        }
    }

    private fun navigateBack() {
        requireShellNavigator().goBack()
    }

    /**
     * Loading stops for every result. A reserved pump opens the supply screen with the typed
     * amount; a failure asks whether to stop, with its message or a default one.
     */
    private fun handleResult(state: FuelTypeState) {
        setLoading(false)
        // Any FuelTypeState other than Success or Failure is ignored, although loading has already
        // been stopped.
        when (state) {
            is FuelTypeState.Success -> navigateNext(state)
            is FuelTypeState.Failure -> showConfirmDialog(
                getString(R.string.fuel_amount_failure_title),
                state.errorMessage?.takeIf { it.isNotBlank() } ?: getString(R.string.fuel_amount_failure_message)
            )
            else -> Unit
        }
    }

    private fun navigateNext(state: FuelTypeState.Success) {
        // A missing station name becomes an empty string, and the price is passed on as a Double.
        val arguments = SupplyArguments(
            reserveId,
            baseItem,
            requireArguments().getString(ARG_FUEL_STATION_NAME) ?: "",
            state.price.toDouble(),
            hose,
            viewModel.preferences
        )
        requireShellNavigator().openScreen(SupplyCarFragment.create(arguments), null, true)
    }

    /**
     * Keys for the arguments bundle read above; only the station name is optional.
     */
    companion object {
        private const val ARG_RESERVE_ID = "reserve_id_key"
        private const val ARG_HOSE = "hose_key"
        private const val ARG_FUEL_STATION_NAME = "fuel_station_name_key"
        private const val ARG_BASE_ITEM = "baseItem"
    }
}
