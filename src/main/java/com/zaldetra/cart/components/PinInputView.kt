/*
 * A numeric EditText that paints its own cells. Setting pinLength updates the length filter and
 * redraws. onDraw does not call super.onDraw, so the normal EditText text is never drawn. On each
 * pass it recomputes the cell width from the current view size and reads the current text.
 */
package com.zaldetra.cart.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code entry drawn as one cell per digit (pinLength cells, 6 by default) with a line under each;
 * the typed digits are drawn with [textPaint], which PinTextAnimationListener scales and fades.
 */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var pinLength: Int = DEFAULT_LENGTH
        set(value) {
            field = value
            // This replaces the whole filters array, so any other InputFilter is dropped. The
            // filter limits later edits; it does not cut text that is already longer.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    @JvmField
    var textPaint: TextPaint? = TextPaint(paint)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2f * resources.displayMetrics.density }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundResource(0)
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
    }

    override fun onDraw(canvas: Canvas) {
        // A zero or negative pinLength still draws one cell, so the width is never divided by zero
        // or less.
        val cells = pinLength.coerceAtLeast(1)
        val available = (width - paddingLeft - paddingRight).toFloat()
        val cellWidth = available / cells
        val bottom = (height - paddingBottom).toFloat()
        val digits = text?.toString().orEmpty()
        val digitPaint = textPaint ?: paint
        linePaint.color = currentTextColor
        // Setting color also resets alpha, so the alpha that PinTextAnimationListener set on
        // textPaint is saved here and restored after.
        val digitAlpha = digitPaint.alpha
        digitPaint.color = currentTextColor
        digitPaint.alpha = digitAlpha
        digitPaint.textAlign = Paint.Align.CENTER
        for (i in 0 until cells) {
            val left = paddingLeft + i * cellWidth
            // For example, a 300px content width and 6 cells give 50px cells. The gap is 5px, so
            // each underline is 40px long.
            val gap = cellWidth * 0.1f
            canvas.drawLine(left + gap, bottom, left + cellWidth - gap, bottom, linePaint)
            // Cells past the typed length get only their underline.
            if (i < digits.length) {
                // The baseline is lifted by the stroke width, the gap and the font's descent, so
                // letters that hang below the line do not touch the underline.
                val baseline = bottom - linePaint.strokeWidth - digitPaint.descent() - gap
                canvas.drawText(digits, i, i + 1, left + cellWidth / 2, baseline, digitPaint)
            }
        }
    }

    companion object {
        const val DEFAULT_LENGTH = 6
    }
}
