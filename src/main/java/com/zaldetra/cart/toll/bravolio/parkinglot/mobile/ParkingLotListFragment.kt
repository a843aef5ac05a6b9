/*
 * Shows a searchable list of parking lots and opens a tapped lot in an external map app. Typed
 * text goes through a debounced listener into the view model. The view model's observed state
 * either fills the recycler view or, when it holds no items, falls back to the content group.
 */
package com.zaldetra.cart.toll.bravolio.parkinglot.mobile

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import app.ui.openUri
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel
import parking.ParkingItemView
import app.parking.ParkingTollState
import com.zaldetra.cart.toll.databinding.BravolioParkinglotTollFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import dashboard.list.DashboardAdapter
import javax.inject.Inject

class ParkingLotListFragment : Fragment(R.layout.bravolio_parkinglot_toll_fragment) {
    private val binding by viewBinding(BravolioParkinglotTollFragmentBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<ParkingLotListViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before anything reads viewModel, because the lazy delegate reads the
        // lateinit factory on first access.
        FragmentInjector.from(this).inject(this)
    }

    /**
     * These are the pieces of a geo URI; Q and FINISH_Q wrap the label in parentheses.
     */
    companion object {
        const val GEO = "geo"
        const val Q = "("
        const val DIVIDE = "?q="
        const val FINISH_Q = ")"
        const val COMMA = ","
    }

    // Opens the parking lot location in an external map app
    private fun parkingLotClicked(parking: ParkingItemView) {
        val parkingLatitude = parking.address.coordinates.latitude
        val parkingLongitude = parking.address.coordinates.longitude

        // For a lot at 1.5, 2.5 named N, the string reads geo:1.5,2.5?q=1.5,2.5( then the result
        // of MapUris.label(N) then ).
        val uri =
            Uri.parse(
                StringBuilder()
                    .append(GEO)
                    .append(":")
                    .append(parkingLatitude)
                    .append(COMMA)
                    .append(parkingLongitude)
                    .append(DIVIDE)
                    .append(parkingLatitude)
                    .append(COMMA)
                    .append(parkingLongitude)
                    .append(Q)
                    .append(app.maps.MapUris.label(parking.name))
                    .append(FINISH_Q)
                    .toString()
            )
        requireContext().openUri(uri)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The action button only swaps the list for the content group; it starts no new
            // search.
            actionButton.setOnClickListener { showLoading() }

            // searchParkingLot receives the text through the debounced listener, with 500 passed
            // as its debounce value, rather than on every keystroke.
            searchInput.doOnDebouncedTextChanged(lifecycleScope, 500) { viewModel.searchParkingLot(it) }
        }

        // The observer is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val parkingItems = (state as? ParkingTollState.ParkingLotToll)?.parkingList
            // Any other state type, a null list or an empty list all fall back to showLoading.
            if (parkingItems.isNullOrEmpty()) {
                showLoading()
            } else {
                binding.progressBar.visibility = View.GONE
                binding.contentGroup.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                (binding.recyclerView.adapter as DashboardAdapter).submitList(parkingItems)
            }
        }

        binding.recyclerView.apply {
            adapter =
                DashboardAdapter(::parkingLotClicked, ::parkingLotClicked)
            layoutManager = LinearLayoutManager(context)
        }

        // This is called last, once the observer and the adapter are in place.
        viewModel.initScreen()
    }

    private fun showLoading() {
        with(binding) {
            // The progress bar is hidden here as well, so this state shows only the content group.
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            actionButton.visibility = View.GONE
            contentGroup.visibility = View.VISIBLE
        }
    }
}
