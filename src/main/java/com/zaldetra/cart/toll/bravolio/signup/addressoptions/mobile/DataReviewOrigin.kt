package com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile

/**
 * Used by UserAddressOptionsFragment: the flow the address
 * review was opened from (passed by name as the screen's "origin" argument). Any other origin goes
 * back to the change-address screen.
 */
enum class DataReviewOrigin {
    SIGNUP,
    TOLL
}
