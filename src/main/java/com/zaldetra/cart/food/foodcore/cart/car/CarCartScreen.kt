package com.zaldetra.cart.food.foodcore.cart.car

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug

/*
 * Used by CarCartFragment, the one screen that names these: the
 * restaurant's state as the car cart shows it, the car cart's dialogs and its analytics events.
 */

/** The cart's restaurant: not found (Error), or found with what the cart checks before ordering. */
sealed class CarRestaurantUiState {
    object Error : CarRestaurantUiState()

    class Success(val restaurantViewData: CarRestaurantViewData) : CarRestaurantUiState()
}

/**
 * What the car cart checks of its restaurant: closed for the whole day (no hours today), open right
 * now, and whether its address can take the order (it offers the pickup service).
 */
class CarRestaurantViewData(
    val isClosed: Boolean,
    val isOpen: Boolean,
    val address: CarRestaurantAddress,
) {
    constructor(restaurant: Restaurant) : this(
        isClosed = restaurant.workingHours.todayBusinessHours == null,
        isOpen = restaurant.workingHours.isOpenNow,
        address = CarRestaurantAddress(deliverableLocation = restaurant.offersPickupService),
    )
}

class CarRestaurantAddress(val deliverableLocation: Boolean)

/** The car cart's events: the back arrow, and the order confirmed or canceled. */
object CarCartAnalytics {
    fun logBackClick(logService: AnalyticsContract, deviceType: DeviceType, screenName: String) {
        logService.trackClick(
            screenName,
            listOf(
                FirebaseEventParam(Slug.BACK.slug, "slug"),
                FirebaseEventParam(ComponentType.IMAGE.value, "component_type"),
                FirebaseEventParam(deviceType.value, "device_type"),
                FirebaseEventParam("Shopping Cart", "origin"),
                FirebaseEventParam("Food", "merchant_type"),
                FirebaseEventParam("Back Arrow", "description"),
            ),
        )
    }
}

/** The order's outcome on the car cart (orderState: "confirmed" or "canceled"). */
fun AnalyticsContract.trackOrderConfirmation(screenTitle: String, orderState: String) {
    trackClick(
        screenTitle,
        listOf(
            FirebaseEventParam(Slug.SUBMIT_INTENT.slug, "slug"),
            FirebaseEventParam(ComponentType.BUTTON.value, "component_type"),
            FirebaseEventParam(DeviceType.AUTOMOTIVE.value, "device_type"),
            FirebaseEventParam("Shopping Cart", "origin"),
            FirebaseEventParam("Food", "merchant_type"),
            FirebaseEventParam(orderState, "order_state"),
        ),
    )
}

/**
 * Asks whether to cancel the order of restaurant [restaurantId]; on yes it posts the result
 * [fragmentResultKey] (with the restaurant id) to this fragment manager, whose listener leaves the cart.
 */
fun FragmentManager.showCancelOrderDialog(fragmentResultKey: String, restaurantId: String) {
    val fragmentManager = this
    CarFoodErrorDialog.newInstance(
        R.string.food_car_cancel_order_title,
        R.string.food_car_cancel_order_message,
        R.string.food_checkin_cancel_order,
        R.string.global_cancel,
    ).apply {
        onPrimary = { fragmentManager.setFragmentResult(fragmentResultKey, bundleOf("restaurantId" to restaurantId)) }
    }.show(this, CarFoodErrorDialog.TAG)
}

/**
 * The car cart's message dialogs: a title, a message and one or two buttons. [onPrimary] runs on
 * the first button, [onSecondary] on the second; both close the dialog.
 */
class CarFoodErrorDialog : DialogFragment() {
    var onPrimary: () -> Unit = {}
    var onSecondary: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setMessage(args.getInt(ARG_MESSAGE))
            .setPositiveButton(args.getInt(ARG_PRIMARY)) { _, _ -> onPrimary() }
        val secondary = args.getInt(ARG_SECONDARY)
        if (secondary != 0) {
            builder.setNegativeButton(secondary) { _, _ -> onSecondary() }
        }
        isCancelable = false
        return builder.create()
    }

    companion object {
        const val TAG = "CarFoodErrorDialog"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_PRIMARY = "primary"
        private const val ARG_SECONDARY = "secondary"

        fun newInstance(title: Int, message: Int, primary: Int, secondary: Int = 0) = CarFoodErrorDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_PRIMARY to primary,
                ARG_SECONDARY to secondary,
            )
        }

        /** The restaurant closed (or changed) since the cart was filled; [onClose] runs on OK. */
        fun showUpdateError(fragmentManager: FragmentManager, onClose: () -> Unit) {
            newInstance(
                R.string.dialog_order_error_restaurant_closed_title,
                R.string.dialog_order_error_restaurant_closed_subtext,
                R.string.global_ok,
            ).apply { onPrimary = onClose }.show(fragmentManager, TAG)
        }

        /** The restaurant does not serve the current address; [onClose] runs on OK. */
        fun showRestaurantNotServeAddressDialog(fragmentManager: FragmentManager, onClose: () -> Unit) {
            newInstance(
                R.string.food_car_not_serve_address_title,
                R.string.food_car_not_serve_address_message,
                R.string.global_ok,
            ).apply { onPrimary = onClose }.show(fragmentManager, TAG)
        }
    }
}
