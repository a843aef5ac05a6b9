package com.zaldetra.cart.toll.bravolio.signup.invite.own

import androidx.lifecycle.viewModelScope
import app.toll.invite.InviteFriendsViewModel
import kotlinx.coroutines.launch
import com.zaldetra.cart.toll.bravolio.signup.invite.loadRegisteredIndicationCode as loadRegisteredCodeBlock
import com.zaldetra.cart.toll.bravolio.signup.invite.registerIndicationCode as registerCodeBlock

/*
 * The toll sign-up's invitation code, through the invite repository for the BravoLio campaign:
 * the screen's calls, each running its block (LoadRegisteredIndicationCodeBlock,
 * RegisterIndicationCodeBlock) in the view model's scope; the results reach the screen through the
 * collectors beside those files.
 */

/** The code the user already registered, shown (and locked) when there is one. */
fun InviteFriendsViewModel.loadRegisteredIndicationCode() {
    viewModelScope.launch { loadRegisteredCodeBlock() }
}

/** Registers a friend's code; the back end's error code of a refused one picks the state. */
fun InviteFriendsViewModel.registerIndicationCode(code: String) {
    viewModelScope.launch { registerCodeBlock(code) }
}
