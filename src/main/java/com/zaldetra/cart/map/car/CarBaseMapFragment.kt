package com.zaldetra.cart.map.car

import adapter.MapItemsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import app.map.cluster.BaseClusterItem
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.MapFragmentBinding
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.BaseMapViewModel
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import app.cart.state.FuelPreferencesState as LoadFuelPreferencesState
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.viewBinding
import com.google.android.gms.maps.MapView
import com.google.maps.android.clustering.ClusterManager
import androidx.transition.AutoTransition
import app.map.items.HeaderItem
import app.map.items.MapItem
import maps.animateTo
import maps.moveTo
import app.map3.MapClusterController
import mapsupport.MapHeaderItem
import app.map3.MapReadyCallback
import app.repository.StationRepository
import app.ui.coreFeatureInjector
import app.ui.dpToPx
import app.ui.fadeIn
import app.ui.fadeOut
import ui.hide
import app.ui.isAutomotive
import images.loadImage
import ui.show
import app.ui.toLatLng
import javax.inject.Inject

/**
 * Base map screen shown on the car display, backed by a [MapView].
 */
abstract class CarBaseMapFragment : Fragment(R.layout.map_fragment) {

  /**
   * When set, fuel preferences are loaded once the view is created and refreshed each time a
   * velmetro store is shown; when null, neither call happens.
   */
  var pendingState: StationRepository? = null

  lateinit var mapView: MapView

  lateinit var clusterManager: ClusterManager<BaseClusterItem>

  lateinit var baseMapManager: MapClusterController

  @Inject
  lateinit var viewModel: BaseMapViewModel

  val defaultZoom = 15f

  val viewBinding by viewBinding(MapFragmentBinding::bind)

  private val listAdapter by lazy { MapItemsAdapter() }

  /** Centers the map once on the first known device location, then stops listening. */
  val locationObserver = object : Observer<DeviceLocation?> {
    override fun onChanged(value: DeviceLocation?) {
      if (value != null) {
        // the camera target is shifted slightly so the marker isn't hidden behind the list
        val latLng = DeviceLocation(value.latitude, value.longitude - 0.01).toLatLng()
        // Worked example: a device at longitude 12.50 gives a camera target of 12.49 at zoom 15.
        baseMapManager.map.moveTo(latLng, defaultZoom)
        // Null values are ignored and keep the observer attached, so only a real location detaches
        // it.
        viewModel.deviceLocation.removeObserver(this)
      }
    }
  }

  /** Text of the primary button in item details; the button is hidden when blank. */
  abstract val primaryButtonText: String

  /** Text of the secondary button in item details; the button is hidden when blank. */
  abstract val secondaryButtonText: String

  /** Title shown above the map. */
  abstract val titleText: String

  /** Optional header entry shown on top of the list. */
  open val headerItem: MapHeaderItem?
    get() = null

  open fun isHeaderVisible(): Boolean = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must run before onViewCreated, which reads viewModel.
    requireContext().coreFeatureInjector.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // MapView needs its lifecycle forwarded by hand, starting with onCreate; the lifecycle
    // overrides below check isInitialized because mapView is only assigned here.
    viewBinding.mapV2Fragment.onCreate(savedInstanceState)
    mapView = viewBinding.mapV2Fragment

    // On automotive, baseMapManager and clusterManager are never set, so every use of them must
    // sit behind an isAutomotive check.
    if (!requireContext().isAutomotive()) {
      val manager = MapClusterController(requireContext())
      // clusterManager stays unset until the controller reports it ready from the async map
      // callback.
      manager.onClusterReady = { manager -> clusterManager = manager }
      baseMapManager = manager
      mapView.getMapAsync(manager)
      mapView.getMapAsync(MapReadyCallback())
    } else {
      viewBinding.apply {
        val layoutParams = detailsLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = 0.0f
        layoutParams.topMargin = dpToPx(requireContext(), 80.0f)
        // Assigning layoutParams back is what applies the new margin.
        detailsLayout.layoutParams = layoutParams
        val padding = dpToPx(requireContext(), 24.0f)
        detailsLayout.setPadding(padding, 0, padding, padding)
      }
    }

    viewBinding.apply {
      // Header visibility is read once per view creation and does not follow later state.
      refuelHeaderContainer.isVisible = isHeaderVisible()
      deviceLocationTitle.text = titleText
      micButton.setOnClickListener { onVoiceChatClicked() }
      refuelHeaderContainer.setOnClickListener { onHeaderClicked() }
    }

    viewBinding.stationsPager.run {
      setMaxItems(com.google.android.apps.auto.sdk.ui.PagedListView.ItemCap.UNLIMITED)
      setDayNightStyle(2)
      setAdapter(listAdapter)
    }

    // VIEWMODEL STATE

    val model = viewModel
    // Each emission replaces both the markers and the list contents; observers stop with the view
    // lifecycle.
    model.items.observe(viewLifecycleOwner) { items ->
      renderClusterItems(items)
      listAdapter.submitItems(buildListItems(items))
    }
    model.selectedItem.observe(viewLifecycleOwner) { item ->
      showItemDetails(item)
      onItemSelected(item)
    }
    model.errorEvent.observe(viewLifecycleOwner) {
      showErrorLayout()
    }
    model.fuelingState.observe(viewLifecycleOwner, ::handleHistoryState)
    model.voiceChatEnabled.observe(viewLifecycleOwner, ::handleIsVoiceChatEnabled)

    pendingState?.let { viewModel.loadFuelPreferences(it) }
    // The car maps (restaurants, parkings, chargers, dealers) hand the base only their pendingState:
    // the items near the car load through it, as the phone's base map loads its stationRepository's.
    pendingState?.let { viewModel.getItemsList(it) }
  }

  private fun handleHistoryState(state: LoadFuelPreferencesState) {
    when (state) {
      is LoadFuelPreferencesState.Fetching -> {
        viewBinding.progressLayout.isVisible = true
      }
      is LoadFuelPreferencesState.SuccessFetchFuelPreferences -> {
        val details = viewBinding.selectedFuel
        viewBinding.progressLayout.isGone = true
        // The divider is shown exactly when the ethanol card is hidden.
        details.fuelingPreferencesCardDivider.isGone = state.shouldShowEthanolCard
        details.fuelingPreferencesCardContainer.apply {
          isVisible = state.shouldShowEthanolCard
          isClickable = state.shouldEnableClickOnEthanolCard
        }
        details.selectedEthanolArrow.isVisible = state.shouldShowEthanolCardArrowRight
        details.selectedFuelingPreferences.text =
            getString(state.ethanolCardTextResId, Brand.currentBrandName())
      }
      is LoadFuelPreferencesState.FetchFailure -> {
        val details = viewBinding.selectedFuel
        viewBinding.progressLayout.isGone = true
        // On failure the card is forced visible with the "not selected" text, whatever the earlier
        // state showed.
        details.fuelingPreferencesCardContainer.isVisible = true
        details.selectedFuelingPreferences.setText(R.string.fuel_preferences_not_selected)
      }
    }
  }

  private fun handleIsVoiceChatEnabled(enabled: Boolean) {
    // The button needs both the view model flag and the subclass hook; the default hook returns
    // false, so it stays hidden unless overridden.
    viewBinding.micButton.isVisible = enabled && isVoiceChatAvailable()
  }

  /**
   * Click listeners are set again on every start and replace earlier ones.
   */
  final override fun onStart() {
    super.onStart()

    val binding = viewBinding
    binding.closeButton.setOnClickListener {
      binding.detailsLayout.fadeOut()
      binding.stationsPager.fadeIn()
      onSelectionCleared()
    }
    binding.retryButton.setOnClickListener {
      binding.errorLayout.hide()
      onRefresh()
    }
  }

  override fun onResume() {
    if (::mapView.isInitialized) {
      // Forwarded before super, while onPause forwards after super.
      mapView.onResume()
    }
    super.onResume()
  }

  final override fun onPause() {
    super.onPause()
    if (::mapView.isInitialized) {
      mapView.onPause()
    }
  }

  override fun onDestroyView() {
    if (::mapView.isInitialized) {
      mapView.onDestroy()
    }
    super.onDestroyView()
  }

  final override fun onDestroy() {
    super.onDestroy()
  }

  final override fun onLowMemory() {
    super.onLowMemory()
    if (::mapView.isInitialized) {
      mapView.onLowMemory()
    }
  }

  open fun onRefresh() {}

  fun showItemDetails(item: BaseItem) {
    val details = viewBinding.selectedFuel
    viewBinding.deviceLocationTitle.show()

    // A distance of exactly 0.0 counts as unknown.
    if (item.distance == 0.0) {
      details.distanceText.hide()
    } else {
      details.distanceText.text = item.formattedDistance
      details.distanceText.show()
    }
    details.nameText.text = item.name

    val iconUrl = item.iconUrl
    if (iconUrl.isNotBlank()) {
      details.iconImage.loadImage(iconUrl, item.icons.defaultIcon, null)
    } else {
      details.iconImage.setImageResource(item.icons.defaultIcon)
    }

    if (item.storeType == StoreTypeEnum.VELMETRO) {
      details.velmetroGroup.visibility = View.VISIBLE
      details.fuelingPreferencesCardContainer.setOnClickListener { onStoreSelected() }
      // The wallet shows only when the item accepts WALLET payments and also has a SHELL partner;
      // the arrow is hidden in that case.
      val hasWallet = item.paymentTypes.any { it == PaymentTypeEnum.WALLET } &&
          item.hasPartner(PartnerType.SHELL)
      details.walletIcon.isVisible = hasWallet
      details.walletDivider.isVisible = hasWallet
      val text: String = if (hasWallet) {
        getString(R.string.fuel_preferences_wallet, Brand.currentBrandName())
      } else {
        getString(R.string.fuel_preferences_not_selected, Brand.currentBrandName())
      }
      details.selectedFuelingPreferences.text = text
      details.selectedEthanolArrow.isGone = hasWallet
      // The refreshed state arrives through fuelingState and may overwrite the text set just
      // above.
      pendingState?.let { viewModel.refreshFuelPreferences(it) }
    } else {
      details.velmetroGroup.visibility = View.GONE
      details.fuelingPreferencesCardContainer.visibility = View.GONE
      details.fuelingPreferencesCardDivider.visibility = View.GONE
    }

    details.statusText.text = item.statusLabel
    details.statusText.isVisible = item.showStatus

    val subtitle = item.subtitle
    details.subtitleText.isVisible = subtitle.isNotBlank()
    details.subtitleText.text = subtitle

    val address = item.address
    // With a blank street the whole address comes from fullAddress(); otherwise street, city and
    // zip code fill the format in that order.
    if (address.street.isBlank()) {
      details.addressText.text = address.fullAddress()
    } else {
      details.addressText.text =
          String.format(getString(R.string.address_format), address.street, address.city, address.zipCode)
    }

    val primaryText = primaryButtonText
    details.primaryButton.apply {
      // A closed item keeps the button visible but disabled.
      isEnabled = item.isOpen
      isVisible = primaryText.isNotBlank()
      text = primaryText
      setOnClickListener { onPrimaryActionClick(item) }
    }

    val secondaryText = secondaryButtonText
    details.secondaryButton.apply {
      isGone = secondaryText.isBlank()
      text = secondaryText
      setOnClickListener { onSecondaryActionClick(item) }
    }

    val transition = AutoTransition()
    transition.setInterpolator(LinearInterpolator())
    // Details changes animate linearly over 250 ms.
    transition.setDuration(250L)
    TransitionManager.beginDelayedTransition(details.itemDetailsLayout, transition)

    viewBinding.stationsPager.fadeOut()
    viewBinding.deviceLocationTitle.fadeIn()
    viewBinding.detailsLayout.fadeIn()

    // the camera target is shifted slightly so the marker isn't hidden behind the details panel
    val coordinates = address.coordinates
    val location = DeviceLocation(coordinates.latitude, coordinates.longitude - 0.01)
    // Skipped on automotive, where baseMapManager does not exist.
    if (!requireContext().isAutomotive()) {
      baseMapManager.map.animateTo(location.toLatLng(), defaultZoom)
    }
  }

  open fun showErrorLayout() {
    viewBinding.errorLayout.show()
  }

  /**
   * Uses the same layout as the error state unless a subclass overrides it.
   */
  open fun showEmptyLayout() {
    viewBinding.errorLayout.show()
  }

  /** Depending on the type of map, the markers will be represented differently */
  fun renderClusterItems(items: List<BaseItem>) {
    // An empty list still clears the old markers below, so none are left from an earlier result.
    if (items.isEmpty()) onNoItems()

    if (!requireContext().isAutomotive()) {
      clusterManager.clearItems()
      for (item in items) {
        clusterManager.addItem(
          BaseClusterItem(
            item.id,
            item.icons,
            item.address.coordinates.toLatLng(),
            item.name,
            item.name,
            item.isOpen,
            item.isSelected,
          )
        )
      }
      // Clustering is recomputed only after all items have been added.
      clusterManager.cluster()
    }
  }

  /** Builds a complete list of items to display on the PagedListView */
  fun buildListItems(items: List<BaseItem>): ArrayList<Any> {
    val listItems = ArrayList<Any>()
    // A header is added, always as the first entry, only when one exists and it is clickable.
    headerItem?.let {
      if (it.clickable) {
        listItems.add(HeaderItem(R.string.service_limited_coverage, it.action))
      }
    }
    // Tapping a list entry opens the details directly, without going through the view model's
    // selectedItem.
    listItems.addAll(items.map { item ->
      MapItem(item) { clickedItem -> showItemDetails(clickedItem) }
    })
    return listItems
  }

  /** Called when the header is tapped. */
  abstract fun onHeaderClicked()

  /** Called when we tap on the primary button in item details. */
  abstract fun onPrimaryActionClick(item: BaseItem)

  /** Called when we tap on the secondary button in item details. */
  abstract fun onSecondaryActionClick(item: BaseItem)

  /** Called when the fueling preferences card of a velmetro store is tapped. */
  open fun onStoreSelected() {
    // No-op
  }

  /**
   * Called when there are no Map items (Map and List will be empty).
   *
   * Typically used to show a Generic error message.
   */
  open fun onNoItems() {
    // No-op
  }

  /** Returns the screen title that will be tracked on Analytics. */
  open val screenName: String
    get() = ""

  /** Called when an item is selected. */
  open fun onItemSelected(selectedItem: BaseItem) {
    // No-op
  }

  open fun isVoiceChatAvailable(): Boolean = false

  /** Called when the item details are closed. */
  open fun onSelectionCleared() {
    // No-op
  }

  /** Called when the voice chat button is tapped. */
  open fun onVoiceChatClicked() {
    // No-op
  }

}
