/*
 * Entry screen of the login flow. It logs a page view when its view is created and moves to the
 * email step when the button is tapped. The analytics service is injected in onAttach, which runs
 * before onViewCreated reads it.
 */
package com.zaldetra.cart.login.view.welcome

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.login.R
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import javax.inject.Inject
import logindatabinding.LoginWelcomeFragmentBinding

class LoginWelcomeFragment : Fragment(R.layout.login_welcome_fragment) {

    private val binding by viewBinding(LoginWelcomeFragmentBinding::bind)

    @Inject
    lateinit var log: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated: reading the uninjected lateinit log would throw
        // UninitializedPropertyAccessException.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked each time the view is created, not once per fragment instance.
        log.track(AnalyticsEvent.ViewPage("Cart Welcome", "", ""))
        binding.button.setOnClickListener {
            findNavController().navigate(LoginWelcomeFragmentDirections.gotoEmailJobIn())
        }
    }
}
