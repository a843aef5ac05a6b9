package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** The resource the theme attribute points at (references followed), 0 when it names none. */
fun Context.resolveAttributeResourceId(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.resourceId
}

/** The attribute must name a color resource. */
@ColorInt
fun Context.resolveThemeColor(@AttrRes attrResId: Int): Int =
    ContextCompat.getColor(this, resolveAttributeResourceId(attrResId))

/** resolveThemeColor for callers that pass the context as an argument. */
@JvmName("resolveThemeColorOf")
@ColorInt
fun resolveThemeColor(context: Context, @AttrRes attrResId: Int): Int = context.resolveThemeColor(attrResId)
