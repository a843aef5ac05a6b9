/*
 * Shows a row of two single-line texts that are cut off with an ellipsis at the end: the first
 * aligned to the start, the second to the end. A grey description line sits under the first
 * column. The create overrides supply both column views and the first column's params, and the
 * getters cast them back to TextView. Every property reads or writes those views directly. The
 * init block attaches the description view, then applies whichever XML attributes were set.
 */
package com.zaldetra.cart.legal.aldavo.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.columns.TwoColumnRow
import com.zaldetra.cart.legal.aldavo.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import legal.LegalStyleableIds

class TwoColsSingleLineActionView(
    context: Context,
    attrs: AttributeSet? = null
) : TwoColumnRow(context, attrs, 0) {

    // Extra text shown under the first column, aligned to the end.
    val descriptionTextView: TextView = MaterialTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            width = 0
            topToBottom = firstColId
            startToStart = firstColId
            endToEnd = 0
        }
    }

    /**
     * This block runs before the textView1 and textView2 declarations below; that works because
     * they are getters with no backing field, but the column views must already exist.
     */
    init {
        addContent(descriptionTextView)

        // Values are read before recycle; a -1 from getResourceId or getDimensionPixelSize becomes
        // null, so absent attributes leave the view defaults alone.
        context.obtainStyledAttributes(attrs, LegalStyleableIds.emptyIdsE).run {
            val text1 = getText(4)
            val textAppearance1 = getResourceId(6, -1).takeIf { it != -1 }
            val textColor1 = getColorStateList(8)
            val startDrawable1 = getDrawable(2)
            val drawablePadding1 = getDimensionPixelSize(3, -1).takeIf { it != -1 }
            val text2 = getText(5)
            val textAppearance2 = getResourceId(7, -1).takeIf { it != -1 }
            val textColor2 = getColorStateList(9)
            val endDrawable2 = getDrawable(0)
            val drawablePadding2 = getDimensionPixelSize(1, -1).takeIf { it != -1 }
            recycle()

            this@TwoColsSingleLineActionView.text1 = text1
            // In each column the appearance is applied before the colour, so an explicit text
            // colour overrides one set by the style.
            textAppearance1?.let { textView1.setTextAppearance(it) }
            textColor1?.let { textView1.setTextColor(it) }
            startDrawable1?.let { this@TwoColsSingleLineActionView.startDrawable1 = it }
            drawablePadding1?.let { textView1.compoundDrawablePadding = it }
            textAppearance2?.let { textView2.setTextAppearance(it) }
            textColor2?.let { textView2.setTextColor(it) }
            endDrawable2?.let { this@TwoColsSingleLineActionView.endDrawable2 = it }
            drawablePadding2?.let { textView2.compoundDrawablePadding = it }
            this@TwoColsSingleLineActionView.text2 = text2

            // The colour is set before the appearance, so a text colour defined in that style
            // replaces the grey.
            descriptionTextView.apply {
                setTextColor(ContextCompat.getColor(context, R.color.grey_hydrogen))
                setTextAppearance(R.style.Inter_Medium_Body1)
            }
        }
    }

    private val textView1 get() = firstColView as TextView
    private val textView2 get() = secondColView as TextView

    /**
     * Index 0 of compoundDrawablesRelative is the start slot; the setter passes null for the top,
     * end and bottom slots, so it clears them.
     */
    var startDrawable1: Drawable?
        get() = textView1.compoundDrawablesRelative[0]
        set(value) {
            textView1.setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
        }

    var text1: CharSequence?
        get() = textView1.text
        set(value) {
            textView1.text = value
        }

    var text2: CharSequence?
        get() = textView2.text
        set(value) {
            textView2.text = value
        }

    /**
     * Index 2 is the end slot; setting it clears the other three compound drawables of the second
     * text.
     */
    var endDrawable2: Drawable?
        get() = textView2.compoundDrawablesRelative[2]
        set(value) {
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
        }

    var drawablePadding1: Int
        get() = textView1.compoundDrawablePadding
        set(value) {
            textView1.compoundDrawablePadding = value
        }

    var textColors1: ColorStateList
        get() = textView1.textColors
        set(value) {
            textView1.setTextColor(value)
        }

    var textColors2: ColorStateList
        get() = textView2.textColors
        set(value) {
            textView2.setTextColor(value)
        }

    var drawablePadding2: Int
        get() = textView2.compoundDrawablePadding
        set(value) {
            textView2.compoundDrawablePadding = value
        }

    /**
     * Width 0 with an end constraint to the second column makes the first text fill the space
     * before it, and a bias of 0 keeps it to the start side.
     */
    override fun createFirstColLayoutParams() = super
        .createFirstColLayoutParams()
        .apply {
            width = 0
            endToStart = secondColId
        horizontalBias = 0f
    }

    /**
     * Both columns show one line that ends in an ellipsis; only the gravity differs, start here
     * and end in the second column.
     */
    override fun createFirstColView(): View = MaterialTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun createSecondColView(): View = MaterialTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    fun setTextAppearance1(@StyleRes value: Int) {
        textView1.setTextAppearance(value)
    }

    fun setTextAppearance2(@StyleRes value: Int) {
        textView2.setTextAppearance(value)
    }
}
