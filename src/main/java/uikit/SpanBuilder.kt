package uikit

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Used by the fuel calculator's result callbacks: a string
 * resource, formatted with [value] when there is one, whose inserted value is set in bold. The
 * bold run starts at [start] and ends at [end] plus the length of the inserted value; a null value
 * leaves the text plain. [mask] is the R8 default-argument mask the callers pass; every argument
 * is given, so it is not read.
 */
object SpanBuilder {

    @JvmStatic
    fun build(context: Context, resId: Int, start: Int, end: Int, value: Any?, mask: Int): CharSequence {
        if (value == null) return SpannableString(context.getString(resId))
        val inserted = value.toString()
        val text = SpannableString(context.getString(resId, inserted))
        val from = start.coerceIn(0, text.length)
        val to = (end + inserted.length).coerceIn(from, text.length)
        if (to > from) text.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
