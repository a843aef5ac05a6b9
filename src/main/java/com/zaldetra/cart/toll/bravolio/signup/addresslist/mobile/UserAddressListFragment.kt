/*
 * Shows the user's saved addresses and sends the user on to the next screens from them.
 * Dependencies are injected on attach, and the view model is created lazily with the injected
 * userRepository as its factory. The fragment asks the view model to load addresses, and
 * UserAddressListObserver, given the binding and this fragment, renders each AddressListState.
 * Adapter callbacks either navigate to address options for a tapped item, or change the view
 * model's selection and form and push a new state. The fromDordaRelFlow argument changes the title
 * and picks the navigation targets.
 */
package com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile

import address.list.AddressListAdapter
import app.analytics3.AnalyticsContract as CartAnalytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import com.zaldetra.cart.toll.databinding.UserAddressListFragmentBinding
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import navigation.navigateIfDestinationExists
import helpers.createAddressForm
import helpers.logScreen
import injection.tollComponent
import app.address2.AddressListItem
import app.di4.ViewModelFactory as CartUserRepository
import app.addresslist.args.FromAddressListToAddressOptions
import app.addresslist.args.FromAddressListToNewAddress
import app.addresslist.args.FromAddressListToDordaRelDetails
import app.addresslist.args.FromAddressToRouteSelector
import app.addresslist.args.UserAddressListFragmentArgs
import state.AddressListState
import ui.hide
import javax.inject.Inject

class UserAddressListFragment : Fragment(R.layout.user_address_list_fragment),
    AddressListAdapter.AddressListListener {

    @Inject
    lateinit var userRepository: CartUserRepository

    @Inject
    lateinit var logService: CartAnalytics

    private val binding by viewBinding(UserAddressListFragmentBinding::bind)
    val viewModel by viewModels<UserAddressListViewModel> { userRepository }
    val args by navArgs<UserAddressListFragmentArgs>()
    /**
     * Built once on first use and then reused, so each call to renderErrorOnSavingUser shows this
     * same dialog instance.
     */
    val cartWarning: CartWarning by lazy {
        CartWarning()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before anything reads viewModel, because its factory is the lateinit
        // userRepository set here.
        tollComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list refreshes when the user comes back from other
        // screens. On first display this runs after the load in onViewCreated.
        viewModel.getAddress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In the DordaRel flow only the title changes here. The navigation targets branch on the
        // same flag further down.
        if (args.fromDordaRelFlow) {
            binding.title.text = getString(R.string.address_flow_title_tag_delivery)
        }
        // Both buttons open the new-address screen, but only this one listens for a cancel result.
        binding.button.setOnClickListener {
            navigateToSignup(listenForCancel = true)
        }
        binding.newAddressButton.setOnClickListener {
            navigateToSignup(listenForCancel = false)
        }
        binding.icon.setOnClickListener {
            findNavController().popBackStack()
        }
        cartWarning.setPrimaryAction(
            text = getString(R.string.common_retry),
        ) {
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, not
        // when the fragment is.
        viewModel.state.observe(viewLifecycleOwner, UserAddressListObserver(binding, this))
        viewModel.getAddress()
    }

    override fun onAddressSelected(item: AddressListItem) {
        // True whenever the list view holds anything other than exactly one child view. For
        // example, three shown addresses give true, and a single address gives false.
        val givenList = binding.addressList.childCount != 1
        FromAddressListToAddressOptions(
            item.run {
                // Copies the item into Address by position, so this order must match the Address
                // constructor's parameters.
                Address(
                    addressId, street, number, complement, neighborhood, postalCode,
                    stateName, stateCode, cityName, cityCode
                )
            },
            givenList,
            args.fromDordaRelFlow
        ).apply {
            findNavController().navigate(this)
        }
    }

    override fun onAddressEdit(item: AddressListItem) {
        with(viewModel) {
            // Only the edited address stays selected
            addresses.forEach {
                it.selected = it.addressId == item.addressId
            }
            // The form is kept on the view model, not passed along, and updateState then
            // re-renders the list with the new selection.
            addressForm = createAddressForm(
                item.addressId, item.cityCode, item.street, item.neighborhood, item.number,
                item.complement, item.stateName, item.postalCode, item.cityName, item.stateCode
            )
            updateState(AddressListState.Addresses(addresses))
        }
    }

    fun navigateToSignup(listenForCancel: Boolean) {
        binding.progressBarHolder.apply {
            // With listenForCancel, a "cancel_register_address" fragment result hides the progress
            // holder again. Without it, nothing in this method hides it.
            if (listenForCancel) {
                setFragmentResultListener("cancel_register_address") { _, _ ->
                    binding.progressBarHolder.hide()
                }
            }
            visibility = View.VISIBLE
        }
        FromAddressListToNewAddress(
            fromDordaRelFlow = args.fromDordaRelFlow,
            signupData = args.signupData,
            role = args.alreadyUser,
            null,
        ).apply {
            // This path uses navigateIfDestinationExists, while the other navigation paths call
            // navigate directly.
            findNavController().navigateIfDestinationExists(this)
        }
    }

    fun logAndNavigateToForm(
        addressForm: AddressForm
    ) {
        // The screen is logged before navigating, on both branches.
        logService.logScreen(DeviceType.MOBILE, "UserAddressListFragment")
        (if (args.fromDordaRelFlow) {
            FromAddressListToDordaRelDetails(addressForm)
        } else {
            FromAddressToRouteSelector(
                fromAddressList = args.alreadyUser,
                addressForm = addressForm
            )
        }).apply {
            findNavController().navigate(this)
        }
    }

}
