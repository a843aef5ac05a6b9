/*
 * Shows one venue category's products as a list. It asks the view model for the catalog named by
 * the catalog field and collects the view model's state while the view is started. Each state
 * switches which of the progress bar, empty container, message text and item list is visible.
 * onAttach hands the fragment to the component's visitMenuPage, which must fill injected before
 * viewModel is first read. Item taps go to listener, and the retry button reloads.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import catalog.model.CatalogItemView
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.MenuPageFragmentBinding
import app.catalog.state.CatalogState as VenueProductViewState
import app.cart.ui.ProductAdapter as RestaurantMenuAdapter
import app.cart.ui.VenueViewModel as VenueProductsViewModel
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import com.zaldetra.cart.utils.viewBinding
import car.food.navigation.ViewModelOwner
import injection.foodComponent
import cart.injection.FragmentVisitor
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import app.di4.ViewModelFactory
import ui.hide
import ui.show

internal class MenuPageFragment :
    Fragment(R.layout.menu_page_fragment),
    ViewModelOwner {

    private val binding: MenuPageFragmentBinding by viewBinding(MenuPageFragmentBinding::bind)

    @Inject
    lateinit var injected: ViewModelFactory
    /**
     * The view model is created lazily on first access, which happens in onViewCreated, so
     * injected must be set by then or lateinit throws.
     */
    private val viewModel: VenueProductsViewModel by viewModels { injected }

    // The component is obtained from the host, since it is what injects this fragment
    private val component: FragmentVisitor by lazy {
        foodComponent(this)
    }

    /**
     * Returns the injection component, not the view model; the name comes from ViewModelOwner.
     */
    override fun getViewModel(): FragmentVisitor = component

    /**
     * Must be set before onViewCreated, because loadCatalog reads it there.
     */
    lateinit var catalog: CatalogItemView

    /**
     * Shared by both error states; hides every other state view so only the message shows.
     */
    private fun showMessage(@StringRes messageResId: Int) {
        binding.menuEmptyContainer.hide()
        binding.progressBar.hide()
        binding.itemsRecyclerView.hide()
        binding.messageText.setText(messageResId)
        binding.messageText.show()
    }

    /**
     * Also the retry action; the result arrives through viewModel.state, not as a return value.
     */
    fun loadCatalog() {
        val venueId = catalog.venueId
        val venueName = catalog.venueName
        val categoryId = catalog.categoryId
        viewModel.findVenueCatalog(venueId, venueName, categoryId)
    }

    private fun handleViewState(viewState: VenueProductViewState) {
        when (viewState) {
            is VenueProductViewState.CatalogLoaded -> {
                val categoryProducts = viewState.items
                binding.progressBar.hide()
                binding.messageText.hide()
                // With zero items the empty container shows and the list hides, yet the empty list
                // is still submitted, clearing old rows.
                binding.menuEmptyContainer.isVisible = categoryProducts.items.isEmpty()
                binding.itemsRecyclerView.isVisible = categoryProducts.items.isNotEmpty()
                (binding.itemsRecyclerView.adapter as RestaurantMenuAdapter)
                    .submitList(categoryProducts.items)
            }
            is VenueProductViewState.GenericError -> {
                showMessage(viewState.messageResId)
            }
            is VenueProductViewState.RestaurantNotFound -> {
                showMessage(viewState.messageResId)
            }
            is VenueProductViewState.Empty -> {
                // Empty is treated as loading and shows only the progress bar.
                binding.menuEmptyContainer.hide()
                binding.itemsRecyclerView.hide()
                binding.messageText.hide()
                binding.progressBar.show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getViewModel().visitMenuPage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.retryButton.setOnClickListener { loadCatalog() }

        binding.itemsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            // handleViewState casts the adapter to this type, so it must be set before collection
            // starts.
            adapter = RestaurantMenuAdapter().apply {
                // The bound reference reads listener here, so it must be set before the view is
                // created.
                this.onItemClick = listener::onMenuItemSelected
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::handleViewState)
        }

        // Runs on every view creation, so returning to this page reloads the catalog.
        loadCatalog()
    }

    lateinit var listener: OnMenuItemSelectedListener

    interface OnMenuItemSelectedListener {
        fun onMenuItemSelected(product: ProductItemView)
    }

    companion object
}
