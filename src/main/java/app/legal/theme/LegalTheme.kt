package app.legal.theme

import android.content.Context
import android.content.res.ColorStateList
import com.zaldetra.cart.legal.aldavo.R
import theme.resolveThemeColor

/**
 * Reaches a screen's themed context only when asked, since the context exists only once the
 * fragment is attached.
 */
class LegalTheme(private val contextProvider: () -> Context) {

    val context: Context
        get() = contextProvider()

    /** The divider's usual tint: the theme's highest surface container color. */
    val defaultTint: ColorStateList
        get() = ColorStateList.valueOf(context.resolveThemeColor(R.attr.colorSurfaceContainerHighest))
}
