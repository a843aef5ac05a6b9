/*
 * Shows the invite-success screen, and tapping its button navigates to the login destination. The
 * view binding comes from LoginInviteSuccessBinder through the viewBinding delegate.
 */
package com.zaldetra.cart.login.view.invite.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.login.R
import com.zaldetra.cart.utils.viewBinding

class LoginInviteSuccessFragment : Fragment(R.layout.login_invite_success_fragment) {

    /**
     * Building this throws if the layout lacks button, button_text or textView.
     */
    private val binding by viewBinding(LoginInviteSuccessBinder::invoke)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            button.setOnClickListener { findNavController().navigate(R.id.action_login_fragment) }
        }
    }
}
