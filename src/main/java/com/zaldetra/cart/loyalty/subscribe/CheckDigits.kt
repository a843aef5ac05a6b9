package com.zaldetra.cart.loyalty.subscribe

/**
 * Missing from the first commit (R8 had merged it into the app.di.modules.CommonUtils2 grab-bag):
 * the weighted sum a CNPJ check digit is taken from, each digit times the weight at its position.
 */
internal fun weightedSum(digits: List<Int>, weights: IntArray): Int {
    var sum = 0
    for ((index, weight) in weights.withIndex()) {
        sum += digits[index] * weight
    }
    return sum
}
