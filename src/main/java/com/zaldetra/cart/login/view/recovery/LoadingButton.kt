package com.zaldetra.cart.login.view.recovery

import android.widget.Button

/*
 * Used by LoginEmailFragment, which calls
 * btnContinue.showLoadingButton(outcome is Loading) on each sign-in outcome.
 */

/** While [isLoading] the button takes no taps, so the same request is not sent twice. */
fun Button.showLoadingButton(isLoading: Boolean) {
    isEnabled = !isLoading
}
