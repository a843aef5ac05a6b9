package com.zaldetra.cart.login.automotive

import com.zaldetra.cart.login.view.LoginViewModel

/**
 * Used by LoginAutomotiveFragment, whose screen starts with
 * `loginViewModel.initialize()`: the car signs up its own device user (LoginViewModel.signUpAuto),
 * which signs in, polls for the user and publishes the code the phone confirms.
 */
fun LoginViewModel.initialize() = signUpAuto()
