/*
 * A retry action that repeats the fragment's details request.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details

internal class SetupErrorRetry(private val fragment: ServiceOrProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadDetails()
    }
}
