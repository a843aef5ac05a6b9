/*
 * Shows an address received through navigation arguments and lets the user confirm it or choose
 * another one. Confirming inside the fromDordaRelFlow flow goes straight to the order details. Any
 * other confirmation is passed to the view model together with origin and type, and its answers
 * come back through events, which AddressStateObserver handles. Choosing another address picks a
 * route by comparing the origin string with DataReviewOrigin names. The view model factory is
 * injected in onAttach, before the lazy view model is first read.
 */
package com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import ui.binding2.UserAddressOptionsBinding as UserAddressOptionsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel
import injection.tollComponent
import javax.inject.Inject
import app.cart.address.AddressStateObserver
import app.cart.address.UserAddressOptionsFragmentArgs
import app.di4.ViewModelFactory

class UserAddressOptionsFragment : Fragment(R.layout.user_address_options_fragment) {
    val binding by viewBinding(UserAddressOptionsFragmentBinding::bind)

    /**
     * The factory is read only on the first access to viewModel, which happens in onViewCreated,
     * after onAttach has injected it.
     */
    val viewModel: AddressOptionsViewModel by viewModels {
        viewModelFactory
    }
    val navArgs: UserAddressOptionsFragmentArgs by navArgs()

    /** The navigation arguments under the name the shared click handlers read them. */
    val args: UserAddressOptionsFragmentArgs
        get() = navArgs

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before viewModel is first touched: reading the lateinit
        // viewModelFactory earlier throws UninitializedPropertyAccessException.
        tollComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            editButton.setOnClickListener(app.cart.providers.own.FragmentClickListener(7, this@UserAddressOptionsFragment))
            changeButton.setOnClickListener { changeOtherAddress() }
            confirmButton.setOnClickListener { confirmAddress() }
            val customAddress = navArgs.address
            with(customAddress) {
                // Street fills the first placeholder of street_number_label and number the second,
                // so the string resource must keep that order.
                streetText.text = String.format(getString(R.string.street_number_label), street, number)
                complementText.text = complement
                // Neighborhood, city and state fill city_state_label's placeholders in that order.
                addressText.text = String.format(getString(R.string.city_state_label), neighborhood, cityName, stateName)
                postalCodeText.text = postalCode
            }
        }
        // Tied to viewLifecycleOwner, so events stop arriving when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.events.observe(viewLifecycleOwner, AddressStateObserver(binding, this))
    }

    private fun editAddress() {
        val action = UserAddressOptionsFragmentDirections.getActionAddressOptionsToEdit(navArgs.origin)
        findNavController().navigate(action)
    }

    private fun changeOtherAddress() {
        // origin is matched as a string against the enum names; any value that is not exactly
        // SIGNUP or TOLL, including null-like or differently cased text, takes the else branch.
        when (navArgs.origin) {
            DataReviewOrigin.SIGNUP.name -> {
                val action = UserAddressOptionsFragmentDirections.getActionBackToZipCode()
                findNavController().navigate(action)
            }
            DataReviewOrigin.TOLL.name -> {
                val action = UserAddressOptionsFragmentDirections.actionUserAddressOptionsToChangeAddress()
                findNavController().navigate(action)
            }
            else -> {
                // If the change-address screen sits directly below this one, it is popped back to
                // instead of pushing a second copy onto the stack.
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.changeAddressMobileFragment) {
                    findNavController().popBackStack()
                } else {
                    val action = UserAddressOptionsFragmentDirections.getActionBackToChangeAddress2()
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun confirmAddress() {
        // In the tag order (fromDordaRelFlow) the confirmed address is the delivery address: the
        // options screen goes on to the order's details by its own action (chooseOption_to_dordaRelDetails_Action).
        if (navArgs.fromDordaRelFlow) {
            val address = navArgs.address
            // The address is unpacked field by field, so the argument order must match
            // createAddressForm's parameters.
            findNavController().navigate(app.addresslist.args.FromAddressListToDordaRelDetails(helpers.createAddressForm(
                address.id, address.cityCode, address.street, address.neighborhood, address.number,
                address.complement, address.stateName, address.postalCode, address.cityName, address.stateCode)))
            // Returning here keeps the view model's confirmation from also running in this flow.
            return
        }
        // The result is not handled here; it arrives later through viewModel.events and is handled
        // by AddressStateObserver.
        viewModel.onWantToConfirmACustomAddress(navArgs.address, navArgs.origin, navArgs.type)
    }
}
