/*
 * Shows a searchable list of items fetched by the view model and opens a details screen for
 * whichever one is tapped. onAttach injects the factory, which must be done before the view model
 * is first read in onViewCreated. onViewCreated binds the views, sends search text, the clear icon
 * and the action button to the view model, and then observes it. The state observer switches
 * between the frame and the action button. The items observer hands each list to
 * updateStationList, which refills the adapter and shows either the footer or the empty indicator.
 */
package com.zaldetra.cart.velmetro.sybevel.stationlist.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding3.DualLayoutBinding
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.velmetro.sybevel.stationlist.ElectricStationViewModel
import com.zaldetra.cart.velmetro.sybevel.stationlist.StationListState
import com.zaldetra.cart.velmetro.sybevel.stationlist.adapter.ChargeStationListAdapter
import com.zaldetra.cart.map.domain.models.BaseItem
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import injection.FragmentNavigation
import androidx.lifecycle.lifecycleScope
import app.map.charging.ElectricStationListToDetailsAction
import app.di4.ViewModelFactory
import javax.inject.Inject
import ui.hide
import ui.show
import androidx.navigation.fragment.findNavController

class ElectricStationListFragment : Fragment(R.layout.zaldetra_cart_electric_fuel_station_list_fragment) {
    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected;
     * reading it earlier throws for an uninitialized lateinit.
     */
    private val viewModel by viewModels<ElectricStationViewModel> { viewModelFactory }

    /** The view model as the search field's merged text watcher reads it. */
    @JvmField
    val viewModelLazy: Lazy<ElectricStationViewModel> = lazy { viewModel }

    /**
     * Assigned only in onViewCreated; calling updateStationList before then throws.
     */
    private lateinit var viewBinding: DualLayoutBinding

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, which is what lets the view model lookups there find the
        // factory set.
        FragmentNavigation.component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every child view of the layout is required; the first one missing aborts binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: missingView(R.id.icon)
        val listContainer = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_container)
            ?: missingView(R.id.list_container)
        val actionButton = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(view, R.id.action_button)
            ?: missingView(R.id.action_button)
        val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame) ?: missingView(R.id.frame)
        val caption = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.caption)
            ?: missingView(R.id.caption)
        // Looked up only to require its presence; the result is dropped and not passed to the
        // binding, like footer_title below.
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.caption_layout)
            ?: missingView(R.id.caption_layout)
        val indicator = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.indicator)
            ?: missingView(R.id.indicator)
        val footer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.footer)
            ?: missingView(R.id.footer)
        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.footer_title)
            ?: missingView(R.id.footer_title)

        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        viewBinding = DualLayoutBinding(
            view as ConstraintLayout, icon, listContainer, actionButton, frame, caption, indicator, footer
        )
        super.onViewCreated(view, savedInstanceState)

        // Passes the field's text to search, with the view lifecycle scope and 500 ms given to the
        // helper.
        caption.doOnDebouncedTextChanged(lifecycleScope, 500L) { viewModel.search(it) }
        viewBinding.icon.setOnClickListener { viewModel.clearSearch() }

        viewBinding.actionButton.setOnClickListener {
            // Reset runs before fetching, so the new fetch starts from the cleared state.
            viewModel.reset()
            viewModel.fetchItems()
        }

        listContainer.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ChargeStationListAdapter().apply {
                // Tapping a row and tapping its action both lead to the same details navigation.
                onItemClick = this@ElectricStationListFragment::onSearchItemSelected
                onItemAction = this@ElectricStationListFragment::onSearchItemSelected
            }
        }

        with(viewModel) {
            // Searching hides the button, footer and indicator and shows the frame. Any other
            // state only swaps the frame and button back, leaving footer and indicator to
            // updateStationList.
            state.observe(viewLifecycleOwner) {
                when (it) {
                    is StationListState.Searching -> {
                        viewBinding.actionButton.hide()
                        viewBinding.footer.hide()
                        viewBinding.indicator.hide()
                        viewBinding.frame.show()
                    }
                    else -> {
                        viewBinding.frame.hide()
                        viewBinding.actionButton.show()
                    }
                }
            }

            items.observe(viewLifecycleOwner) {
                updateStationList(it)
            }

            // Runs each time the view is created, so returning to this screen with a recreated
            // view fetches again.
            fetchItems()
        }
    }

    private fun onSearchItemSelected(item: BaseItem) {
        findNavController().navigate(ElectricStationListToDetailsAction(item))
    }

    /**
     * For an empty list the indicator shows, the footer hides and the adapter is emptied. For
     * three items the footer shows and the adapter holds exactly those three, with none of the old
     * rows kept.
     */
    fun updateStationList(items: List<BaseItem>) {
        viewBinding.frame.hide()
        viewBinding.actionButton.show()

        if (items.isEmpty()) {
            viewBinding.footer.hide()
            viewBinding.indicator.show()

            with((viewBinding.listContainer as RecyclerView).adapter as ChargeStationListAdapter) {
                this.items.clear()
                notifyDataSetChanged()
            }
        } else {
            viewBinding.footer.show()
            viewBinding.indicator.hide()

            with((viewBinding.listContainer as RecyclerView).adapter as ChargeStationListAdapter) {
                this.items.apply {
                    clear()
                    addAll(items)

                    // The items list has no such method, so this call reaches the adapter through
                    // the outer with receiver and redraws every row.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
