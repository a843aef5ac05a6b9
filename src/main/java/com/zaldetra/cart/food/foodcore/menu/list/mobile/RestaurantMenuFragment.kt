/*
 * Shows a restaurant's menu as tabbed pages, driven by LiveData streams from
 * RestaurantMenuViewModel. onAttach injects the factory and tracer, then onViewCreated wires the
 * click handlers, observes view state, errors, menu and cart, and finally asks for the menu using
 * the "restaurantId" argument. A performance trace is started just before that request and stopped
 * when a menu list arrives. The cart summary view appears only while the cart holds items.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.RestaurantMenuFragmentBinding
import com.zaldetra.cart.log.tracing.TracesEnum
import app.cart.model.CartResume
import app.ui.callbacks.own.CallbackDispatcher
import catalog.model.CatalogItemView
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import injection.foodComponent
import javax.inject.Inject
import app.ui.findParentNavController
import app.tracing.PerformanceTracer
import app.di4.ViewModelFactory

class RestaurantMenuFragment : Fragment(R.layout.restaurant_menu_fragment) {


    private val binding by viewBinding(RestaurantMenuFragmentBinding::bind)
    /**
     * The lazy delegate reads viewModelFactory on first access, so the view model must not be
     * touched before onAttach has run the injection.
     */
    private val viewModel: RestaurantMenuViewModel by viewModels { viewModelFactory }
    val title: String by lazy { arguments?.getString("restaurantName").orEmpty() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logService: PerformanceTracer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; it must run before onViewCreated, which uses both viewModel
        // and logService.
        foodComponent(this).visitRestaurantMenu(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {findNavController().popBackStack() }
        binding.cartResumeView.setOnClickListener { it.findNavController().navigate(
                R.id.action_to_shopping_cart) }
        binding.actionButton.setOnClickListener { findNavController().popBackStack() }

        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
        viewModel.restaurantMenu.observe(viewLifecycleOwner, ::handleMenuChanges)
        viewModel.cartState.observe(viewLifecycleOwner, ::handleCartResumeChanges)

        binding.toolbar.title = title
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // presses pop the parent nav controller rather than this fragment's own.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        loadRestaurantMenu()
    }

    /**
     * With no "restaurantId" argument nothing is requested and the trace is never started; a
     * missing name falls back to an empty string.
     */
    fun loadRestaurantMenu() {
        val restaurantName = arguments?.getString("restaurantName") ?: ""
        arguments?.getString("restaurantId")?.let {
            logService.createTrace(TracesEnum.FOOD_LIST_MENU)
            logService.start()
            viewModel.findRestaurantMenu(it, restaurantName)

        }
    }
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findParentNavController()?.popBackStack()
        }
    }
    private fun handleViewState(viewState: RestaurantMenuViewModel.ViewState) {
        when (viewState) {
            RestaurantMenuViewModel.ViewState.READ_ONLY -> binding.loadingIndicator.isVisible = true
            RestaurantMenuViewModel.ViewState.WRITE -> binding.loadingIndicator.isVisible = false
        }
    }
    private fun handleError(error: RestaurantMenuViewModel.Error) {
        val errorString = when (error) {
            RestaurantMenuViewModel.Error.RESTAURANT_NOT_FOUND -> R.string.restaurant_menu_not_found_text
            RestaurantMenuViewModel.Error.GENERIC -> R.string.generic_error_description
        }.let { resources.getString(it) }
        // The snackbar needs an attached view, so an error that arrives without one is dropped.
        view?.let {
            Snackbar.make(it, errorString, Snackbar.LENGTH_LONG).show()
        }
    }
    private fun handleMenuChanges(restaurantMenu: List<CatalogItemView>) {
        // Runs on every menu emission, not only the first, so later updates also call stop on the
        // tracer.
        logService.stop()
        binding.run {
            // An empty list shows the empty layout but still builds an adapter and a mediator with
            // zero tabs.
            contentLayout.isVisible = restaurantMenu.isNotEmpty()
            emptyLayout.isVisible = restaurantMenu.isEmpty()
            // Each emission replaces the adapter, rebuilding all pages.
            pager.adapter = MenuPagerAdapter(restaurantMenu, this@RestaurantMenuFragment).apply {
                onProductClick = { entity: ProductItemView ->
                    CallbackDispatcher(2, this@RestaurantMenuFragment).invoke(entity)
                }
            }
            pager.offscreenPageLimit = 3
            // Tab i is labelled with restaurantMenu[i].categoryName, so tabs and pages share the
            // list's order.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = restaurantMenu[position].categoryName
            }.attach()
        }
    }
    private fun handleCartResumeChanges(cartResume: CartResume) {
        binding.cartResumeView.run {
            setTotal(cartResume.totalPrice)
            setItemsCount(cartResume.numOfItems)
            // For example, numOfItems 0 hides the view even though the total and count were still
            // set above.
            isVisible = cartResume.numOfItems > 0
        }
    }
}
