/*
 * Shows a list of BaseItem values with a debounced search box and reports a tapped item's position
 * to a callback. newInstance fills items, mapFragment and messageResId before the view exists.
 * onViewCreated then seeds the view model's state with those items, wires the adapter, text
 * watcher and close button, and observes the view model's items. Typed text goes through
 * onTextChanged into the view model, and each emitted items state comes back through
 * onItemsChanged to refill the adapter.
 */
package com.zaldetra.cart.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.auth.databinding.MapSearchFragmentBinding
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.appComponent
import itemlist.ItemsState
import app.map2.MapItemAdapter
import app.map2.MapItemsViewModel
import javax.inject.Inject
import ui.showKeyboard

class BaseItemSearchFragment:Fragment(2131558906) {

    val binding by viewBinding(MapSearchFragmentBinding::bind)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MapItemsViewModel by viewModels { viewModelFactory }

    /** The view model as the search field's merged text watcher reads it. */
    @JvmField
    val viewModelLazy: Lazy<MapItemsViewModel> = lazy { viewModel }

    var mapFragment: MobileBaseMapFragment? = null
    var resultProvider : (Int) -> Unit = {}
    var items : List<BaseItem> = emptyList()
    var messageResId = 2132019342


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before viewModel is first read, because the viewModels delegate
        // asks viewModelFactory for it lazily; onAttach runs before onViewCreated, so this order
        // holds.
        requireContext().appComponent.inject(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A search the system re-creates (after a rotation) has lost its items and its pick callback, so it closes.
        if (mapFragment == null) { (parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss(); return }
        with(binding) {
            // Set from the supplied list up front; onItemsChanged later overrides it for each
            // emitted state.
            fallbackGroup.isVisible = items.isEmpty()
            searchBox.apply {
                requestFocus()
                showKeyboard()
            }
        }
        with(binding) {
            searchHeader.text = getString(messageResId)
            searchRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = MapItemAdapter().apply {
                    // resultProvider gets the clicked item's position in items.
                    onItemClick = {
                        resultProvider.invoke(this@BaseItemSearchFragment.items.indexOf(it))
                    }
                }
            }
        }
        with(binding) {
            // Search input is debounced by 500 ms before the query is applied
            searchBox.doOnDebouncedTextChanged(lifecycleScope, 500L, ::onTextChanged)

            closeButton.setOnClickListener { findNavController().navigateUp() }
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and binding is not
        // touched afterwards.
        viewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)

        viewModel.state.value = ItemsState.Loaded(items)
    }
    private fun onItemsChanged(itemsState: ItemsState?) {
        // A null state or null data hides the fallback; only a non-null empty list shows it.
        binding.fallbackGroup.isVisible = itemsState?.data?.isEmpty() == true

        (binding.searchRv.adapter as? MapItemAdapter)?.apply { items.clear(); items.addAll(
            (itemsState as? ItemsState.Loaded)?.data ?: emptyList<BaseItem>()); notifyDataSetChanged() }
    }
    private fun onTextChanged(query: String) {
        // The filter name is stored before updateFilteredItems is called.
        viewModel.updateCurrentFilterName(query)
        viewModel.updateFilteredItems()
    }

    companion object {
        /**
         * The values are set as plain fields rather than fragment arguments, so re-creation loses
         * them, which onViewCreated checks through mapFragment. resultProvider is not set here and
         * stays a no-op until a caller assigns it.
         */
        fun newInstance(items: List<BaseItem>, mapFragment: MobileBaseMapFragment, messageResId: Int) =
            BaseItemSearchFragment().also {
                it.items = items
                it.mapFragment = mapFragment
                it.messageResId = messageResId
            }
    }

}
