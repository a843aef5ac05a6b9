package com.zaldetra.cart.login.view.invite.form

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaldetra.cart.login.R
import invite2.InviteUserInfo

/*
 * Used by LoginInviteFormFragment, which names these: the
 * form's state and input by the names of their fields, and the terms page the disclaimer opens.
 */
fun InviteUserFormState(nameError: Boolean, lastNameError: Boolean, emailError: Boolean, phoneError: Boolean, isDataValid: Boolean) =
    app.login.invite.InviteUserFormState(nameError, lastNameError, emailError, phoneError, isDataValid)

fun InviteUserInfo(name: String, lastName: String, email: String, phone: String) =
    InviteUserInfo(name, lastName, email, phone)

object AppUtils {
    /** Opens the terms of use in the browser. */
    fun termsCondUrl(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.policy_terms_of_use_url)))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the page of the shop for cars with the app in the browser. */
    fun shopCarPageUrl(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.shop_car_page_url)))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
