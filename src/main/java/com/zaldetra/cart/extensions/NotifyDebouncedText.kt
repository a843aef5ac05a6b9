/*
 * Converts the text to a String and calls the callback right away.
 */
package com.zaldetra.cart.extensions

internal inline fun notifyDebouncedText(text: CharSequence, callback: (String) -> Unit) {
    callback(text.toString())
}
