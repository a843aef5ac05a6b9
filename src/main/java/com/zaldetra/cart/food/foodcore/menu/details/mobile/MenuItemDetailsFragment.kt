/*
 * Shows one menu item passed in the fragment arguments, lets the user pick side options and a
 * quantity, and hands the add request to MenuItemDetailsViewModel. onViewCreated writes the item
 * and its price text into the view model's mutable LiveData, then wires the side-option list, the
 * stepper and the buttons. It observes details, events and price to redraw the screen. Form edits
 * and the add button both pass the adapter's FormState to the view model, whose FormValid or
 * Dismissed events switch the add button on or off, and GoToCart navigates to the cart.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.MenuitemDetailsFragmentBinding
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsViewModel.ViewEvent
import com.zaldetra.cart.utils.viewBinding
import injection.foodComponent
import formatting.formatNumber
import app.di4.ViewModelFactory

class MenuItemDetailsFragment : Fragment(R.layout.menuitem_details_fragment) {

    lateinit var injector: ViewModelFactory
    lateinit var factory: AnalyticsService
    private val binding by viewBinding(MenuitemDetailsFragmentBinding::bind)
    private val sideOptionsAdapter: MenuSideOptionsListAdapter
        get() = binding.sideOptions.adapter as MenuSideOptionsListAdapter
    /**
     * The factory lambda reads injector only when viewModel is first used, so injector must be set
     * by then; onAttach runs before onViewCreated, where that first use happens.
     */
    private val viewModel by viewModels<MenuItemDetailsViewModel> { injector }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitMenuItemDetails(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a MenuItemDetails under ARG_ITEM_DETAILS nothing below runs, so there are no
        // listeners, no observers and an empty screen.
        arguments?.getParcelable<MenuItemDetails>(ARG_ITEM_DETAILS)?.let { item ->
            viewModel.apply {
                mutableItemDetails.value = item
                mutablePriceText.value = item.price.formatNumber(2, true)
            }
            binding.apply {
                with(sideOptions) {
                    layoutManager = LinearLayoutManager(context)
                    // The adapter must be set here before sideOptionsAdapter is read on the next
                    // lines, since that getter casts whatever adapter the list holds.
                    adapter = MenuSideOptionsListAdapter()
                }
                toolbar.setNavigationOnClickListener { dismiss() }
                sideOptionsAdapter.onFormChanged = { onFormEdited(it) }
                // The stepper writes straight into quantity, which addProductToCart reads as the
                // number of copies to add.
                minusPlus.onValueChangedListener = { value, _ -> viewModel.quantity = value }
                addToCart.setOnClickListener { addToShoppingCart(it) }
            }

            // The details were set above, so this observer receives them once the view lifecycle
            // starts.
            viewModel.itemDetails.observe(viewLifecycleOwner) {
                with(binding) {
                    itemName.text = it.name
                    itemDescription.text = it.description
                    sideOptionsAdapter.submitList(it.sideOptions as List<SideOption>)
                }
            }
            // onEvent ignores OpenNewCart, AddItemToCart and ShowError.
            viewModel.events.observe(viewLifecycleOwner, ::onEvent)
            // Puts the price text into the add button's label format.
            viewModel.priceText.observe(viewLifecycleOwner) { price ->
                binding.addToCart.text = getString(R.string.menu_modal_add_cart_format, price)
            }
        }
    }

    private fun dismiss() {
        findNavController().navigateUp()
    }

    private fun onEvent(e: ViewEvent) {
        when (e) {
            is ViewEvent.GoToCart -> goToCart()
            // The form is checked on every edit (a required choice missing, a quantity outside
            // its min/max): while it is invalid the screen stays open with "add" off.
            is ViewEvent.Dismissed -> binding.addToCart.isEnabled = false
            is ViewEvent.FormValid -> binding.addToCart.isEnabled = true
            else -> Unit
        }
    }

    private fun onFormEdited(form: FormState) {
        viewModel.onFormEdited(form)
    }

    private fun addToShoppingCart(view: View) {
        // This re-checks the current form first. An invalid form emits Dismissed, which turns
        // "add" off, but the add below still runs.
        onFormEdited(sideOptionsAdapter.form)
        view.announceForAccessibility(getString(R.string.accessibility_msg))
        view.requestFocus()
        viewModel.addProductToCart(sideOptionsAdapter.form)
    }

    private fun goToCart() {
        findNavController().navigate(R.id.action_global_open_cart)
    }

    companion object {
        /**
         * Callers must put the item under this key as a Parcelable MenuItemDetails.
         */
        private const val ARG_ITEM_DETAILS = "menuItem"
    }
}
