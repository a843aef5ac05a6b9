/*
 * Base fragment for a map screen: a MapView with a clustering controller, a search bar, and a
 * horizontal card list of selected items. Work is driven by view model LiveData. An items emission
 * rebuilds the cluster markers and moves the camera, while an empty list or doneSignal opens the
 * no-stations sheet. nearbyItems and cluster taps fill the snapping card list. Subclasses fill in
 * labels, visibility flags and click handling through the open and abstract hooks. viewModel is
 * lateinit and must be assigned before onViewCreated reads it, and clusterManager exists only
 * after the controller reports it ready.
 */
package com.zaldetra.cart.map.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.analytics7.AnalyticsTracker
import app.map.cluster.BaseClusterItem
import app.map.ui.FunctionObserver
import app.map.ui.MapClusterController
import app.repository.StationRepository
import app.ui.coreFeatureInjector
import app.ui.toLatLng
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.MobileMapFragmentBinding
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.error.CartMoveToMapLatLngBoundsException
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.BaseMapViewModel
import com.zaldetra.cart.map.adapter.SelectedClusterListAdapter
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.search.BaseItemSearchFragment
import com.zaldetra.cart.utils.viewBinding
import com.google.android.gms.maps.MapView
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject

abstract class MobileBaseMapFragment : Fragment(R.layout.mobile_map_fragment) {

    /**
     * Read once in onViewCreated to set infoText visibility, so a later change in the result has
     * no effect on the current view.
     */
    open fun shouldShowInfo() = false

    open fun shouldShowClose() = false

    /**
     * Read once in onViewCreated; when false the filter icon is GONE and onFilterClicked cannot be
     * reached.
     */
    open fun shouldShowFilter() = false

    open fun shouldShowSearchBar() = true

    open fun getHintResId(): Int = R.string.zion_search_hint

    open fun getButtonTextResId(): Int = R.string.zion_common_button_search

    /**
     * The same resource serves as the title text and as the message handed to the item search
     * fragment.
     */
    abstract fun getMessageResId(): Int

    /**
     * Runs after the device location observer is registered on the ready map.
     */
    open fun onMapReady() = Unit

    /**
     * Called when the cluster manager first becomes available and again after each marker rebuild
     * in updateEmptyState.
     */
    open fun onClustersRefreshed() = Unit

    open fun onFragmentHidden() = Unit

    open fun onSearchCleared() = Unit

    open fun onFilterClicked() = Unit

    /**
     * Reached from selectedItem emissions, card taps and a chosen search result.
     */
    abstract fun onItemClicked(item: BaseItem)

    abstract fun onItemCallClicked(item: BaseItem)

    abstract fun onItemNavigateClicked(item: BaseItem)

    abstract fun onSearchClicked()

    /**
     * Padding is a fraction of the smaller map side. For a 1080x1920 map at 0.3 it is 324 px. The
     * camera frames the device and the nearest item.
     */
    open fun moveCameraToItems(
        items: List<BaseItem>,
        paddingPercentage: Double
    ) {

        val height = mapView.height
        val width = mapView.width
        val padding = (minOf(width, height) * paddingPercentage).toInt()

        // With no device location yet, the method returns without moving the camera and without
        // retrying.
        val deviceLocation = viewModel.deviceLocation.value ?: return

        val deviceLatLng = deviceLocation.toLatLng()

        try {
            // No camera move when an item already lies close to the device
            if (nearByItemsExists(items)) return

            // Nearest is chosen by distanceInKm. An empty list gives null, and then there is no
            // camera move.
            val nearestLatLng = items.minByOrNull {
                it.distanceInKm
            }?.location?.toLatLng()

            if (nearestLatLng != null) {
                val userCenteredLatLngBounds = listOf(
                    deviceLatLng,
                    nearestLatLng
                )
                // Bounds built from the two points keep the user and the nearest item both on
                // screen.
                baseMapManager.animateCameraToLocations(padding, userCenteredLatLngBounds)
            }
        } catch (ex: Exception) {
            logService.logFailure(
                CartMoveToMapLatLngBoundsException(
                    "Unable to move to map LatLng: $items with padding: $padding and padding percentage: $paddingPercentage" +
                            "map.width: $width and map.height: $height: $ex"
                )
            )
            // While the padding is still positive, each failure retries with half the previous
            // percentage: 0.3, then 0.15, then 0.075.
            if (padding > 0) moveCameraToItems(items, (paddingPercentage / 2))
        }
    }

    /**
     * The 2 km limit is inclusive, so an item at exactly 2.0 km counts as nearby.
     */
    private fun nearByItemsExists(items: List<BaseItem>): Boolean {
        return items.any { it.distanceInKm <= 2.0 }
    }

    /**
     * Shows emptyView and the action button along with the cards. The adapter cast relies on
     * onViewCreated having installed a SelectedClusterListAdapter.
     */
    open fun submitList(items: List<BaseItem>) {
        binding.apply {
            emptyView.visibility = View.VISIBLE
            actionButton.show()
        }
        (binding.recyclerView.adapter as SelectedClusterListAdapter).submitList(items.toMutableList())
    }

    /**
     * The result callback indexes itemList by the reported position, so the search fragment's
     * positions must refer to this same list.
     */
    open fun showItemSearch(itemList: List<BaseItem>) {
        val manager = requireActivity().supportFragmentManager
        val itemSearchFragment = BaseItemSearchFragment.newInstance(itemList, this, getMessageResId())
        val bottomSheet = HostedFragmentBottomSheet(
            manager,
            itemSearchFragment,
            expanded = true
        )
        bottomSheet.setHeaderVisibility(false)
        // The hosted fragment is cast back so its selection can dismiss the sheet before
        // onItemClicked runs.
        bottomSheet.fragmentToHost?.let {
            (it as BaseItemSearchFragment).resultProvider = { position: Int ->
                bottomSheet.dismiss()
                onItemClicked(itemList[position])
            }
        }
        bottomSheet.show()
    }

    fun hideClusterList() {
        binding.apply {
            hideItemDetails()
            // Assigning the current value back makes it emit again to its observers.
            viewModel.mutableItems.apply { value = value }
            bottomSheetLayout.visibility = View.GONE
            (recyclerView.adapter as SelectedClusterListAdapter).submitList(listOf())
            emptyView.visibility = View.GONE
            actionButton.hide()
        }
    }

    fun hideItemDetails() {
        binding.apply {
            bottomSheetLayout.visibility = View.GONE
        }
    }

    /**
     * The primary button calls searchAroundStation, then dismisses and clears the card list. The
     * secondary button dismisses and calls onSearchCleared.
     */
    open fun showNoGasStationsSheet() {
        hideItemDetails()
        val manager = requireActivity().supportFragmentManager
        val sheet = NoGasStationsNearbyBottomSheet()
        val bottomSheet =
            HostedFragmentBottomSheet(manager, sheet, skipCollapsed = true)

        bottomSheet.fragmentToHost?.let {
            (it as NoGasStationsNearbyBottomSheet).onPrimaryButtonClick = {
                searchAroundStation()
                bottomSheet.dismiss()
                hideClusterList()
            }

            it.onSecondaryButtonClick = {
                bottomSheet.dismiss()
                onSearchCleared()
            }
        }

        bottomSheet.show()
    }

    /**
     * With this default, the primary button of the no-stations sheet only dismisses and clears.
     */
    open fun searchAroundStation() {
        // no op
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills logService and stationRepository before onViewCreated uses them.
        requireContext().coreFeatureInjector.inject(this)
    }

    abstract fun onSearchReset()

    /**
     * The primary button recentres on this captured first location, not on any later update.
     */
    private fun moveToDeviceLocation(deviceLocation: DeviceLocation) {
        val latLng = deviceLocation.toLatLng()
        binding.primaryButton.setOnClickListener { baseMapManager.animateCamera(latLng, zoomLevel) }
        baseMapManager.animateCamera(deviceLocation.toLatLng(), zoomLevel)
    }

    /**
     * A non-empty list replaces every cluster marker, and an empty list leaves the markers as they
     * are.
     */
    private fun updateEmptyState(stations: List<BaseItem>) {
        if (stations.isEmpty()) {
            showNoGasStationsSheet()
        } else {
            moveCameraToItems(stations, 0.3)
            hideItemDetails()
            // Clearing first stops markers from a previous list from staying on the map.
            clusterManager.clearItems()
            for (i in stations) {
                clusterManager.addItem(
                    BaseClusterItem(
                        i.id,
                        i.mapIcons,
                        i.address.coordinates.toLatLng(),
                        i.name,
                        i.name,
                        i.isOpen,
                        i.isSelected
                    )
                )
            }
            clusterManager.cluster()
            onClustersRefreshed()
        }
    }

    private fun handleIsVoiceChatEnabled(enabled: Boolean) {
        // The close icon shows only when voice chat is enabled and the subclass allows it.
        binding.closeIcon.isVisible = enabled && shouldShowClose()
    }

    /**
     * Shared zoom for both the initial move and the primary button recentre.
     */
    val zoomLevel = 15.0f

    val binding by viewBinding(MobileMapFragmentBinding::bind)

    lateinit var baseMapManager: MapClusterController

    protected lateinit var clusterManager: ClusterManager<BaseClusterItem>

    protected lateinit var mapView: MapView

    /**
     * Removes itself after the first non-null location, so the camera follows the device only
     * once. Null values keep it registered.
     */
    private val locationObserver = object : Observer<DeviceLocation?> {
        override fun onChanged(value: DeviceLocation?) {
            value?.let { location ->
                moveToDeviceLocation(location)
                // Use only once
                viewModel.deviceLocation.removeObserver(this)
            }
        }
    }

    /**
     * Nullable injection: when absent, getItemsList is never called and the list comes only from
     * other emissions.
     */
    @Inject
    protected var stationRepository: StationRepository? = null

    @Inject
    lateinit var logService: AnalyticsTracker

    lateinit var viewModel: BaseMapViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = view.findViewById(R.id.map)

        // The controller's callbacks connect map events to the fragment: cluster readiness,
        // cluster selection, marker taps and map readiness.
        baseMapManager = MapClusterController(requireContext()).apply {
            onClusterManagerReady = {
                clusterManager = it
                onClustersRefreshed()
            }
            // A tapped cluster's ids are resolved to items through the view model and shown as
            // cards.
            onClusterItemsSelected = {
                submitList(viewModel.itemsWithIds(it))
            }
            onMarkerIdSelected = { id ->
                viewModel.clusterItemClicked(id, this@MobileBaseMapFragment)
            }
            // Location is observed only after the map is ready, so the first camera animation has
            // a map to act on.
            onMapReady = {
                viewModel.deviceLocation.observe(viewLifecycleOwner, locationObserver)
                this@MobileBaseMapFragment.onMapReady()
            }
        }

        mapView.onCreate(savedInstanceState)
        // The controller is the async callback, and its onMapReady hook fires from here.
        mapView.getMapAsync(baseMapManager)

        binding.apply {
            actionButton.setText(getButtonTextResId())
            filterIcon.visibility = if (shouldShowFilter()) View.VISIBLE else View.GONE
            val fallbackSearch = getString(getMessageResId())
            titleText.text = fallbackSearch
            searchInput.setHint(getHintResId())
            with(infoText) {
                isVisible = shouldShowInfo()
                // Tapping the info text clears the search rather than showing details.
                setOnClickListener {
                    onSearchCleared()
                }
            }
            closeIcon.setOnClickListener {
                onFragmentHidden()
            }
        }

        binding.emptyView.setOnClickListener {
            hideClusterList()
        }

        binding.actionButton.setOnClickListener {
            onSearchClicked()
        }

        binding.searchInput.setOnClickListener {
            onSearchClicked()
        }

        // Back resets the view model items, then hides the list and details before notifying the
        // subclass.
        binding.backButton.setOnClickListener {
            viewModel.resetItems()
            hideClusterList()
            hideItemDetails()
            onSearchCleared()
        }

        binding.filterIcon.setOnClickListener {
            onFilterClicked()
        }

        viewModel.selectedItem.observe(viewLifecycleOwner, FunctionObserver { nearByStation: BaseItem ->
            onItemClicked(nearByStation)
        })

        viewModel.items.observe(viewLifecycleOwner, FunctionObserver { stationEntities: List<BaseItem> ->
            updateEmptyState(stationEntities)
        })

        // doneSignal is treated as an empty result, which opens the no-stations sheet.
        viewModel.doneSignal.observe(viewLifecycleOwner, FunctionObserver { _: Unit -> updateEmptyState(emptyList()) })

        viewModel.nearbyItems.observe(viewLifecycleOwner, FunctionObserver(::submitList))

        viewModel.voiceChatEnabled.observe(
            viewLifecycleOwner,
            FunctionObserver(::handleIsVoiceChatEnabled)
        )

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Clicks whose payload is not a BaseItem are ignored.
        val storeListAdapter = SelectedClusterListAdapter().apply {
            onItemClick = {
                when (it) {
                    is BaseItem -> {
                        onItemClicked(it)
                    }
                    else -> Unit
                }
            }
            onNavigateClick = {
                onItemNavigateClicked(it)
            }
            onCallClick = {
                onItemCallClicked(it)
            }
        }
        recyclerView.adapter = storeListAdapter
        // Snapping settles the horizontal card list on a single card after a fling.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        stationRepository?.let {
            viewModel.getItemsList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard covers callbacks that arrive when onViewCreated never assigned mapView.
        if (::mapView.isInitialized) mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::mapView.isInitialized) mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        if (::mapView.isInitialized) mapView.onPause()
    }

    override fun onResume() {
        // The map is resumed before super, while the other lifecycle forwards run after super.
        if (::mapView.isInitialized) mapView.onResume()
        super.onResume()
    }
}
