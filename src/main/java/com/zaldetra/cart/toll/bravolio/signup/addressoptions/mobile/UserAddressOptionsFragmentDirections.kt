package com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.R

/** The address review's actions in bravolio_nav_graph (what safe-args would generate for them). */
object UserAddressOptionsFragmentDirections {

    /** To the address form, to edit the reviewed address; the review's origin goes along. */
    fun getActionAddressOptionsToEdit(origin: String?): NavDirections =
        Action(R.id.fromAddressOptionsToEditAddress, bundleOf("origin" to origin))

    /** Back to the postal code (address form) step of the signup. */
    fun getActionBackToZipCode(): NavDirections = ActionOnlyNavDirections(R.id.actionBackToZipCode)

    /** To the saved addresses, to pick another one. */
    fun actionUserAddressOptionsToChangeAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionUserAddressOptionsToChangeAddress)

    /** Back to the change-address screen when it is not right beneath. */
    fun getActionBackToChangeAddress2(): NavDirections = ActionOnlyNavDirections(R.id.actionBackToChangeAddress2)

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
