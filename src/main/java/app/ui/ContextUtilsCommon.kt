/*
 * Context helpers that share no state, each standing alone: dp-to-pixel conversion, an inflater,
 * rendering a drawable resource to a bitmap, copying text to the clipboard, starting view and
 * app-settings intents, and building a highlighted string. Together with ContextUtilsJava.kt, they
 * form one JVM class named ContextUtils.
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
import theme.resolveThemeColor
import formatting.formatNumber
import kotlin.math.roundToInt

// The ContextUtils helpers that need no app component (ContextUtils.kt keeps the injector getters).
fun dpToPx(context: Context, defValue: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, defValue, context.resources.displayMetrics
).roundToInt()


fun Context.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

/**
 * This truncates where dpToPx rounds. For example, 1 dp at density 2.625 gives 2.625, which is 2
 * here and 3 from dpToPx.
 */
fun toPixels(context: Context, height: Int) =
    context.resources.displayMetrics.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), it)
    }.toInt()

fun Context.drawableToBitmap(resId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(this, resId)
    // The bitmap takes the drawable's intrinsic size, so the resource must exist and have a
    // positive width and height; otherwise the !! or createBitmap throws.
    val bitmap: Bitmap = Bitmap.createBitmap(
        drawable!!.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // A drawable's bounds start empty, so without this line it would draw nothing onto the canvas.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}


fun copyToClipboard(
    context: Context?,
    textToCopy: String,
    onTextCopied: () -> Unit = {}
) {
    // With a null context, nothing is copied and onTextCopied is not called.
    context?.apply {
        val clipboardLabel = getString(R.string.cart_clipboard_text_copied)
        val clipboard = getSystemService(ClipboardManager::class.java)
        val clip = ClipData.newPlainText(clipboardLabel, textToCopy)
        clipboard?.setPrimaryClip(clip)
        onTextCopied()
    }
}

fun Context.openUri(uri: Uri) {
    Intent(Intent.ACTION_VIEW, uri).apply {
        // NEW_TASK lets a context that is not an activity start the viewer.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK

    }.run(::startActivity)
}

fun Context.openAppSettings() {
    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The "package:" URI naming this app sends the settings screen to this app's own details
        // page.
        val uri: Uri = Uri.fromParts("package", packageName, null)
        data = uri

    }.run { startActivity(this, null) }

}

fun openUrlInBrowser(context: Context, url: Uri) {
    Intent(Intent.ACTION_VIEW, url).apply {
        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        data = url
    }.run { context.startActivity(this, null) }
}

fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}


fun Context.buildHighlightedText(
    @StringRes text: Int,
    valuePosition: Int,
    subTextPosition: Int,
    value: Int? = null
): SpannableString {
    // A null value is formatted as 0 and fills the string's format argument, so the span positions
    // below are offsets into this formatted text.
    val textFull = getString(text, formatNumber(value ?: 0, 0, false))
    return SpannableString(textFull).apply {
        val colorPrimary = this@buildHighlightedText.resolveThemeColor(R.attr.cartColorPrimary)
        // Both spans run to the end of the text, and each start must be no more than its length.
        // For example, valuePosition 5 on "Earn 120 points" colours "120 points".
        setSpan(
            ForegroundColorSpan(colorPrimary),
            valuePosition,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            StyleSpan(Typeface.BOLD),
            subTextPosition,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
