/*
 * Context extensions that reach the app's dependency graph by casting the application context to
 * the component factory. They also check whether the device is automotive and open the Play Store
 * listing for an app id. If the store cannot be opened, the failure is logged and, when a view is
 * given, shown in a snackbar. The file annotations merge these functions into a ContextUtils
 * facade class for Java callers.
 */
@file:JvmMultifileClass
@file:JvmName("ContextUtils")

package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.di4.AppComponent
import theme.resolveThemeColor
import formatting.formatNumber
import com.zaldetra.cart.error.UnableToRedirectToPlayStoreException
import app.di4.ComponentFactory as CoreInjector
import com.zaldetra.cart.provider.device.model.CartDeviceType
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

/**
 * This is a getter with no stored value, so each read calls createComponent again.
 */
val Context.coreFeatureInjector: AppComponent
    get() = (applicationContext as CoreInjector)
        .createComponent()

/**
 * This differs from coreFeatureInjector only in asking the factory for its secondary component.
 */
fun Context.getCoreInjector(): AppComponent {
    return (applicationContext as CoreInjector)
        .createSecondaryComponent()
}

fun Context.isAutomotive(): Boolean {
    // The device type comes from the component built by coreFeatureInjector.
    return coreFeatureInjector.idService.getDeviceType() == CartDeviceType.AUTOMOTIVE
}

fun Context.openPlayStore(view: View?, applicationId: String) {
    try {
        Intent(
            Intent.ACTION_VIEW,
        ).apply {
            // The market scheme needs a store app to handle it. Without one, startActivity throws
            // and the catch block below runs.
            data = Uri.parse("market://details?id=$applicationId")
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity, and
            // CLEAR_TASK clears any existing task for it.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)


        }.run { startActivity(this) }

    } catch (e: Exception) {
        applicationContext.apply {
            // The failure is logged through the secondary component, not through
            // coreFeatureInjector.
            getCoreInjector().logService.logException(
                UnableToRedirectToPlayStoreException.instance
            )
        }
        // A snackbar is shown only when the caller passed a view; otherwise the failure is only
        // logged.
        view?.apply {
            Snackbar.make(this, "Você precisa da PlayStore para atualizar", Snackbar.LENGTH_LONG).show()
        }
    }
}

