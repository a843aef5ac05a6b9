/*
 * Edits an address in a form: when the navigation arguments carry an address, its fields are
 * filled in and checked, and saving builds a new Address with the old id and passes it to the view
 * model's updateAddress. validateInput turns the street, number and neighborhood fields into a
 * Valid or Invalid state on the view model, and UserAddressStateRenderer renders that state as it
 * is observed. Text watchers and a click handler receive this fragment. Injection in onAttach must
 * run before viewModel is first read, because its factory is a lateinit field.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile

import app.cart.forms.AddressTextWatcher
import app.cart.forms.BravoLioAddressFragmentArgs
import app.cart.forms.own.FragmentTextWatcher
import app.cart.forms.own.TargetTextWatcher
import state.UserAddressState
import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel
import databinding.ConectCarAddressBinding as BravoLioAddressFragmentBinding
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.address.PostalAddress
import ui.FragmentHelper
import app.di4.ViewModelFactory
import ui.hide
import ui.show
import ui.showKeyboard
import app.ui.callbacks2.own.MultiFragmentTextWatcher

class BravoLioAddressFragment : Fragment(R.layout.conect_car_address_fragment) {
    val binding by viewBinding(BravoLioAddressFragmentBinding::bind)

    /**
     * The view model is created lazily through viewModelFactory, so reading it before onAttach has
     * injected the factory fails on the uninitialized lateinit.
     */
    val viewModel: UserAddressViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analytics: AnalyticsContract

    private val navArgs by navArgs<BravoLioAddressFragmentArgs>()

    /** The navigation arguments, for the state renderer. */
    val args: BravoLioAddressFragmentArgs
        get() = navArgs

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is only read in saveAddress, which first checks that it has been initialized.
     */
    lateinit var postalAddress: PostalAddress

    /**
     * This is created once per fragment instance; onViewCreated sets its primary action, and
     * renderErrorOnSavingUser shows it.
     */
    private val cartWarning: CartWarning by lazy {
        CartWarning()
    }

    /**
     * Street and neighborhood need at least two characters each, untrimmed, and the number must be
     * non-blank after trimming; for example street "Rua", neighborhood "C" and number "12" gives
     * Invalid because the neighborhood has one character.
     */
    fun validateInput() {
        val streetValue = binding.streetInput.getTextOrEmpty()
        val numberValue = binding.numberInput.getTextOrEmpty().trim()
        val neighborhoodValue = binding.neighborhoodInput.getTextOrEmpty()
        if (listOf(streetValue, neighborhoodValue).all { it.length >= 2 }) {
            if (numberValue.isNotEmpty()) {
                viewModel.setState(UserAddressState.Valid)
            } else {
                viewModel.setState(UserAddressState.Invalid)
            }
        } else {
            viewModel.setState(UserAddressState.Invalid)
        }
    }

    /**
     * Only street, number, complement and neighborhood are cleared, while postal code, state and
     * city keep their text.
     */
    fun clearFields() {
        with(binding) {
            postalCodeLayout.error = null
            contentLayout.hide()
            streetInput.text?.clear()
            numberInput.text?.clear()
            complementInput.text?.clear()
            neighborhoodInput.text?.clear()
        }
    }

    /**
     * Nothing is saved when no address came in the navigation arguments, so this only updates an
     * existing address and keeps its id.
     */
    fun saveAddress() {
        navArgs.address?.let { oldAddress ->
            viewModel.updateAddress(
                Address(
                    id = oldAddress.id,
                    street = binding.streetInput.getTextOrEmpty(),
                    number = binding.numberInput.getTextOrEmpty(),
                    complement = binding.complementInput.getTextOrEmpty(),
                    neighborhood = binding.neighborhoodInput.getTextOrEmpty(),
                    postalCode = binding.postalCodeInput.getTextOrEmpty(),
                    stateName = binding.stateInput.getTextOrEmpty(),
                    stateInitials = StatesEnum.getStateCodeByName(binding.stateInput.getTextOrEmpty()),
                    // Prefer the city code of a looked-up postal address over the stored one.
                    cityCode = if (::postalAddress.isInitialized) postalAddress.cityCode else oldAddress.cityCode,
                    cityName = binding.cityInput.getTextOrEmpty()
                )
            )
        }
    }

    fun renderErrorOnSavingUser() {
        // The launch is scoped to the view lifecycle, so if the view is destroyed during the 250
        // ms delay the warning is never shown.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            cartWarning.show(requireActivity().supportFragmentManager, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach so that analytics and viewModelFactory are set before
        // onViewCreated uses the view model.
        FragmentInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            // The form is filled only for an existing address; otherwise it stays as laid out.
            navArgs.address?.let { address ->
                contentLayout.show()
                postalCodeInput.setText(address.postalCode)
                val stateInitials = address.stateCode
                val stateName = StatesEnum.fromInitials(stateInitials)
                stateInput.setText(stateName)
                val cityName = address.cityName
                cityInput.setText(cityName)
                neighborhoodInput.setText(address.neighborhood)
                complementInput.setText(address.complement)
                numberInput.setText(address.number)
                streetInput.setText(address.street)

                // This runs after all fields are set so that the state matches the filled-in
                // values.
                validateInput()

                // State and city stay editable only when the stored address left them empty.
                stateLayout.isEnabled = stateInitials.isEmpty()
                cityLayout.isEnabled = cityName.isEmpty()
            }

            postalCodeInput.apply {
                requestFocus()
                showKeyboard()
            }

            if (navArgs.fromDordaRelFlow) descriptionText.setText(R.string.conect_car_address_hint_from_tag_delivery)

            // Back, close and skip all do the same thing: outside edit mode they first navigate to
            // the DordaRel destination and then pop the back stack.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                if (!navArgs.isEdit) findNavController().navigate(BravoLioAddressFragmentDirections.toDordaRelFragment())
                findNavController().popBackStack()
            }

            closeButton.setOnClickListener {
                if (!navArgs.isEdit) findNavController().navigate(BravoLioAddressFragmentDirections.toDordaRelFragment())
                findNavController().popBackStack()
            }

            skipButton.setOnClickListener {
                if (!navArgs.isEdit) findNavController().navigate(BravoLioAddressFragmentDirections.toDordaRelFragment())
                findNavController().popBackStack()
            }

            // Each watcher gets this fragment and an integer; the integers are passed as they
            // stand.
            postalCodeInput.addTextChangedListener(AddressTextWatcher(this@BravoLioAddressFragment, 0))
            streetInput.addTextChangedListener(FragmentTextWatcher(this@BravoLioAddressFragment, 0))
            numberInput.addTextChangedListener(TargetTextWatcher(0, this@BravoLioAddressFragment))
            neighborhoodInput.addTextChangedListener(MultiFragmentTextWatcher(this@BravoLioAddressFragment, 1))
            saveButton.setOnClickListener {
                saveAddress()
            }
            submitButton.setOnClickListener(app.cart.providers.own.ClickHandler(7, this@BravoLioAddressFragment))

            FragmentHelper.setupInputLayout(postalCodeLayout)
            // The primary action is set with an empty handler, so tapping it runs no code here.
            cartWarning.setPrimaryAction(getString(R.string.wallet_card_edit_warning_primary_action)) {
            }
            // The observer is bound to the view lifecycle, so rendering stops when the view is
            // destroyed.
            viewModel.state.observe(viewLifecycleOwner, Observer<UserAddressState>(UserAddressStateRenderer(this@BravoLioAddressFragment)::invoke))
        }
    }
}
