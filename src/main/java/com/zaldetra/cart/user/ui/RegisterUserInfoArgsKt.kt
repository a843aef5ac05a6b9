package com.zaldetra.cart.user.ui

import android.os.Bundle

/**
 * The "finish_after_success" argument the directions to RegisterUserInfoFragment put (from the nav host,
 * the Aldavo garage, the coupon info): read once and taken out of the bundle, so a recreated screen
 * doesn't pop itself again.
 */
fun Bundle.readAndRemoveCompletedWithSuccessArg(): Boolean {
    val finishAfterSuccess = getBoolean("finish_after_success", false)
    remove("finish_after_success")
    return finishAfterSuccess
}
