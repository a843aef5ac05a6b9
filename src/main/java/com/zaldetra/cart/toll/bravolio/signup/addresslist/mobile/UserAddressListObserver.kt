package com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import address.list.AddressListAdapter
import androidx.lifecycle.Observer
import com.zaldetra.cart.toll.databinding.UserAddressListFragmentBinding
import state.AddressListState
import ui.hide
import ui.show

/**
 * Used by UserAddressListFragment, which observes its view
 * model's AddressListState with it: the progress while loading, the saved addresses, the retry
 * warning on a failed lookup or registration, and the next screen once registered.
 */
class UserAddressListObserver(
    private val binding: UserAddressListFragmentBinding,
    private val fragment: UserAddressListFragment
) : Observer<AddressListState> {

    override fun onChanged(value: AddressListState) {
        if (value is AddressListState.Loading) {
            binding.progressBarHolder.show()
            return
        }
        binding.progressBarHolder.hide()
        when (value) {
            is AddressListState.Addresses ->
                binding.addressList.adapter = AddressListAdapter(ArrayList(value.addresses), fragment)
            AddressListState.Empty ->
                binding.addressList.adapter = AddressListAdapter(ArrayList(), fragment)
            AddressListState.Error ->
                fragment.cartWarning.show(fragment.childFragmentManager, null)
            // A failed registration: the warning after a short delay (renderErrorOnSavingUser).
            AddressListState.RegisterError ->
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.renderErrorOnSavingUser() }
            is AddressListState.Registered -> fragment.logAndNavigateToForm(value.addressForm)
            AddressListState.Loading -> Unit
        }
    }
}
