/*
 * Shows a sign-in code on an automotive screen, with a resend countdown beside it, and opens the
 * automotive home screen once sign-in is dismissed. The code text, the countdown and the dismissal
 * each arrive through an observed view model stream. The countdown's reset flag is what makes the
 * login view model generate a fresh code.
 */
package com.zaldetra.cart.login.automotive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.countdown.CodeResendViewModel
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginAutomotiveFragmentBinding
import com.zaldetra.cart.login.view.LoginEmailPasswordState as LoginDirection
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import common.formatDuration
import app.di4.ViewModelFactory

class LoginAutomotiveFragment : Fragment(R.layout.login_automotive_fragment) {
    val viewBinding: LoginAutomotiveFragmentBinding by viewBinding(LoginAutomotiveFragmentBinding::bind)
    /**
     * Set by the injector in onAttach; both view model delegates read it lazily, so neither view
     * model may be touched before injection.
     */
    lateinit var binding: ViewModelFactory
    private val loginViewModel: LoginViewModel by viewModels { binding }
    private val counterViewModel: CodeResendViewModel by viewModels { binding }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoginInjector().inject(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel.initialize()
        // Observers are tied to the view's lifecycle, so they detach when the view is destroyed
        // even if the fragment survives.
        val lifecycleOwner = viewLifecycleOwner
        val dispatcher = Observer<String?> { viewBinding.textCode.text = it }
        loginViewModel.title.observe(lifecycleOwner, dispatcher)
        counterViewModel.counter.observe(lifecycleOwner, Observer {
            viewBinding.label.text = it.remainingSeconds
            // Reset the counter once it has run down to zero
            if (it.canReset && it.remainingSeconds == 0L.formatDuration())
                counterViewModel.resetCountdown()
            if (it.reset) {
                loginViewModel.generateCode()
            }
        })
        loginViewModel.event.observe(lifecycleOwner, Observer {
            when (it) {
                is LoginDirection.Dismissed -> {
                    // If the fragment is detached, activity is null and the event is ignored.
                    activity?.let { activity ->
                        activity.startActivity(Intent(context, HomeAutomotiveActivity::class.java))
                        activity.finish()
                    }
                }
            }
        })
        // The countdown starts last, after every observer is registered.
        counterViewModel.startCountdown(CodeView.AutoCodeView("auto"))
    }
}
