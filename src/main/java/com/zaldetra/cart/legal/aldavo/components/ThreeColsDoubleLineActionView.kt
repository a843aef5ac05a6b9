/*
 * Builds a clickable row of three columns: an optional start icon, a middle block of two stacked
 * text lines, and an optional end icon. The create overrides supply each column's view and
 * ConstraintLayout params. The private getters cast those columns back to ImageView, and reach the
 * two inner TwoColsSingleLineActionView lines by child index. Most public properties only forward
 * to those views, so their values live in the child views; visibility1 and visibility2 also keep
 * their own field. The init block reads XML attributes, applies only those that were set, then
 * makes the inner lines non-focusable and non-clickable so the row acts as one target.
 */
package com.zaldetra.cart.legal.aldavo.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.layout.columns.ThreeColumnRow
import legal.LegalStyleableIds
import androidx.core.view.get

/**
 * Every column factory below is final, so the casts in the column getters keep matching the views
 * that were built.
 */
open class ThreeColsDoubleLineActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ThreeColumnRow(context, attrs, 0) {

    companion object {
        /**
         * Both ids are generated once and shared by every instance; the second line's constraints
         * name firstLineId, which ConstraintLayout resolves among the children of each row's own
         * inner layout.
         */
        @JvmField
        val firstLineId: Int = View.generateViewId()

        @JvmField
        val secondLineId: Int = View.generateViewId()
    }

    // The second column is a ConstraintLayout holding the two stacked lines.
    private val firstLine: TwoColsSingleLineActionView
        get() = (secondColView as ConstraintLayout)[0] as TwoColsSingleLineActionView

    /**
     * Index 1 relies on createSecondColView adding the first line before the second; both children
     * share a type, so swapping those addView calls would swap the lines with no cast error.
     */
    private val secondLine: TwoColsSingleLineActionView
        get() = (secondColView as ConstraintLayout)[1] as TwoColsSingleLineActionView

    private val startIconImageView get() = firstColView as ImageView
    private val endIconImageView get() = thirdColView as ImageView

    /**
     * A null drawable also hides the view through isVisible, which sets GONE, so an empty icon
     * column takes no space.
     */
    var startIcon: Drawable?
        get() = startIconImageView.drawable
        set(value) {
            startIconImageView.setImageDrawable(value)
            startIconImageView.isVisible = value != null
        }

    /**
     * The getter converts with toString, so any styling spans in the description are not kept when
     * read back.
     */
    var startIconDescription: CharSequence?
        get() = startIconImageView.contentDescription?.toString()
        set(value) {
            startIconImageView.contentDescription = value
        }

    /**
     * The getter returns the raw layout value, so WRAP_CONTENT reads back as -2 rather than a
     * pixel size; both setters need layout params to be present already.
     */
    var startIconWidth: Int
        get() = startIconImageView.layoutParams.width
        set(value) {
            startIconImageView.updateLayoutParams {
                width = value
            }
        }

    var startIconHeight: Int
        get() = startIconImageView.layoutParams.height
        set(value) {
            startIconImageView.updateLayoutParams {
                height = value
            }
        }

    var text11: CharSequence?
        get() = firstLine.text1
        set(value) {
            firstLine.text1 = value
        }

    var text12: CharSequence?
        get() = firstLine.text2
        set(value) {
            firstLine.text2 = value
        }

    var endDrawable12: Drawable?
        get() = firstLine.endDrawable2
        set(value) {
            firstLine.endDrawable2 = value
        }

    var drawablePadding12: Int
        get() = firstLine.drawablePadding2
        set(value) {
            firstLine.drawablePadding2 = value
        }

    var text21: CharSequence?
        get() = secondLine.text1
        set(value) {
            secondLine.text1 = value
        }

    var text22: CharSequence?
        get() = secondLine.text2
        set(value) {
            secondLine.text2 = value
        }

    var textColors11: ColorStateList
        get() = firstLine.textColors1
        set(value) {
            firstLine.textColors1 = value
        }

    var textColors12: ColorStateList
        get() = firstLine.textColors2
        set(value) {
            firstLine.textColors2 = value
        }

    var textColors21: ColorStateList
        get() = secondLine.textColors1
        set(value) {
            secondLine.textColors1 = value
        }

    var textColors22: ColorStateList
        get() = secondLine.textColors2
        set(value) {
            secondLine.textColors2 = value
        }

    var endIcon: Drawable?
        get() = endIconImageView.drawable
        set(value) {
            endIconImageView.setImageDrawable(value)
            endIconImageView.isVisible = value != null
        }

    var endIconDescription: CharSequence?
        get() = endIconImageView.contentDescription?.toString()
        set(value) {
            endIconImageView.contentDescription = value
        }

    var endIconWidth: Int
        get() = endIconImageView.layoutParams.width
        set(value) {
            endIconImageView.updateLayoutParams {
                width = value
            }
        }

    var endIconHeight: Int
        get() = endIconImageView.layoutParams.height
        set(value) {
            endIconImageView.updateLayoutParams {
                height = value
            }
        }

    /**
     * This field is never read back from the child, so the getter reports the last value set here,
     * starting at VISIBLE, even if the line's visibility was changed another way.
     */
    var visibility1 = View.VISIBLE
    set(value) {
        field = value
        firstLine.visibility = value
    }

    var visibility2 = View.VISIBLE
    set(value) {
        field = value
        secondLine.visibility = value
    }

    /**
     * The start icon wraps its content and is pinned to the parent's start, with top and bottom
     * both tied to the parent (0 is ConstraintLayout's PARENT_ID), so it is centred vertically.
     */
    final override fun createFirstColView(): View = AppCompatImageView(context)
    final override fun createFirstColLayoutParams() = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        bottomToBottom = 0
        startToStart = 0
        topToTop = 0
    }

    /**
     * The first line has width 0 (match constraints) and spans the inner layout at its top; the
     * second line copies the first line's start and end and sits directly below it.
     */
    final override fun createSecondColView(): View = ConstraintLayout(context).apply {
        addView(
            (TwoColsSingleLineActionView(context)).apply {
                id = firstLineId
                layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = 0
                    endToEnd = 0
                    topToTop = 0
                }
            }
        )

        addView(
            (TwoColsSingleLineActionView(context)).apply {
                id = secondLineId
                layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = firstLineId
                    topToBottom = firstLineId
                    endToEnd = firstLineId
                }
            }
        )
    }

    /**
     * Width 0 lets the middle column stretch between the start icon's end and the end icon's
     * start, so the text takes whatever width the icons leave.
     */
    final override fun createSecondColLayoutParams() = ConstraintLayout.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        startToEnd = firstColId
        endToStart = thirdColId
        topToTop = 0
    }

    /**
     * The end icon mirrors the start icon: it wraps its content, is pinned to the parent's end and
     * is centred vertically.
     */
    final override fun createThirdColView() = AppCompatImageView(context)
    final override fun createThirdColLayoutParams() = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        bottomToBottom = 0
        endToEnd = 0
        topToTop = 0
    }

    /**
     * Each of these four passes one style resource to a single column of one line; init calls them
     * in pairs so that one appearance covers a whole line.
     */
    fun setTextAppearance11(@StyleRes value: Int) {
        firstLine.setTextAppearance1(value)
    }

    fun setTextAppearance12(@StyleRes value: Int) {
        firstLine.setTextAppearance2(value)
    }

    fun setTextAppearance21(@StyleRes value: Int) {
        secondLine.setTextAppearance1(value)
    }

    fun setTextAppearance22(@StyleRes value: Int) {
        secondLine.setTextAppearance2(value)
    }

    init {
        // The inner lines are made non-focusable and non-clickable at the end of this block, so
        // focus and clicks go to the row itself.
        isFocusable = true
        isClickable = true

        // All values are read into locals before recycle, because the TypedArray must not be used
        // after it is recycled.
        context.obtainStyledAttributes(attrs, LegalStyleableIds.cardIds).run {
            // -1 marks an absent attribute and takeIf turns it into null, so only attributes that
            // were given override the defaults; a dimension that resolves to exactly -1 px counts
            // as absent.
            val col2StartRelativeMargin = getDimensionPixelSize(0, -1).takeIf { it != -1 }
            val startIconSrc = getDrawable(7)
            val startIconContentDescription = getText(8)
            val startIconWidth = getDimensionPixelSize(11, -1).takeIf { it != -1 }
            val startIconHeight = getDimensionPixelSize(9, -1).takeIf { it != -1 }
            val startIconEndRelativeMargin = getDimensionPixelSize(10, -1).takeIf { it != -1 }
            val text1 = getText(12)
            val textAppearance1 = getResourceId(14, -1).takeIf { it != -1 }
            val textColor1 = getColorStateList(16)
            val endDrawable12 = getDrawable(1)
            val drawablePadding12 = getDimensionPixelSize(2, -1).takeIf { it != -1 }
            val text2 = getText(13)
            val textAppearance2 = getResourceId(15, -1).takeIf { it != -1 }
            val textColor2 = getColorStateList(17)
            val endIconSrc = getDrawable(3)
            val endIconContentDescription = getText(4)
            val endIconWidth = getDimensionPixelSize(6, -1).takeIf { it != -1 }
            val endIconHeight = getDimensionPixelSize(5, -1).takeIf { it != -1 }
            recycle()

            // This sets the drawable straight on the image view instead of through startIcon, so
            // its visibility is left as is even when no drawable was given.
            startIconImageView.setImageDrawable(startIconSrc)
            startIconDescription = startIconContentDescription
            startIconWidth?.let { this@ThreeColsDoubleLineActionView.startIconWidth = it }
            startIconHeight?.let { this@ThreeColsDoubleLineActionView.startIconHeight = it }
            // The margin is applied as end padding on the icon itself, which with WRAP_CONTENT
            // widens the icon column by that many pixels.
            startIconEndRelativeMargin?.let { startIconImageView.setPadding(0, 0, it, 0) }
            // One appearance covers both columns of the first line. It is applied before the
            // colour so that an explicit colour wins, and that colour reaches column 1 only.
            textAppearance1?.let {
                setTextAppearance11(it)
                setTextAppearance12(it)
            }
            textColor1?.let { textColors11 = it }
            // The padding is applied only when an end drawable was given; a padding given alone is
            // ignored.
            endDrawable12?.let {
                this@ThreeColsDoubleLineActionView.endDrawable12 = it
                drawablePadding12?.let { value ->
                    firstLine.drawablePadding2 = value
                }
            }
            text11 = text1
            textAppearance2?.let {
                setTextAppearance21(it)
                setTextAppearance22(it)
            }
            textColor2?.let { textColors21 = it }
            col2StartRelativeMargin?.let { col2StartMargin = it }
            text21 = text2
            endIconImageView.setImageDrawable(endIconSrc)
            endIconDescription = endIconContentDescription
            endIconWidth?.let { this@ThreeColsDoubleLineActionView.endIconWidth = it }
            endIconHeight?.let { this@ThreeColsDoubleLineActionView.endIconHeight = it }

            firstLine.apply {
                isFocusable = false
                isClickable = false
            }
            secondLine.apply {
                isFocusable = false
                isClickable = false
            }
        }
    }
}
