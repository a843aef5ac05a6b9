/*
 * Shows a venue's product catalog on a car screen and routes taps to product details. onAttach
 * injects the factory and log service before onCreate starts a trace. The view model is created
 * lazily through that factory. onViewCreated wires the list, collects the state and navigation
 * flows, and asks the view model to load the catalog from the fragment arguments. Each state
 * switches between the loading, list, empty and message views, and a loaded catalog or an error
 * stops the trace.
 */
package com.zaldetra.cart.food.foodcore.menu.list.product.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarVenueProductsFragmentBinding
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel
import com.zaldetra.cart.food.foodcore.menu.list.product.adapter.CarVenueProductAdapter
import app.catalog.state.NavigationEvent as VenueProductNavigation
import app.catalog.state.CatalogState as VenueProductViewState
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.utils.viewBinding
import app.decoration.SpacingItemDecoration
import injection.foodComponent
import app.analytics3.AnalyticsContract as LogService
import app.food.restaurantNavigator as foodNavigator
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.di4.ViewModelFactory
import ui.hide
import ui.show
import javax.inject.Inject

internal class CarVenueProductsFragment : Fragment(R.layout.car_venue_products_fragment),
    ToggleListener {
    private val binding by viewBinding(CarVenueProductsFragmentBinding::bind)
    /**
     * Resolved lazily on first use, so it depends on navigator having been injected in onAttach.
     */
    private val viewModel: CarVenueProductsViewModel by viewModels {
        navigator
    }

    private var observer: BooleanToggle? = null

    @Inject
    lateinit var navigator: ViewModelFactory

    @Inject
    lateinit var logService: LogService

    /**
     * Required argument: if it is missing, the first read in onViewCreated throws
     * NullPointerException.
     */
    private val venueId: String by lazy { requireArguments().getString(VENUE_ID)!! }
    /**
     * Optional: a missing key yields null, which reaches the view model as an empty string.
     */
    private val categoryId: String? by lazy { requireArguments()
        .getString(CATEGORY_ID, null) }
    private val productId: String? by lazy { requireArguments()
        .getString(PRODUCT_ID, null) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the dependencies declared above
        foodComponent(this).visitCarVenueProducts(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trace runs until showProducts or showMessage calls stop, and it needs logService
        // injected in onAttach.
        logService.createTrace(TracesEnum.FOOD_LIST_MENU_AUTO)
        logService.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productList.run {
            // Starts with a mutable empty list that showProducts refills in place, and each tap
            // forwards the chosen item to the view model.
            adapter = CarVenueProductAdapter(ArrayList(), { viewModel.onItemChosen(it) })
            setMaxItems(PagedListView.ItemCap.UNLIMITED)
            addItemDecoration(SpacingItemDecoration())
            setDayNightStyle(2)
        }
        binding.closeImageView.setOnClickListener{ showProductList() }
        binding.confirmButton.setOnClickListener {
            showProductList()
        }

        // Collection suspends while the view is below STARTED and ends with the view lifecycle, so
        // updates never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::handleViewState)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect(::handleNavigation)
        }
        // Covers a toggle that onChanged delivered before the view existed.
        observer?.setChecked(true)
        viewModel.findVenueCatalog(venueId, categoryId.orEmpty(), productId.orEmpty())
    }

    private fun handleViewState(state: VenueProductViewState) {
        when (state) {
            is VenueProductViewState.CatalogLoaded -> showProducts(state.items.items)
            is VenueProductViewState.GenericError -> showMessage(state.messageResId)
            is VenueProductViewState.Empty -> binding.run {
                hide(productList)
                hide(emptyView)
                show(loadingView)
            }
            is VenueProductViewState.RestaurantNotFound -> showMessage(state.messageResId)
        }
    }

    private fun handleNavigation(navigation: VenueProductNavigation) =
        when (navigation) {
            is VenueProductNavigation.NavigateToAttachment -> foodNavigator()
                .openProductDetails(navigation.itemDetail, navigation.venueId, navigation.venue)
            is VenueProductNavigation.Back -> foodNavigator()
                .openMenuSection(venueId, categoryId)
            else -> Unit
        }

    private fun showProducts(items: List<ProductItemView>) {
        with(binding) {
            hide(loadingView)
            logService.stop()
            // An empty list shows emptyView and hides productList, while three items do the
            // reverse.
            emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            productList.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            (productList.adapter as CarVenueProductAdapter).run {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Both the close icon and the confirm button use this to dismiss a message and reveal the list
     * again, without reloading data.
     */
    private fun showProductList() {
        binding.messageTextView.visibility = View.GONE
        binding.productList.visibility=View.VISIBLE
    }
    private fun showMessage(messageResId: Int) = with(binding) {
        hide(loadingView)
        hide(productList)
        logService.stop()
        messageTextView.run{
            text = resources.getString(messageResId)
            visibility = View.VISIBLE
        }
    }

    /**
     * This may run before or after onViewCreated, so the toggle is stored and checked on either
     * path.
     */
    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        this.observer?.run { this.setChecked(true) }
    }

    // The argument keys the car food host (CartHostFragment.openOrderSummary) passes.
    private companion object {
        const val VENUE_ID = "restaurantId"
        const val CATEGORY_ID = "categoryId"
        const val PRODUCT_ID = "productId"
    }
}
