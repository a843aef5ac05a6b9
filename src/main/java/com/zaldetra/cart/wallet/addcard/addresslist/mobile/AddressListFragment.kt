/*
 * Shows the user's saved addresses and lets them pick, edit, add or delete one, then hands the
 * picked address back to the host activity as its result. ComponentProvider injects the factory in
 * onAttach, before the lazy viewModels delegate first reads it. On each resume the addresses are
 * reloaded and a starting state is chosen from the navigation args. Adapter callbacks and button
 * taps push states into the view model, and AddressListObserver receives them on the view
 * lifecycle. The picked address stays in selectedAddress until confirm finishes the activity.
 */
package com.zaldetra.cart.wallet.addcard.addresslist.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.auth.R
import app.ui.binding4.AddressListFragmentBinding
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel
import app.di4.ViewModelFactory
import injection.ComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import address.list.AddressListAdapter
import app.address2.AddressListItem
import app.address2.AddressState
import navigation.ActionAddressListToAddAddress
import app.navigation3.AddressListFragmentArgs

class AddressListFragment : Fragment(R.layout.address_list_fragment), AddressListAdapter.AddressListListener {

    val binding: AddressListFragmentBinding by viewBinding(AddressListFragmentBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access, so viewModel must not be read before onAttach has
     * injected viewModelFactory.
     */
    val viewModel: AddressListViewModel by viewModels { viewModelFactory }
    val navArgs: AddressListFragmentArgs by navArgs()

    /**
     * Both stay null until onAddressSelected runs, so confirming with nothing picked returns a
     * cancelled result.
     */
    var selectedItem: AddressListItem? = null
    var selectedAddress: Address? = null

    /**
     * A null address gives RESULT_CANCELED with an empty intent. Otherwise it gives RESULT_OK with
     * the address under "keys.addCreditCard.request", plus "keys.loyalty.request" set to true when
     * isLoyalty. The activity finishes in both cases.
     */
    fun returnResult(addresses: Address? = null, isLoyalty: Boolean) {
        requireActivity().apply {
            val intent = Intent()
            addresses?.run {
                if (isLoyalty) {
                    intent.putExtra("keys.loyalty.request", true)
                    intent.putExtra("keys.addCreditCard.request", this)
                } else {
                    intent.putExtra("keys.addCreditCard.request", this)
                }
            }
            setResult(if (addresses == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Does nothing if the fragment has no activity. The cancel button pops the parent fragment
     * manager's back stack.
     */
    fun showDeleteWarning(onClick: () -> Unit) {
        activity?.let {
            CartWarning.Builder().apply {
                title = getString(R.string.address_delete)
                message = getString(R.string.address_delete_text)
                setBarColor(CartWarning.BarColor.RED)
                iconRes = R.drawable.ic_trash
            }.build().apply {
                // Confirm runs the action, then closes the sheet (AddressDialogAction).
                setPrimaryAction(this@AddressListFragment.getString(R.string.address_delete_confirm), app.ui.AddressDialogAction(3, onClick) as (CartWarning) -> Unit)
                secondaryButtonText = this@AddressListFragment.getString(R.string.address_delete_cancel)
                secondaryAction = { this@AddressListFragment.parentFragmentManager.popBackStack() }
            }.show(it.supportFragmentManager, null)
        }
    }

    override fun onAddressEdit(item: AddressListItem) {
        // childCount counts the recycler's attached row views, so a list showing exactly one row
        // passes false.
        val shouldShowIcon = binding.addressRecycler.childCount != 1
        val selectedAddress = Address(
            id = item.addressId, street = item.street, number = item.number, complement = item.complement,
            neighborhood = item.neighborhood, postalCode = item.postalCode, stateName = item.stateName,
            stateCode = item.stateCode, cityName = item.cityName, cityCode = item.cityCode
        )

        val action = ActionAddressListToAddAddress(selectedAddress, shouldShowIcon)
        findNavController().navigate(action)
    }

    override fun onAddressSelected(item: AddressListItem) {
        // Builds fresh items from the view model's addresses instead of changing the adapter's
        // items. For example, with addresses 1, 2 and 3 and item 2 tapped, only the second item
        // ends up selected.
        val items = viewModel.addresses.map { address ->
            AddressListItem(
                addressId = address.id, street = address.street, number = address.number, complement = address.complement,
                neighborhood = address.neighborhood, postalCode = address.postalCode, stateName = address.stateName,
                stateCode = address.stateCode, cityName = address.cityName, cityCode = address.cityCode
            )
        }
        // Only the chosen address stays marked as selected.
        items.forEach { it.selected = it.addressId == item.addressId }
        viewModel.updateState(AddressState.UpdateList(ArrayList(items)))
        selectedItem = item
        selectedAddress = Address(
            id = item.addressId, street = item.street, number = item.number, complement = item.complement,
            neighborhood = item.neighborhood, postalCode = item.postalCode, stateName = item.stateName,
            stateCode = item.stateCode, cityName = item.cityName, cityCode = item.cityCode
        )
        // Selecting enables both actions. Tapping next disables them again until another
        // selection.
        binding.nextButton.isEnabled = true
        binding.confirmButton.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentProvider.get(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so an address saved on the add-address screen shows up when the
        // user comes back.
        viewModel.getAddresses()
        viewModel.viewModelScope.launch {
            viewModel.let {
                it.args = navArgs
                with(it.state) {
                    with(navArgs) {
                        // Loyalty with form data gives Done, and loyalty without it gives Saved.
                        // shouldCreateAddress gives Dismissed only when isLoyalty is false. Any
                        // other case leaves the state unchanged.
                        when {
                            isLoyalty && loyaltyFormData != null -> setValue(AddressState.Done.INSTANCE)
                            isLoyalty && loyaltyFormData == null -> setValue(AddressState.Saved.INSTANCE)
                            shouldCreateAddress -> setValue(AddressState.Dismissed.INSTANCE)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        binding.nextButton.setOnClickListener {
            // Both buttons are disabled before Retry is posted, so repeated taps cannot post it
            // again.
            binding.confirmButton.isEnabled = false
            binding.nextButton.isEnabled = false
            viewModel.updateState(AddressState.Retry.INSTANCE)
        }

        // A null address opens an empty form, and the icon flag is always true here.
        binding.addAddressButton.setOnClickListener { findNavController().navigate(ActionAddressListToAddAddress(null, true)) }

        binding.confirmButton.setOnClickListener {
            returnResult(selectedAddress, navArgs.isLoyalty)
        }

        binding.retryButton.setOnClickListener { viewModel.retry() }
        binding.closeButton.setOnClickListener { viewModel.dismiss() }

        // Observing on viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment stays alive.
        viewModel.state.observe(viewLifecycleOwner, AddressListObserver(this)::invoke)
        // Back presses call dismiss instead of popping the fragment. The callback is removed
        // together with the view's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { viewModel.dismiss() }
    }

    companion object {
        /** The delegated properties in declaration order: binding, viewModel and navArgs. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(AddressListFragment::binding, AddressListFragment::viewModel, AddressListFragment::navArgs)
    }
}
