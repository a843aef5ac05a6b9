/*
 * Shows a car-screen form where the user types a pump code for the station passed in the
 * "baseItem" argument, then hands the code and station id to the view model to reserve that pump.
 * The view model's observed state decides the next step: open the fuel-type screen, open the
 * fueling screen, or show a retry/back alert. The same code length sets the PIN field, the
 * keyboard limit and when OK is enabled. Injection in onAttach must run before the view model or
 * tracker is touched, and the progress view shown on submit is hidden again by any state update.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.CarPumpCodeFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import events.FuelEventLogger
import images.loadImage
import app.di.findFuelShellInjector
import app.navigation.requireShellNavigator
import androidx.core.os.bundleOf
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment
import javax.inject.Inject
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class PumpCodeCarFragment : Fragment(R.layout.car_pump_code_fragment), ToggleListener {
    private val viewBinding: CarPumpCodeFragmentBinding by viewBinding(CarPumpCodeFragmentBinding::bind)
    @Inject lateinit var router: ViewModelFactory
    @Inject lateinit var tracker: FuelEventLogger
    /**
     * The factory is the injected router, so this view model must not be read before onAttach has
     * run the injector.
     */
    private val viewModel: PumpCodeViewModel by viewModels { router }
    /**
     * Throws if the fragment has no arguments or no parcelable under "baseItem"; it is read once
     * and reused by every screen this fragment opens.
     */
    private val baseItem: BaseItem by lazy { requireNotNull(requireArguments().getParcelable<BaseItem>("baseItem")) }
    /**
     * Stays null until onChanged delivers a toggle; kept so a later view creation can check it
     * again.
     */
    private var observer: BooleanToggle? = null

    /**
     * Read once per instance; the PIN field, keyboard limit and OK check share this value. It is
     * the station's first partner's code length, 7 when the station gives none (as on the phone).
     */
    val maxPinLength by lazy { baseItem.partners.firstOrNull()?.pumpCodeLength ?: DEFAULT_PUMP_CODE_LENGTH }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findFuelShellInjector(this).injectPumpCodeCar(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a later screen shows an empty keyboard rather
        // than the old code.
        viewBinding.keyboard.clearText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.closeIcon.loadImage(baseItem.imageUrl, R.drawable.gray_placeholder, null)
        binding.title.text = baseItem.name
        binding.description.text = baseItem.address.fullAddress
        binding.pinField.setPinLength(maxPinLength)
        binding.keyboard.setMaxTextLength(maxPinLength)
        // The keyboard's text replaces the whole PIN field content on each key press.
        binding.keyboard.setOnNumberListener { number, _ -> binding.pinField.setText(number) }
        // OK is enabled only at exactly the full length; with a length of 7, six digits keep it
        // disabled.
        binding.pinField.doAfterTextChanged { text -> binding.okButton.isEnabled = text?.length == maxPinLength }
        binding.helpButton.setOnClickListener { viewBinding.keyboard.clearText() }
        binding.spotsLink.setOnClickListener { popBackStack() }
        binding.okButton.setOnClickListener { submitPumpCode() }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; the
        // progress view is hidden before any branch, including states this screen ignores.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            setProgressVisible(false)
            when (state) {
                is PumpCodeState.PumpReserveSuccess -> openTypeOfFuel(state)
                is PumpCodeState.PumpReserveAuthorizationSuccess -> openSupply(state)
                is PumpCodeState.PumpServerError -> showConnectionErrorDialog(::submitPumpCode)
                is PumpCodeState.PumpReserveFail -> showGenericErrorDialog(::submitPumpCode)
                else -> Unit
            }
        }
        // Covers a toggle that arrived before this view existed, so each new view checks it once
        // more.
        observer?.setChecked(true)
    }

    private fun submitPumpCode() {
        setProgressVisible(true)
        val pumpCode = viewBinding.pinField.text.toString()
        // The station id is converted to Long for the request; the result comes back only through
        // the observed state.
        viewModel.startVelmetro(pumpCode, baseItem.id.toLong())
    }

    fun setProgressVisible(visible: Boolean) {
        viewBinding.container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Closes a nested screen if one is open, otherwise leaves this screen.
    private fun popBackStack() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun showConnectionErrorDialog(onRetry: () -> Unit) {
        showErrorDialog(R.string.connection_error_message, onRetry, ::popBackStack)
    }

    private fun showGenericErrorDialog(onRetry: () -> Unit) {
        showErrorDialog(R.string.generic_error_message, onRetry, ::popBackStack)
    }

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        // Checks the toggle at once as well, so it does not wait for the next view creation.
        observer.setChecked(true)
    }

    /** A reserved pump opens the fuel choice with its hoses; the typed code is cleared first. */
    private fun openTypeOfFuel(state: PumpCodeState.PumpReserveSuccess) {
        tracker.logFuelSynchronized(baseItem.partnerTypeName)
        viewBinding.pinField.text?.clear()
        requireShellNavigator().openScreen(
            TypeOfFuelCarFragment(),
            bundleOf(
                "reserve_id_key" to state.reserveId,
                "fuel_station_name_key" to baseItem.name,
                "hoses_key" to ArrayList(state.hoseList),
                "baseItem" to baseItem
            ),
            true
        )
    }

    /** An already authorized pump goes straight to the fueling screen, with no price yet. */
    private fun openSupply(state: PumpCodeState.PumpReserveAuthorizationSuccess) {
        tracker.logFuelSynchronized(baseItem.partnerTypeName)
        viewBinding.pinField.text?.clear()
        // The view model's fuel preferences are passed along as they are when the state arrives.
        val arguments = SupplyArguments(state.reserveId, baseItem, baseItem.name, 0.0, null, viewModel.fuelPreferences)
        requireShellNavigator().openScreen(SupplyCarFragment.create(arguments), null, true)
    }

    private fun showErrorDialog(messageRes: Int, onRetry: () -> Unit, onBack: () -> Unit) {
        // The first button runs onRetry and the second runs onBack, which here leaves this screen
        // or closes an open nested one.
        requireShellNavigator().showAlert(
            getString(R.string.pump_code_error_title),
            getString(messageRes),
            getString(R.string.generic_alert_retry),
            getString(R.string.generic_alert_back),
            onRetry,
            onBack,
            CarAlertFragment.Type.WARNING
        )
    }

    companion object {
        private const val DEFAULT_PUMP_CODE_LENGTH = 7
    }
}
