/*
 * Wraps a lambda as a LiveData Observer that forwards each change. Two observers count as equal
 * when they wrap the same lambda.
 */
package com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator

import androidx.lifecycle.Observer

class ChangeObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is ChangeObserver) && callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
