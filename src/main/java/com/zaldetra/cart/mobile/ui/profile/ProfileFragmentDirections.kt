package com.zaldetra.cart.mobile.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/** The profile menu's actions: the legal text in a web view (title, url). */
class ProfileFragmentDirections private constructor() {

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionProfileFragmentToWebViewFragment(title: String, url: String): NavDirections =
            Action(R.id.action_profileFragment_to_webViewFragment, Bundle().apply {
                putString("title", title)
                putString("url", url)
            })
    }
}
