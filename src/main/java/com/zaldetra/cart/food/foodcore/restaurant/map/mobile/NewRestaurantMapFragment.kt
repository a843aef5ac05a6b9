/*
 * Shows restaurants on the shared mobile map and routes the user from a chosen restaurant to its
 * menu screen. Dependencies are injected in onAttach, and onCreate then gives the interactor to
 * the base map, so attach must run before create. Card taps navigate straight to the menu, while
 * call and navigate buttons first open the item's geo URI. Search opens the restaurant list. A
 * finished audio recording that returns a restaurant id jumps to that restaurant's menu. Each
 * navigation to a restaurant, and each resume of the screen, is reported to analytics.
 */
package com.zaldetra.cart.food.foodcore.restaurant.map.mobile

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.annotation.StringRes
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.ui.AudioRecorderActivity
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.restaurant.domain.RestaurantsInteractor
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import app.restaurant.navigation.RestaurantMenuNavigationArgs
import app.analytics7.FirebaseEventParam
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import injection.foodComponent
import javax.inject.Inject
import car.food.navigation.RestaurantMenuLinks
import app.analytics3.AnalyticsContract
import app.ui.openUri
import app.ui.findParentNavController
import app.common.CommonUtils2

class NewRestaurantMapFragment : MobileBaseMapFragment() {

    @Inject
    lateinit var restaurantsInteractor: RestaurantsInteractor

    @Inject
    lateinit var log: AnalyticsContract

    /**
     * The carousel is always shown, whatever the item list holds.
     */
    fun shouldShowCarousel(): Boolean {
        return true
    }

    fun onBackClicked() {
        // The safe call does nothing when there is no parent nav controller.
        findParentNavController()?.popBackStack()
    }

    fun onItemSelected(selectedItem: BaseItem) {
        // The geo URI is opened before the in-app navigation, so both happen for a single
        // selection.
        requireContext().openUri(selectedItem.toGeoUri())
        navigateToRestaurant(selectedValue = selectedItem)
    }

    fun onItemHighlighted(selectedItem: BaseItem) {
    }

    override fun onItemClicked(selectedItem: BaseItem) {
        navigateToRestaurant(selectedValue = selectedItem)
    }

    /**
     * Created as a property initializer, so it exists from construction onward and is reused by
     * every startAudioRecording call.
     */
    private val audioLauncher =
        AudioRecorderActivity.registerLauncher(this, ::onAudioActivityResult)

    fun startAudioRecording() {
        AudioRecorderActivity.launch(requireActivity(), audioLauncher)
    }

    fun navigateToRestaurantList() {
        findNavController(this).navigate(R.id.action_map_list, null, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; reading either one before this runs throws.
        foodComponent(this).visitRestaurantMap(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the injected interactor to the base map.
        stationRepository = restaurantsInteractor
    }

    @StringRes
    override fun getMessageResId() = R.string.restaurant_map_title

    override fun onItemCallClicked(item: BaseItem) = onItemSelected(item)

    override fun onItemNavigateClicked(item: BaseItem) = onItemSelected(item)

    override fun onSearchClicked() = navigateToRestaurantList()

    /**
     * A search reset needs no action on this screen.
     */
    override fun onSearchReset() = Unit

    override fun onResume() {
        super.onResume()
        // Sends the screen name, title and two parameters, the merchant type from resources and
        // the fixed screen type "MAP", each time the fragment resumes.
        log.trackSelect(
            "NewRestaurantMapFragment", "Restaurant Map",
            listOf(
                FirebaseEventParam(getString(R.string.map_analytics_merchant_type), "merchant_type"),
                FirebaseEventParam("MAP", "screen_type")
            )
        )
    }

    fun navigateToRestaurant(selectedValue: BaseItem) {
        // The menu screen receives the seller id as "restaurantId", the display name, and a
        // "fromMap" flag that is always true from here.
        val bundle = bundleOf(
            Pair("restaurantId", selectedValue.sellerId),
            Pair("restaurantName", selectedValue.name),
            Pair("fromMap", true)
        )
        findNavController(this).navigate(R.id.restaurantMenuFragment, bundle, null)

        // Analytics are logged after the navigate call, so they follow the navigation request.
        log.logFirebase(CommonUtils2.restaurantOpenEvent(selectedValue.storePartner), listOf())
        CommonUtils2.logClick(log, DeviceType.MOBILE, ComponentType.CAROUSEL_ITEM, selectedValue.name, "NewRestaurantMapFragment")
    }

    private fun onAudioActivityResult(result: ActivityResult) {
        // Returns without navigating when the result has no data, no "audio_data" extra, or a null
        // restaurant id.
        val restaurantId = result.data?.getParcelableExtra<AudioData>("audio_data")?.restaurantId ?: return
        val restaurantUri = RestaurantMenuLinks.buildRestaurantMenuUri(restaurantId)
        val restaurantMenuNavigationDirections = RestaurantMenuNavigationArgs(
            restaurantUri,
            restaurantId
        )
        findNavController(this).navigate(restaurantMenuNavigationDirections)
    }

}
