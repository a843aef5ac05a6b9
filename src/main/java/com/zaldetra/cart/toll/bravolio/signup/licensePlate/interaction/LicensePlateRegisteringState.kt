package com.zaldetra.cart.toll.bravolio.signup.licensePlate.interaction

/** Where the plate check of the tag sign-up stands. */
enum class LicensePlateRegisteringState {
    CHECKIN_PLATE_STATE, VALID_LICENSE_PLATE_STATE, INVALID_LICENSE_PLATE_STATE, PLATE_AVAILABLE, PLATE_UNAVAILABLE, PLATE_CHANGED, SERVICE_UNAVAILABLE
}
