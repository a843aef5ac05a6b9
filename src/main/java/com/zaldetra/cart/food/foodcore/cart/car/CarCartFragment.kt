/*
 * Shows the in-car cart for one restaurant, reading its id, name and an audio-order flag from the
 * fragment arguments. The view model's streams drive the screen: the cart items fill a short list,
 * the cart total fills the title, and the restaurant state can open error dialogs that lead back
 * out. Confirming the order builds a BuyInfo from the current cart and sets a Loaded state, and
 * the uiState observer answers a Loaded state by opening checkout. Cancelling opens a dialog whose
 * fragment result, sent under FOOD_CART_CAR_RESULT_KEY, ends in onFragmentResult going back.
 * Injection in onAttach must come before any use of viewModel or the injected services.
 */
package com.zaldetra.cart.food.foodcore.cart.car

import adapters.CampaignsAdapter
import app.analytics7.FirebaseEventParam as EventProperty
import checkout.BuyInfo
import app.decoration.SpacingItemDecoration
import app.di4.ViewModelFactory
import formatting.formatNumber
import injection.foodComponent
import car.cart.items.CarCartItemEntry
import car.cart.items.CarCartItemShowMoreEntry
import app.analytics3.AnalyticsContract
import app.food.restaurantNavigator as navigateBack
import app.analytics4.AnalyticsService
import cartstate.CartUiState
import com.zaldetra.cart.food.foodcore.cart.car.CarCartAnalytics as CommonUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarCartFragmentBinding
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.ScreenType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.utils.viewBinding
import com.google.android.apps.auto.sdk.ui.CarLayoutManager
import com.zaldetra.cart.components.auto.CarAlertFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CarCartFragment : Fragment(R.layout.car_cart_fragment), FragmentResultListener {
    val binding by viewBinding(CarCartFragmentBinding::bind)
    /**
     * viewModels resolves lazily on first access using settings, so settings must already be
     * injected by onAttach when onViewCreated first reads viewModel.
     */
    val viewModel: CarCartViewModel by viewModels { settings }

    @Inject lateinit var settings: ViewModelFactory
    @Inject lateinit var navigationHelper: AnalyticsService
    @Inject lateinit var logService: AnalyticsContract

    /**
     * Created once per fragment instance and kept across view recreations, so a new view gets the
     * same adapter again.
     */
    private val carItemsAdapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }

    /**
     * Falls back to an empty string when the argument is absent, so image loading, checkout and
     * deep links receive "" rather than null.
     */
    val restaurantId by lazy {
        arguments?.getString("restaurantId").orEmpty()
    }

    /**
     * Stays nullable; the subtitle takes it as is, while navigation calls replace null with an
     * empty string.
     */
    val restaurantName by lazy {
        arguments?.getString("restaurant")
    }

    /**
     * False when there are no arguments or the key is missing.
     */
    private val isFromAudioOrder by lazy {
        arguments?.getBoolean("is_from_audio_order") ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields, which later lifecycle callbacks rely on.
        foodComponent(this).visitCarCart(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        logService.trackSelect(
            CarCartFragment::class.java.simpleName,
            "Shopping Cart Auto",
            listOf(
                EventProperty("Food", "merchant_type"),
                EventProperty(ScreenType.CART.value, "screen_type"),
                EventProperty(DeviceType.AUTOMOTIVE.value, "device_type"),
            ),
        )
    }

    /**
     * Logs the back click, then picks one of three exits. For example, with is_from_audio_order
     * true the dialogs are dismissed; with it false and isOrderSuggestionFlow true the navigator
     * pops to root; otherwise navigation is reset.
     */
    fun navigateToNextScreen() {
        CommonUtils.logBackClick(logService, DeviceType.AUTOMOTIVE, CarCartFragment::class.java.simpleName)
        if (isFromAudioOrder) {
            // Removing the flag makes any later call on this fragment fall through to the
            // suggestion-flow or reset branches.
            arguments?.remove("is_from_audio_order")
            navigateBack().dismissDialogs()
        } else {
            // Comparing with true treats missing arguments or a missing key as false.
            if (arguments?.getBoolean("isOrderSuggestionFlow") == true) {
                navigateBack().popToRoot()
            } else {
                navigateBack().resetNavigation()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            subtitleText.text = restaurantName
        }
        // The loaded image URL is read later, when a Loaded cart state opens checkout.
        viewModel.loadRestaurantImageUrl(restaurantId)
        with(binding.list) {
            adapter = carItemsAdapter
            layoutManager = CarLayoutManager(context)
            addItemDecoration(SpacingItemDecoration())
        }

        // On Loaded, checkout opens with the restaurant image URL; if the restaurant value is not
        // yet set, an empty URL is passed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is CartUiState.Loaded -> navigateBack().openCheckout(restaurantId, restaurantName.orEmpty(), viewModel.restaurant.value?.imageUrl.orEmpty())
                else -> Unit
            }
        }

        viewModel.restaurantState.observe(viewLifecycleOwner) {
            when (it) {
                is CarRestaurantUiState.Error -> {
                    navigateToNextScreen()
                }

                is CarRestaurantUiState.Success -> {
                    // Either a closed flag or a false open flag shows the update error. The
                    // address check runs only when the restaurant counts as open, so at most one
                    // dialog is shown per emission, and each dialog's callback leaves the screen.
                    if (it.restaurantViewData.isClosed || !it.restaurantViewData.isOpen) {
                        CarFoodErrorDialog.showUpdateError(childFragmentManager) { navigateToNextScreen() }
                    } else if (!it.restaurantViewData.address.deliverableLocation) {
                        CarFoodErrorDialog.showRestaurantNotServeAddressDialog(childFragmentManager) {
                            navigateToNextScreen()
                        }
                    }
                }

                else -> Unit
            }
        }
        // Two child coroutines collect in parallel under the view's lifecycle scope and are
        // suspended while the view is below the started state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.cartItems.collect {
                    // Only the first two cart items are listed, followed by a "See All" entry
                    val header =
                        it.take(2).map { cartItem ->
                            CarCartItemEntry(cartItem) { quantity ->
                                viewModel.cart.decrementQuantity(quantity)
                            }
                        }
                    // Each emission rebuilds the whole list. Five cart items give three rows (two
                    // items plus "See All"), and an empty cart gives only the "See All" row.
                    val list =
                        buildList {
                            addAll(header)
                            add(
                                CarCartItemShowMoreEntry {
                                    // The See All tap is logged before the deep link opens.
                                    logService.trackFilter(
                                        CarCartFragment::class.java.simpleName,
                                        listOf(
                                            EventProperty(Slug.NAVIGATION.slug, "slug"),
                                            EventProperty(ComponentType.BUTTON.value, "component_type"),
                                            EventProperty(DeviceType.AUTOMOTIVE.value, "device_type"),
                                            EventProperty("Shopping Cart", "origin"),
                                            EventProperty("Food", "merchant_type"),
                                            EventProperty("See All", "description"),
                                        ),
                                    )
                                    navigateBack().openDeepLink(restaurantId, restaurantName ?: "")
                                },
                            )
                        }
                    // Replaces the adapter's contents with the newly built rows.
                    carItemsAdapter.submitList(list)
                }
            }
            launch {
                viewModel.cartFlow.collect {
                    // onCartEmpty is called on every emission with zero items, and the title is
                    // still updated afterwards.
                    if (it.numOfItems == 0) {
                        viewModel.onCartEmpty()
                    }
                    binding.titleText.text = it.totalPrice.formatNumber(2, true)
                }
            }
        }

        binding.icon.setOnClickListener {
            navigateToNextScreen()
        }
        binding.primaryButton.setOnClickListener {
            // The dialog reports "confirmed" or "canceled" to this callback, which logs it as the
            // order state.
            showConfirmOrderDialog(restaurantName.orEmpty(), binding) {
                logService.trackOrderConfirmation(
                    screenTitle = CarCartFragment::class.java.simpleName,
                    orderState = it,
                )
            }
        }
        binding.secondaryButton.setOnClickListener {
            // The cancel is logged at the tap, before the cancel dialog returns any result.
            logService.trackOrderConfirmation(
                screenTitle = CarCartFragment::class.java.simpleName,
                orderState = "canceled",
            )
            // The dialog is given the same key the result listener below is registered with.
            childFragmentManager.showCancelOrderDialog(
                fragmentResultKey = FOOD_CART_CAR_RESULT_KEY,
                restaurantId = restaurantId,
            )
        }

        // Tied to viewLifecycleOwner, so the listener goes away with the view and is registered
        // again when the view is recreated.
        childFragmentManager.setFragmentResultListener(FOOD_CART_CAR_RESULT_KEY, viewLifecycleOwner, this)
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        // Any result under the key goes back, whatever the bundle holds.
        navigateBack().goBack()
    }

    /**
     * Takes a snapshot of the current cart; if cartItems has no value, the ids and names are empty
     * lists. The Loaded state set here is what the uiState observer turns into opening checkout.
     */
    private fun onFinishedOrderClicked() {
        // Uses the fragment's lifecycleScope, not the view's, so the work is tied to the fragment
        // instance.
        lifecycleScope.launch {
            val cart = viewModel.cart
            val ids = cart.cartItems.value?.map { it.id } ?: emptyList()
            val names = cart.cartItems.value?.map { it.name } ?: emptyList()
            val totalPrice = cart.totalPrice()
            val item = viewModel.service.defaultCard

            val mockOrder = BuyInfo(ids, names, totalPrice, item, null)
            viewModel.mutableUiState.value = CartUiState.Loaded(mockOrder)
        }
    }

    /**
     * Asks the driver to confirm the order at [restaurantName]. Confirming passes "confirmed" to
     * [onResult] and places the order; going back passes "canceled".
     */
    private fun showConfirmOrderDialog(
        restaurantName: String,
        binding: CarCartFragmentBinding,
        onResult: (String) -> Unit,
    ) {
        CarAlertFragment().apply {
            title = this@CarCartFragment.getString(R.string.food_car_confirm_order_title)
            message = this@CarCartFragment.getString(R.string.food_car_confirm_order_message, restaurantName)
            // The outcome is reported first, then the order is built, then the alert closes.
            setPrimaryButton(this@CarCartFragment.getString(R.string.food_car_confirm_order_button)) { alert ->
                onResult("confirmed")
                onFinishedOrderClicked()
                alert.dismiss()
            }
            setSecondaryButton(this@CarCartFragment.getString(R.string.global_cancel)) { alert ->
                onResult("canceled")
                alert.dismiss()
            }
        }.show(childFragmentManager, CarAlertFragment::class.java.simpleName)
    }

    private companion object {
        /**
         * Shared between showCancelOrderDialog and setFragmentResultListener; the two must match
         * for onFragmentResult to run.
         */
        const val FOOD_CART_CAR_RESULT_KEY = "carFoodCoreFragment"
    }
}
