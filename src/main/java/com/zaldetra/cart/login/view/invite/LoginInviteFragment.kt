/*
 * Entry screen of the invite flow with two buttons: the first navigates through the generated
 * directions to the invite form screen, and the second passes the current context to
 * AppUtils.shopCarPageUrl.
 */
package com.zaldetra.cart.login.view.invite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginInviteFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.login.view.invite.form.AppUtils

class LoginInviteFragment : Fragment(R.layout.login_invite_fragment) {

    /**
     * The binding wraps the layout inflated by the Fragment constructor and is read only from
     * onViewCreated, after that view exists.
     */
    private val binding by viewBinding(LoginInviteFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstButton.setOnClickListener { findNavController().navigate(LoginInviteFragmentDirections.actionLoginInviteFragmentToLoginInviteFormFragment()) }
        binding.secondButton.setOnClickListener { AppUtils.shopCarPageUrl(requireContext()) }
    }
}
