package com.zaldetra.cart.user.car

import com.zaldetra.cart.commonui.car.CarKeyboardView

/**
 * The car keyboard's reports as single key presses: each digit press reports the whole typed text,
 * whose last character is the digit just pressed. Clearing (empty text) and submit are no presses.
 */
interface KeyboardNumberListener : CarKeyboardView.OnNumberListener {
    fun onNumberClicked(number: Int)

    fun onDeleteClicked()

    override fun onNumberChanged(numberText: String, hasChanged: Boolean) {
        if (!hasChanged && numberText.isNotEmpty()) {
            onNumberClicked(numberText.last().digitToInt())
        }
    }
}
