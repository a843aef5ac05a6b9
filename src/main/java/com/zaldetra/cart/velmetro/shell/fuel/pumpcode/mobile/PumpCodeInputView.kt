package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The pump code field (pump_code_fragment): digits only, as many as the partner's codes have. */
class PumpCodeInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setPinLength(length: Int) {
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
