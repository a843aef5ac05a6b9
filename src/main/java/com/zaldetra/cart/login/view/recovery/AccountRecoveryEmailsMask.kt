package com.zaldetra.cart.login.view.recovery

import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails

/**
 * The e-mail as shown to the user: the first two characters of the name, the rest of the name
 * masked, the domain kept ("john@mail.com" gives "jo**@mail.com").
 */
val AccountRecoveryEmails.maskedEmailAddress: String
    get() {
        val at = email.indexOf('@')
        if (at <= 0) return email
        val visible = minOf(2, at)
        return email.substring(0, visible) + "*".repeat(at - visible) + email.substring(at)
    }
