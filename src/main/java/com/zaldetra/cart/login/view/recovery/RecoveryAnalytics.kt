package com.zaldetra.cart.login.view.recovery

// Analytics names of the account recovery screens.

/** Category of the recovery calls to action. */
const val ANALYTICS_CHANGE_PASSWORD_CTA = "Change Password"

/** Continue with the chosen recovery e-mail. */
const val ACCOUNT_RECOVERY_CONTINUE_CTA = "Account Recovery Continue"

/** The user has no access to any of the listed e-mails. */
const val ACCOUNT_RECOVERY_NO_ACCESS_TO_EMAIL = "Account Recovery No Access To Email"

/** Page of the authentication code entry. */
const val ANALYTICS_ENTER_AUTH_CODE = "Enter Auth Code"

/** The no-e-mail dialog sent the user on to support. */
const val NO_EMAIL_SUPPORT_DIALOG = "No Email Support Dialog"
