package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One price field of the ethanol calculator (fragment_alcohol_comparison): a title, the value and
 * a hint under it.
 */
class AlcoholPriceInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val titleText = TextView(context)
    val edtPrice = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    val hintText = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(edtPrice)
        addView(hintText)
    }

    /** At most [length] characters can be typed. */
    fun setMaxLength(length: Int) {
        edtPrice.filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
