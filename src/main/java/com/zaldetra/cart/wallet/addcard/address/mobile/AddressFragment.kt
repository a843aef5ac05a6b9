/*
 * Runs the screen for adding or editing a wallet address. onAttach injects the view model factory.
 * onViewCreated fills the form from the navigation arguments, wires the clicks and text watchers,
 * and observes the view model's state. Field edits flow into validateFields, which posts ValidForm
 * or InvalidForm; the observer turns those events into the confirm button's enabled flag.
 * Confirming builds an Address from the fields and sends it to the view model, either directly as
 * an update or as an AddAddress event that the observer turns into createAddress. A Saved event
 * pops the screen.
 */
package com.zaldetra.cart.wallet.addcard.address.mobile

import app.address.PostalAddress
import teldetia.AddressFragmentArgs
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.address.AddressViewModel
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import app.di4.ViewModelFactory
import events.AddressEvent
import javax.inject.Inject
import app.navigation.NavControllerFinder
import injection.ComponentProvider
import ui.hide
import ui.show

class AddressFragment : Fragment(R.layout.wallet_address_fragment) {

    /**
     * Filled in onAttach; it must be set before viewModel is first read, because the viewModels
     * lambda only reads it on that first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first use in onViewCreated, by which point onAttach has injected the
     * factory.
     */
    val viewModel: AddressViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(::bindAddressFragment)
    val navArgs by navArgs<AddressFragmentArgs>()

    /**
     * Only set when the observer receives PostalAddressLoaded, so updateAddress and buildAddress
     * check isInitialized before reading cityCode.
     */
    private lateinit var postalAddress: PostalAddress

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentProvider.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Edit mode. These setText calls run before any text watcher is added below, so they
            // trigger neither a postal code lookup nor validation. That is why validateFields is
            // called by hand at the end, so the confirm button reflects the prefilled values.
            navArgs.address?.run {
                viewDelete.show()
                tvDeleteAddress.show()

                etPostalCode.setText(postalCode)
                etState.setText(StatesEnum.Companion.fromInitials(stateCode))
                etCity.setText(cityName)
                etNeighborhood.setText(neighborhood)
                etComplement.setText(complement)
                etNumber.setText(number)
                etStreet.setText(street)

                btnSave.text = getString(R.string.wallet_address_button_save)
                tvDeleteAddress.text = getString(R.string.wallet_address_help_message)

                validateFields()
            }

            // Runs after the prefill, so if both an address and shouldCreateAddress are passed,
            // the add label replaces the save label.
            val shouldCreateAddress = navArgs.shouldCreateAddress
            if (shouldCreateAddress) {
                btnSave.setText(R.string.wallet_address_button_add)
                tvDeleteAddress.text = getString(R.string.wallet_address_help_message)
            }

            etPostalCode.run {
                requestFocus()
                NavControllerFinder.showKeyboard(this)
            }

            // Clears only street, number, complement and neighborhood; postal code, city and state
            // stay. Clearing fires the street, number and neighborhood watchers, and an empty
            // street fails the two-character rule, so the form goes invalid.
            btnCancel.setOnClickListener {
                clearFields()
            }

            // An edit calls the view model at once. A new address takes a round trip: it is posted
            // as AddAddress, and createAddress only runs when the observer below receives that
            // event.
            tvConfirm.setOnClickListener {
                if (navArgs.address != null) {
                    updateAddress()
                } else {
                    viewModel.setState(AddressEvent.AddAddress(buildAddress()))
                }
            }

            tvDeleteAddress.setOnClickListener {
                viewModel.setState(AddressEvent.DeleteAddress)
            }

            // Every change, including partial input, asks for a lookup. A result comes back as
            // PostalAddressLoaded and only updates postalAddress; it does not rewrite the city or
            // state fields here.
            etPostalCode.addTextChangedListener { editable ->
                viewModel.getAddressByPostalCode(editable.toString())
            }

            // Only these three fields revalidate; complement, city, state and postal code never
            // change the confirm button's state.
            etStreet.addTextChangedListener {
                validateFields()
            }

            etNumber.addTextChangedListener {
                validateFields()
            }

            etNeighborhood.addTextChangedListener {
                validateFields()
            }

            // Bound to viewLifecycleOwner, so events stop reaching the views once the view is
            // destroyed. Events not listed here are ignored.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is AddressEvent.PostalAddressLoaded -> postalAddress = state.postalAddress
                    AddressEvent.ValidForm -> tvConfirm.isEnabled = true
                    AddressEvent.InvalidForm -> tvConfirm.isEnabled = false
                    // The new address the confirm button posts is saved at the back end; once saved
                    // the list it came from (which reloads on resume) shows it.
                    is AddressEvent.AddAddress -> viewModel.createAddress(state.address, navArgs.shouldCreateAddress)
                    is AddressEvent.Saved -> findNavController().navigateUp()
                    else -> Unit
                }
            }
        }
    }

    // Street and neighborhood need at least two characters, the number at least one after sanitizing.
    /** The form's check under the name the text watchers call (app.cart.forms). */
    fun validateInputs() = validateFields()

    /**
     * For example, street "Av", neighborhood "Centro" and a number that sanitizes to "12" posts
     * ValidForm. A neighborhood of "A" posts InvalidForm before the number is even looked at.
     */
    private fun validateFields() {
        with(binding) {
            val street = etStreet.getTextOrEmpty()
            val number = etNumber.getTextOrEmpty()
            val neighborhood = etNeighborhood.getTextOrEmpty()
            val requiredFields = listOf(street, neighborhood)
            val sanitizedNumber = viewModel.inputFormatter.sanitize(number)

            // Empty text counts as length 0 and fails this check. A number that sanitizes to empty
            // falls through to the InvalidForm at the end.
            if (requiredFields.any { it.length < 2 }) {
                viewModel.setState(AddressEvent.InvalidForm)
                return
            }
            if (sanitizedNumber.isNotEmpty()) {
                viewModel.setState(AddressEvent.ValidForm)
                return
            }
            viewModel.setState(AddressEvent.InvalidForm)
        }
    }

    /** Saves the form as the confirm button does: an edited address keeps its id, a new one is added. */
    fun saveAddress() {
        // Same branching as the confirm click, so a new address also goes through the AddAddress
        // event and the observer.
        if (navArgs.address != null) {
            updateAddress()
        } else {
            viewModel.setState(AddressEvent.AddAddress(buildAddress()))
        }
    }

    private fun updateAddress() {
        with(binding) {
            // Keeps the original id. cityCode comes from the latest postal code lookup if one
            // arrived, else from the address being edited. stateCode is derived back from the
            // state name shown in etState.
            navArgs.address?.let { address ->
                viewModel.updateAddress(
                    Address(
                        id = address.id,
                        street = etStreet.getTextOrEmpty(),
                        number = etNumber.getTextOrEmpty(),
                        complement = etComplement.getTextOrEmpty(),
                        neighborhood = etNeighborhood.getTextOrEmpty(),
                        postalCode = etPostalCode.getTextOrEmpty(),
                        stateName = etState.getTextOrEmpty(),
                        cityName = etCity.getTextOrEmpty(),
                        cityCode = if (this@AddressFragment::postalAddress.isInitialized) postalAddress.cityCode else address.cityCode,
                        stateCode = StatesEnum.Companion.getStateCodeByName(etState.getTextOrEmpty())
                    )
                )
            }
        }
    }

    /**
     * New addresses get id 0, and cityCode stays null unless a postal code lookup has already
     * arrived.
     */
    fun buildAddress(): Address {

        return with(binding) {
            Address(
                id = 0,
                street = etStreet.getTextOrEmpty(),
                number = etNumber.getTextOrEmpty(),
                complement = etComplement.getTextOrEmpty(),
                neighborhood = etNeighborhood.getTextOrEmpty(),
                postalCode = etPostalCode.getTextOrEmpty(),
                stateName = etState.getTextOrEmpty(),
                cityName = etCity.getTextOrEmpty(),
                cityCode = if (this@AddressFragment::postalAddress.isInitialized) postalAddress.cityCode else null,
                stateCode = StatesEnum.Companion.getStateCodeByName(etState.getTextOrEmpty())
            )
        }
    }

    private fun clearFields() {
        with(binding) {
            viewDelete.hide()
            etStreet.text?.clear()
            etNumber.text?.clear()
            etComplement.text?.clear()
            etNeighborhood.text?.clear()
        }
    }
}
