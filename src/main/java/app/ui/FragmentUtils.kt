/*
 * Fragment and activity helpers for the cart screens. They forward bottom-sheet state changes to a
 * host activity that implements ConfirmationCallbacks, check GPS, and open links in a custom tab
 * tinted with the primary color. They also find a nested NavHostFragment lazily and ask for an
 * in-app review. The alert helpers share one pattern: build a CartWarning with its builder, attach
 * each button action only when its text is non-null, then show it through a fragment manager.
 * Which manager is used differs per helper, and that decides which lifecycle owns the dialog.
 */
@file:JvmMultifileClass
@file:JvmName("FragmentUtils")

package app.ui

import android.content.Context
import android.location.LocationManager
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import logging.AppLogger
import app.ui.CartWarningKt.showCartWarning
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.model.Brand
import com.google.android.play.core.review.ReviewManagerFactory
import ui.support.CartBrandFinder
import ui.support.ConfirmationCallbacks
import androidx.navigation.fragment.findNavController

/**
 * Collapsing maps to onCancel. Nothing happens if there is no activity or it does not implement
 * ConfirmationCallbacks.
 */
fun Fragment.collapseBottomSheet() {
    (activity as? ConfirmationCallbacks)?.onCancel()
}

/**
 * Closing maps to onError.
 */
fun Fragment.closeBottomSheet() {
    (activity as? ConfirmationCallbacks)?.onError()
}

/**
 * Expanding maps to onConfirm.
 */
fun Fragment.expandBottomSheet() {
    (activity as? ConfirmationCallbacks)?.onConfirm()
}

/**
 * The result is false when the GPS provider is off or when any exception is thrown during the
 * lookup; exceptions are only logged.
 */
fun Context.isGpsEnabled(): Boolean {
    val manager: LocationManager
    var gpsEnabled = false
    try {

        manager = applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (e: Exception) {
        AppLogger.e(e, "Error while trying check if GPS is enabled")
    }
    return gpsEnabled
}

/**
 * requireContext throws if the fragment is not attached when this is called.
 */
fun Fragment.openUrlInCustomTab(url: String) {

    CustomTabsIntent.Builder().apply {
        setToolbarColor(
            resources.getColor(
                R.color.cart_color_primary,

                )
        )
    }.build().run {
        launchUrl(requireContext(), Uri.parse(url))
    }

}


/**
 * The lookup is deferred until the first read of the Lazy value. That allows it to be a property
 * delegate declared before the child fragments exist.
 */
fun Fragment.navHostFragment(containerId: Int): Lazy<NavHostFragment> {
    return lazy(NavHostFragmentProvider(this, containerId))
}

fun Fragment.openPrivacyPolicy() {

    CustomTabsIntent.Builder().apply {

        // The brand's own privacy policy URL takes precedence, and the bundled string resource is
        // used only when it is null.
        val privacyPolicy: String = CartBrandFinder.findCartBrand().privacyPolicyUrl
            ?: resources.getString(R.string.cart_privacy_police_link)

        setToolbarColor(
            resources.getColor(
                R.color.cart_color_primary,
            )
        )

        // The intent is built and launched inside apply, so the launch happens after the toolbar
        // color is set.
        build().launchUrl(requireContext(), Uri.parse(privacyPolicy))
    }
}


fun Fragment.findParentNavController(): NavController? {
    // This climbs two fragment levels and returns the grandparent's controller. It is null when
    // either parent is missing.
    return parentFragment?.parentFragment?.run {
        findNavController()
    }
}


/**
 * This builds the most configurable alert. Each optional button, and the link, is wired only when
 * its text is supplied, so an action passed without text is ignored.
 */
fun Fragment.showBottomSheetAlert(
    title: String,
    message: CharSequence,
    barColor: CartWarning.BarColor,
    @DrawableRes iconRes: Int,
    primaryButtonText: String?,
    secondaryButtonText: String? = null,
    primaryButtonAction: (CartWarning) -> Unit,
    secondButtonAction: (CartWarning) -> Unit = {},
    tertiaryButtonText: String? = null,
    thirdButtonAction: (CartWarning) -> Unit = {},
    helpCenterText: String = "",
    onLinkClicked: ((CartWarning) -> Unit)? = null,
    cancelable: Boolean = false,
    detail: String? = null,
) {
    val cartWarning = CartWarning.Builder().apply {
        this.title = title
        this.message = message
        setBarColor(barColor)
        this.iconRes = iconRes
        // A null detail becomes an empty string before it reaches the builder.
        this.detail = detail ?: ""
        this.linkText = helpCenterText
        this.cancelable = cancelable
    }.build()

    primaryButtonText?.also {
        cartWarning.setPrimaryAction(it) { dialog -> primaryButtonAction(dialog) }
    }
    secondaryButtonText?.also {
        cartWarning.setSecondaryButtonText(it)
        cartWarning.setSecondaryAction { dialog -> secondButtonAction(dialog) }
    }

    tertiaryButtonText?.also {
        cartWarning.setTertiaryButtonText(it)
        cartWarning.setTertiaryAction { dialog -> thirdButtonAction(dialog) }
    }

    // The link listener is set only when there is visible link text and a callback, so blank text
    // leaves the link without a handler.
    if (helpCenterText.isNotBlank() && onLinkClicked != null) {
        cartWarning.setLinkListener(onLinkClicked)
    }

    // When the dialog's own lifecycle reaches ON_DESTROY, it is dismissed. The isStateSaved check
    // skips dismiss after state is saved, where the fragment transaction commit would throw.
    cartWarning.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when {
            event == Lifecycle.Event.ON_DESTROY -> {
                if (!cartWarning.isStateSaved) {
                    cartWarning.dismiss()
                }
            }
        }
    })
    cartWarning.setDismissListener { _ ->
    }


    // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
    cartWarning.show(childFragmentManager, null)
}


/**
 * Activity variant with only primary and secondary buttons. Detail, link and cancelable keep the
 * builder's defaults, and the dialog goes on supportFragmentManager.
 */
fun AppCompatActivity.showAlert(
    title: String,
    description: String,
    barColor: CartWarning.BarColor,
    @DrawableRes iconRes: Int,
    primaryButtonText: String?,
    secondaryButtonText: String? = null,
    primaryButtonAction: (CartWarning) -> Unit,
    secondButtonAction: (CartWarning) -> Unit = {}
) {

    val cartWarning = CartWarning.Builder().apply {
        this.title = title
        this.message = description
        setBarColor(barColor)
        this.iconRes = iconRes
    }.build()

    primaryButtonText?.also {
        cartWarning.setPrimaryAction(it) { dialog -> primaryButtonAction(dialog) }
    }

    secondaryButtonText?.also {
        cartWarning.setSecondaryButtonText(it)
        cartWarning.setSecondaryAction { dialog -> secondButtonAction(dialog) }
    }

    cartWarning.setDismissListener { _ ->
    }

    cartWarning.show(supportFragmentManager, null)

}

fun Fragment.showBrandAlert() {
    // The alert appears only for the CART brand; for any other brand this does nothing.
    val isCartBrand = CartBrandFinder.findCartBrand() == Brand.CART
    if (isCartBrand) {
        val title = getString(R.string.cart_metered_car_refuel_fuelup_screen_brand_alert_title)
        val description = getString(R.string.cart_metered_car_refuel_fuelup_screen_brand_alert_description)

        showBottomSheetAlert(
            title = title, message = description,
            barColor = CartWarning.BarColor.YELLOW,
            iconRes = R.drawable.cart_ic_warning,
            primaryButtonText = getString(R.string.cart_metered_car_refuel_fuelup_screen_brand_alert_cart_check),
            secondaryButtonText = getString(R.string.cart_metered_car_refuel_fuelup_screen_brand_alert_cart_btn_text),
            primaryButtonAction = { this@showBrandAlert.collapseBottomSheet() },
            secondButtonAction = { it.dismiss() }
        )
    }
}


/**
 * This sets up two layouts. With a retry callback, the primary button retries and the secondary
 * button runs onCancelClicked. Without one, a single acknowledge button runs onCancelClicked.
 */
fun showErrorAlert(
    onCancelClicked: () -> Unit,
    onConfirmClicked: (() -> Unit)?,
    fragment: Fragment,
    detail: String?
) {
    CartWarning.Builder().apply {
        title = fragment.getString(R.string.cart_metered_car_refuel_fuelup_screen_payment_error_title)
        message = fragment.getString(R.string.cart_metered_car_refuel_fuelup_screen_error_message)
        iconRes = R.drawable.cart_ic_error
        setBarColor(CartWarning.BarColor.RED)
        this.detail = detail ?: ""

    }.build().apply {
        if (onConfirmClicked != null) {
            setPrimaryAction(
                fragment.getString(R.string.cart_metered_consent_error_try_again)
            ) { onConfirmClicked() }

            // The secondary text is assigned as a property here, where the other helpers call
            // setSecondaryButtonText.
            secondaryButtonText = fragment.getString(R.string.cart_metered_car_refuel_fuelup_screen_error_close_button_text)
            setSecondaryAction { onCancelClicked() }
        } else {
            setPrimaryAction(
                fragment.getString(R.string.cart_btn_ok_understood)
            ) { onCancelClicked() }
        }
        // The dialog is shown on parentFragmentManager, unlike showBottomSheetAlert, which uses
        // the child manager.
        show(fragment.parentFragmentManager, null)
    }
}

/** Shows the generic error alert with [detailMsg] as the alert's detail. */
fun Fragment.showErrorAlertWithMessage(
    detailMsg: String? = null,
    onCancelClicked: () -> Unit = {},
    onConfirmClicked: (() -> Unit)? = null
) {
    // The arguments are reordered to match showErrorAlert's signature, with this fragment as the
    // host.
    showErrorAlert(onCancelClicked, onConfirmClicked, this, detailMsg)

}


fun Fragment.showDialog(
    onConfirmClicked: (() -> Unit)? = null,
    onCancelClicked: () -> Unit = {}
) {
    // requireActivity throws when the fragment is detached, so this must run while it is attached.
    showCartWarning(requireActivity(), onConfirmClicked, onCancelClicked,
        ""
    )
}

fun Fragment.requestAppReview() {
    // This does nothing when the fragment has no activity.
    activity?.also { ctx ->
        val reviewManager = ReviewManagerFactory.create(ctx.applicationContext)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The review flow launches only after the request task succeeds, and a failed
                // request is silently ignored.
                reviewManager.launchReviewFlow(ctx, task.result)
            }
        }
    }
}

fun AppCompatActivity.showAlertFromResources(
    title: Int,
    description: Int,
    onConfirm: () -> Unit
) {
    // The title and description resource ids are resolved to strings. The result is a yellow
    // warning with one acknowledge button whose action calls onConfirm.
    showAlert(
        getString(title), getString(description),
        CartWarning.BarColor.YELLOW,
        R.drawable.cart_ic_warning,
        getString(R.string.cart_btn_ok_understood),
        primaryButtonAction = { onConfirm() }
    )
}
