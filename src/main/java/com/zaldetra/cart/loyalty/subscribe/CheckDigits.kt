package com.zaldetra.cart.loyalty.subscribe

/**
 * The weighted sum a CNPJ check digit is taken from, each digit times the weight at its position.
 */
internal fun weightedSum(digits: List<Int>, weights: IntArray): Int {
    var sum = 0
    for ((index, weight) in weights.withIndex()) {
        sum += digits[index] * weight
    }
    return sum
}
