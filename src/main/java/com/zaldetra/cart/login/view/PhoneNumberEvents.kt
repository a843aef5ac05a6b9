package com.zaldetra.cart.login.view

/*
 * Used by their caller (LoginPhoneFragment, which reads them
 * from LoginViewModel.event): the phone sign-in's outcome. A number whose account is already
 * signed in goes on to the welcome screen; otherwise the code sent to it is asked for.
 */

/** The phone's account is signed in. */
class PhoneNumberVerifiedEvent : LoginEmailPasswordState()

/** The number has no session yet: the code sent by SMS is asked for. */
class PhoneNumberNotFoundEvent : LoginEmailPasswordState()
