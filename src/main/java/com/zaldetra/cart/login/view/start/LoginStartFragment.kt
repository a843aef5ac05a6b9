/*
 * Shows the login welcome screen and, when its button is pressed, sends the user to either the
 * waitlist or the login destination depending on a feature flag. The injector fills the flag
 * service and tracker in onAttach, so both are set before onResume or any click reads them. Each
 * resume logs a screen selection. Each click logs an event and, unless the fragment is leaving,
 * starts a lifecycle-bound coroutine that reads the flag and navigates.
 */
package com.zaldetra.cart.login.view.start

import app.analytics7.AnalyticsTracker
import app.analytics7.FirebaseEventParam
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginStartFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import kotlinx.coroutines.launch
import navigation.navigateIfDestinationExists
import androidx.navigation.ActionOnlyNavDirections as NavigationAction

class LoginStartFragment : Fragment(R.layout.login_start_fragment) {

    private val binding by viewBinding(LoginStartFragmentBinding::bind)

    /**
     * Set by the injector in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureFlagsService: CartFlagsService
    lateinit var log: AnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoginInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        log.trackSelect("WelcomeScreen", "LoginStartFragment", emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // The destination check is skipped while the fragment is being removed; the event is still sent.
            if (!isRemoving) checkDestination()
            log.trackEvent("WelcomeScreen", "LoginStartFragment", listOf(FirebaseEventParam("LOGIN_WELCOME_START", "User_action")))
        }
    }

    // Opens the waitlist screen when the waitlist flag is on, otherwise the login screen.
    fun checkDestination() {
        // Because the coroutine runs in lifecycleScope, it is cancelled if the fragment is
        // destroyed before the flag check returns, so no navigation is attempted then.
        lifecycleScope.launch {
            val isWaitlistOn: Boolean = featureFlagsService.checkFlag(CartFlag.CART_LOGIN_WAITLIST_ACTIVE, false, false)
            if (isWaitlistOn)
                navigateIfDestinationExists(findNavController(), NavigationAction(R.id.nav_cart_login_waitlist))
            else
                navigateIfDestinationExists(findNavController(), NavigationAction(R.id.nav_cart_login))
        }
    }

    companion object {
        /** The fragment's delegated properties (its view binding), as StartClickListener reads them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(LoginStartFragment::binding)
    }
}
