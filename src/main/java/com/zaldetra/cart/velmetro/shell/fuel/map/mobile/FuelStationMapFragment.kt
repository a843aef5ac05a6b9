/*
 * Shows fuel stations on a map built on a shared base map fragment, and sends station taps to the
 * pump-code screen. onAttach injects the dependencies. onCreate then gives the interactor to the
 * base class as stationRepository and sets the view model's filter from the partnerType navigation
 * argument. If a fueling session is already active, onCreate jumps straight to the supply screen.
 * Item, navigate and call clicks all end in navigateToItem, which logs analytics before
 * navigating. Bottom-sheet warnings cover two cases: no stations found nearby, and location
 * services switched off.
 */
package com.zaldetra.cart.velmetro.shell.fuel.map.mobile

import app.analytics3.AnalyticsContract
import app.analytics3.trackGasStationSelected
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.support.CartBrandFinder
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import app.di.findFuelShellInjector
import fuelstation.map.FromFuelStationMapToFuelStationList
import fuelstation.map.FromFuelStationMapToPumpCodeDirections
import fuelstation.map.FromFuelStationMapToSupplyDirections
import fuelstation.map.FuelStationMapFragmentArgs
import javax.inject.Inject
import app.navigation4.Navigator
import navigation.navigateIfDestinationExists
import settings.MapSettings
import app.ui.ClickableCallbackSpan
import app.ui.openUri
import app.ui.openUrlInCustomTab
import app.ui.showBottomSheetAlert

class FuelStationMapFragment : MobileBaseMapFragment() {

    val showsBottomSheet: Boolean = true

    /**
     * Hiding the map counts as a back press on the host activity; if the fragment is detached,
     * activity is null and nothing happens.
     */
    override fun onFragmentHidden() {
        activity?.onBackPressed()
    }

    override fun onItemNavigateClicked(selectedItem: BaseItem) {
        val dummyDestination = Location("my_provider")
        dummyDestination.latitude = selectedItem.address.coordinates.latitude
        dummyDestination.longitude = selectedItem.address.coordinates.longitude
        // Hands the station's geo URI to an external app, then still moves this fragment on to the
        // pump-code screen through navigateToItem.
        requireContext().openUri(selectedItem.toGeoUri())
        navigateToItem(selectedItem)
    }

    override fun onItemClicked(selectedItem: BaseItem) {
        navigateToItem(selectedItem)
    }

    override fun onItemCallClicked(selectedItem: BaseItem) {
        val dummyDestination = Location("my_provider")
        dummyDestination.latitude = selectedItem.address.coordinates.latitude
        dummyDestination.longitude = selectedItem.address.coordinates.longitude
        // Takes the same path as onItemNavigateClicked: it opens the station's geo URI, then
        // navigates to the pump-code screen.
        requireContext().openUri(selectedItem.toGeoUri())
        navigateToItem(selectedItem)
    }

    fun openActionScreen() {
        findNavController().navigate(
            ActionOnlyNavDirections(R.id.open_action_screen)
        )
    }

    override fun onSearchClicked() {
        // Carries the map's partnerType argument over to the station list.
        navigateIfDestinationExists(
            findNavController(),
            FromFuelStationMapToFuelStationList(navArgs.partnerType)
        )
    }

    override fun onClustersRefreshed() {
        // An optional "itemId" argument opens one station once clusters are ready. A matching item
        // in the view model's current list is handled like a user tap, so analytics is logged and
        // navigation runs.
        arguments?.getString("itemId")?.let {
            viewModel.items.value?.find { item -> item.id == it }
                ?.let { detailsToOpen ->
                    onItemClicked(detailsToOpen)
                }
            // The key is removed whether or not a match was found, so later cluster refreshes
            // neither reopen the station nor retry the lookup.
            arguments?.remove("itemId")
        }
    }

    fun getThemeRes(): Int = R.style.grey_theme

    override fun getMessageResId(): Int = R.string.fuel_map_title

    override fun onSearchReset() = Unit

    override fun showNoGasStationsSheet() {
        val partnerType = navArgs.partnerType
        // Only the "SHELL" and "OTHER" partner types get the custom warning; any other value falls
        // back to the base class sheet.
        when (partnerType) {
            "SHELL",
            "OTHER" -> {
                // Closes any open station details so they don't sit under the warning.
                hideItemDetails()
                // The middle part is an underlined link to the Shell page
                val dialogDescription =
                    buildSpannedString {
                        append(getString(R.string.map_alert_closest_stations))
                        // The message reads as three strings joined together, and only the middle
                        // one is underlined and clickable.
                        underline {
                            inSpans(ClickableCallbackSpan(::onClickAccessShellLink)) {
                                append(getString(R.string.map_alert_in))
                            }
                        }
                        append(getString(R.string.map_alert_need_help))
                    }

                val warning = CartWarning.Builder().apply {
                    title = getString(R.string.map_area_alert_title)
                    iconRes = R.drawable.ic_map_pin_closed
                    message = dialogDescription
                    setBarColor(CartWarning.BarColor.RED)
                }.build()
                // The primary button dismisses the warning and hides the details again, which
                // leaves the user on the bare map.
                warning.setPrimaryAction(getString(R.string.map_search_area)) {
                    warning.dismiss()
                    this@FuelStationMapFragment.hideItemDetails()
                }
                warning.tertiaryButtonText = getString(R.string.map_contact_support)
                // The tertiary button opens the support URL through a plain ACTION_VIEW intent.
                warning.tertiaryAction = {
                    warning.dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        setData(Uri.parse(getString(R.string.contactToCartWebapiUrl)))
                    })
                }
                // Shown with a null tag on the parent fragment manager.
                warning.show(parentFragmentManager, null)
            }
            else -> super.showNoGasStationsSheet()
        }
    }

    /**
     * Callback for the underlined span in the no-stations message; it opens the code URL in a
     * custom tab.
     */
    private fun onClickAccessShellLink() {
        openUrlInCustomTab(getString(R.string.cart_code_url))
    }

    /**
     * Filled by the injector in onAttach; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fuelStationsInteractor: FuelStationsInteractor

    @Inject
    lateinit var analytics: AnalyticsContract

    @Inject
    lateinit var mapSettings: MapSettings

    /** The support chat the station sheet's help action opens. */
    @Inject
    lateinit var cartChat: app.chat.session2.ChatLauncher

    @Inject
    lateinit var locationProvider: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run here because onCreate, which Android always calls after onAttach, reads
        // fuelStationsInteractor right away.
        findFuelShellInjector(this).injectFuelStationMap(this)
    }

    /**
     * Resolved lazily from the fragment's arguments bundle on first access.
     */
    private val navArgs: FuelStationMapFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stationRepository = fuelStationsInteractor
        viewModel.storeFilter = navArgs.partnerType
        // Both checks must pass to skip the map: the session is active and supply arguments exist.
        // If getSupplyArguments returns null, the map stays shown.
        if (fuelStationsInteractor.velmetroPumpRepository.isFuelingActive()) {
            fuelStationsInteractor.velmetroPumpRepository.getSupplyArguments()?.let {
                findNavController().navigate(FromFuelStationMapToSupplyDirections(it))
            }
        }
    }

    private fun navigateToItem(baseItem: BaseItem) {
        // The partner type name is logged before navigation, so a tap that reaches the pump-code
        // screen is always recorded first.
        analytics.trackGasStationSelected(baseItem.partnerTypeName)

        findNavController().navigate(
            FromFuelStationMapToPumpCodeDirections(
                baseItem
            )
        )
    }

    fun showLocationAlert() {
        val title = getString(R.string.fuel_map_location_service_title)
        // The brand name is passed twice because the string has two format placeholders.
        val message = getString(R.string.fuel_map_location_service_body, CartBrandFinder.findCartBrand().brandName, CartBrandFinder.findCartBrand().brandName)

        showBottomSheetAlert(
            title = title,
            message = message,
            barColor = CartWarning.BarColor.YELLOW,
            iconRes = R.drawable.ic_location_off,
            primaryButtonText = getString(R.string.alert_system_settings),
            secondaryButtonText = getString(R.string.alert_manual_dismiss),
            primaryButtonAction = {
                try {
                    // Settings fallback chain: first the app's permission page, then the general
                    // settings page, and a long toast only if both have no handling activity.
                    mapSettings.openSettingsPageForPermission()
                } catch (ex: ActivityNotFoundException) {
                    try {
                        mapSettings.openSettingsPage()
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.alert_open_system_settings_error_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            },
            secondButtonAction = {
                hideItemDetails()
            },
            tertiaryButtonText = getString(R.string.fuel_map_location_service_help),
            thirdButtonAction = {
                hideItemDetails()
                cartChat.startChatAndOpenActivity(this)
            },
            cancelable = true
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
