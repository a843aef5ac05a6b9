/*
 * Builds the navigation action from the tag camera to the tag number screen. The companion's
 * factory wraps the three values in a NavDirections whose arguments bundle is rebuilt on every
 * read, under the keys "tagNumber", "source" and "flexFleetCardGroup".
 */
package com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.R

/**
 * The constructor is private, so callers reach the action only through the companion's function.
 */
class TagCameraFragmentDirections private constructor() {

    /** From the camera to the tag number screen, with the number read and the sign-up's arguments. */
    data class ActionSignUpTagNumberFromCamera(
        val tagNumber: String,
        val source: String,
        val flexFleetCardGroup: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSignUpTagNumberFromCamera

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("tagNumber", tagNumber)
                putString("source", source)
                // A null flexFleetCardGroup is still put, as a null entry under its key.
                putString("flexFleetCardGroup", flexFleetCardGroup)
            }
    }

    companion object {
        fun actionSignUpTagNumberFromCamera(
            tagNumber: String,
            source: String,
            flexFleetCardGroup: String?,
        ): NavDirections = ActionSignUpTagNumberFromCamera(tagNumber, source, flexFleetCardGroup)
    }
}
