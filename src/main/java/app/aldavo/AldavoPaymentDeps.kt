package app.aldavo

import android.content.Context
import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import com.zaldetra.cart.legal.aldavo.R
import theme.resolveThemeColor

/**
 * A code and the object it was made for (R8 merged several small holders into this one). Code 0
 * holds the Aldavo payment screen: its context and theme colors, read when the screen needs them.
 */
open class AldavoPaymentDeps(@JvmField val code: Int, @JvmField val config: Any?) {

    val context: Context
        get() = (config as Fragment).requireContext()

    /** The theme's surface color, as a tint list for the status card. */
    val colorSurface: ColorStateList
        get() = ColorStateList.valueOf(context.resolveThemeColor(R.attr.colorSurface))
}
