/*
 * Builds a clickable row with a start icon in the first column and two stacked text lines in the
 * second, each line a TwoColsSingleLineActionView with two text slots. The overrides supply both
 * column views and their constraints to TwoColumnRow. The private accessors reach the icon by
 * casting the first column, and the lines by child index 0 and 1 of the second column's
 * ConstraintLayout. The public properties and the init block work only through those accessors.
 */
package com.zaldetra.cart.legal.aldavo.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.columns.TwoColumnRow
import legal.LegalStyleableIds
import androidx.core.view.get

public class StartIconTwoColsView(context: Context) : TwoColumnRow(context, null, 0) {
    /**
     * The icon column is a plain AppCompatImageView with no attributes; its drawable, size and
     * description come from init or the start icon properties.
     */
    public override fun createFirstColView(): View { return AppCompatImageView(getContext(), null) }

    public override fun createSecondColView(): View {
        val constraintLayout = ConstraintLayout(getContext())
        val twoColsSingleLineActionView = TwoColsSingleLineActionView(getContext())
        // Both ids come from the companion, so every instance uses the same pair; they only need
        // to be distinct inside this ConstraintLayout for the constraints below to resolve.
        twoColsSingleLineActionView.setId(firstLineId)
        // MATCH_CONSTRAINT stretches the line to its constraints; the height follows the text.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Pinned to the parent's start, end and top, the first line spans the full width of the
        // second column.
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        twoColsSingleLineActionView.setLayoutParams(lp)
        constraintLayout.addView(twoColsSingleLineActionView)

        // Added second, so it becomes child index 1, which is what secondLine reads.
        val twoColsSingleLineActionView2 = TwoColsSingleLineActionView(getContext())
        twoColsSingleLineActionView2.setId(secondLineId)
        val lp2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Tying start and end to the first line gives both lines the same horizontal span, and
        // topToBottom stacks this line directly under it.
        lp2.startToStart = firstLineId
        lp2.endToEnd = firstLineId
        lp2.topToBottom = firstLineId
        twoColsSingleLineActionView2.setLayoutParams(lp2)
        constraintLayout.addView(twoColsSingleLineActionView2)

        return constraintLayout
    }

    public override fun createFirstColLayoutParams(): ConstraintLayout.LayoutParams {
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // With top and bottom both tied to the parent, the icon is centred vertically, e.g. a 24px
        // icon in a 56px row sits 16px from the top.
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

        // create layout params for imageView
        return lp
    }

    public override fun createSecondColLayoutParams(): ConstraintLayout.LayoutParams {
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The text column runs from the icon's end to the parent's end; when the icon is GONE,
        // ConstraintLayout collapses it at the parent's start, so the text starts there.
        lp.startToEnd = firstColId
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        return lp
    }

    public var startIcon: Drawable?
        get() = startIconImageView.getDrawable()
        set(value) {
            startIconImageView.setImageDrawable(value)
            // GONE rather than INVISIBLE, so a null icon takes no space.
            startIconImageView.setVisibility(if (value == null) View.GONE else View.VISIBLE)
        }

    public var startIconDescription: CharSequence?
        get() = startIconImageView.getContentDescription()?.toString()
        set(value) { startIconImageView.setContentDescription(value) }

    public var startIconWidth: Int
        get() = startIconImageView.getLayoutParams().width
        set(value) { startIconImageView.setLayoutParams(startIconImageView.getLayoutParams().apply { this.width = value }) }

    public var startIconHeight: Int
        get() = startIconImageView.getLayoutParams().height
        set(value) { startIconImageView.setLayoutParams(startIconImageView.getLayoutParams().apply { this.height = value }) }

    public var text11: CharSequence?
        get() = firstLine.text1
        set(value) { firstLine.text1 = value }

    public var text12: CharSequence?
        get() = firstLine.text2
        set(value) { firstLine.text2 = value }

    public var text21: CharSequence?
        get() = secondLine.text1
        set(value) { secondLine.text1 = value }

    public var text22: CharSequence?
        get() = secondLine.text2
        set(value) { secondLine.text2 = value }

    public fun setTextAppearance11(resId: Int) { firstLine.setTextAppearance1(resId) }

    public fun setTextAppearance12(resId: Int) { firstLine.setTextAppearance2(resId) }

    public fun setTextAppearance21(resId: Int) { secondLine.setTextAppearance1(resId) }

    public fun setTextAppearance22(resId: Int) { secondLine.setTextAppearance2(resId) }

    public var textColors11: ColorStateList
        get() = firstLine.textColors1
        set(value) { firstLine.textColors1 = value }

    public var textColors12: ColorStateList
        get() = firstLine.textColors2
        set(value) { firstLine.textColors2 = value }

    public var textColors21: ColorStateList
        get() = secondLine.textColors1
        set(value) { secondLine.textColors1 = value }

    public var textColors22: ColorStateList
        get() = secondLine.textColors2
        set(value) { secondLine.textColors2 = value }

    public var endDrawable12: Drawable?
        get() = firstLine.endDrawable2
        set(value) { firstLine.endDrawable2 = value }

    public var drawablePadding12: Int
        get() = firstLine.drawablePadding2
        set(value) { firstLine.drawablePadding2 = value }

    /**
     * The getter returns the last value set here, not the line's current visibility if something
     * else changes it.
     */
    public var visibility1: Int = View.VISIBLE
        set(value) {
            field = value
            firstLine.visibility = value
        }

    public var visibility2: Int = View.VISIBLE
        set(value) {
            field = value
            secondLine.visibility = value
        }

    private val startIconImageView: ImageView
        inline get() = firstColView as ImageView

    private val firstLine: TwoColsSingleLineActionView
        /**
         * Found by child index, so this depends on createSecondColView adding the first line
         * before the second.
         */
        inline get() = (secondColView as ConstraintLayout)[0] as TwoColsSingleLineActionView

    private val secondLine: TwoColsSingleLineActionView
        inline get() = (secondColView as ConstraintLayout)[1] as TwoColsSingleLineActionView

    public companion object {
        @JvmField
        public val firstLineId: Int = View.generateViewId()
        @JvmField
        public val secondLineId: Int = View.generateViewId()
    }

    init {
        // The row takes focus and clicks; the lines are made non-focusable and non-clickable at
        // the end so they don't take these from it.
        setFocusable(true)
        setClickable(true)
        // With a null attribute set and no default style, values come only from the theme; the
        // numbers below index the START_ICON_TWO_COLS_VIEW array, e.g. width reads 6 and height 5.
        val t = getContext().theme.obtainStyledAttributes(null, LegalStyleableIds.START_ICON_TWO_COLS_VIEW, 0, 0)
        // -1 marks an attribute that is not set
        val col2StartMargin     = t.getDimensionPixelSize(0, -1).takeIf { it != -1 }
        val startIconDrawable   = t.getDrawable(3)
        val startIconDescription= t.getText(4)
        val startIconWidth      = t.getDimensionPixelSize(6, -1).takeIf { it != -1 }
        val startIconHeight     = t.getDimensionPixelSize(5, -1).takeIf { it != -1 }
        val text11              = t.getText(7)
        val textAppearance11    = t.getResourceId(9, -1).takeIf { it != -1 }
        val textColors11        = t.getColorStateList(11)
        val endDrawable         = t.getDrawable(1)
        val drawablePadding     = t.getDimensionPixelSize(2, -1).takeIf { it != -1 }
        val text21              = t.getText(8)
        val textAppearance21    = t.getResourceId(10, -1).takeIf { it != -1 }
        val textColors21        = t.getColorStateList(12)
        // All values are copied into locals first, because the TypedArray must not be read after
        // recycle.
        t.recycle()

        // Unlike the startIcon setter, this leaves visibility as it is when the drawable is null.
        startIconImageView.setImageDrawable(startIconDrawable)
        startIconImageView.setContentDescription(startIconDescription)
        startIconWidth?.run { startIconImageView.setLayoutParams(startIconImageView.getLayoutParams().apply { this.width = this@run }) }
        startIconHeight?.run { startIconImageView.setLayoutParams(startIconImageView.getLayoutParams().apply { this.height = this@run }) }

        // The appearance is applied before the explicit colors, so a theme color is the last color
        // written to the line.
        textAppearance11?.run { setTextAppearance11(this) }
        textColors11?.run { firstLine.textColors1 = this }
        endDrawable?.run {
            endDrawable12 = this
            // Padding is applied only when an end drawable is present; otherwise the theme's value
            // is ignored.
            drawablePadding?.run { firstLine.drawablePadding2 = this }
        }
        firstLine.text1 = text11

        textAppearance21?.run { setTextAppearance21(this) }
        textColors21?.run { secondLine.textColors1 = this }
        // The label is needed because inside run, this is the Int.
        col2StartMargin?.run { this@StartIconTwoColsView.col2StartMargin = this }
        secondLine.text1 = text21

        firstLine.isFocusable = false
        firstLine.isClickable = false
        secondLine.isFocusable = false
        secondLine.isClickable = false
    }
}
