package com.zaldetra.cart.legal.aldavo.payment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The Aldavo screens' remote flags, read from the values already fetched (false when unset). */
object AldavoFlag {
    const val SHOW_ALDAVO_ADD_CREDIT_CARD_SHEET = "show_aldavo_add_credit_card_sheet"

    fun retrieve(flag: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(flag)
}
