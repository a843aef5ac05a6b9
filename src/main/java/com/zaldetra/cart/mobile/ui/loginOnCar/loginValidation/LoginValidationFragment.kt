/*
 * Screen where the user enters a validation code. The fragment injects itself, then wires the back
 * arrow, the PIN field and the send button to listener objects. It observes the view model's
 * result through a wrapper that forwards every state change to one action. The view model is built
 * from the injected factory, so injection in onAttach must run before anything reads viewModel.
 */
package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import callbacks.SecondaryButtonAction
import com.zaldetra.cart.mobile.R
import ui.binding3.LoginValidationFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import kotlin.jvm.internal.FunctionAdapter
import javax.inject.Inject

class LoginValidationFragment : Fragment(R.layout.login_validation_fragment) {

    override fun onAttach(context: Context) { super.onAttach(context)
        // Fills factory; reading viewModel before this point would hit the uninitialized lateinit
        // property.
        requireHomeInjector().inject(this)
    }
    val binding by viewBinding(LoginValidationFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)


        with(binding) {
            toolbar.setNavigationOnClickListener(
                LoginValidationBackClick(this@LoginValidationFragment)
            )

            pinInput.addTextChangedListener(LoginValidationCodeWatcher(this@LoginValidationFragment))
            button.setOnClickListener(LoginValidationSendCodeListener(this@LoginValidationFragment, this))
        }

        // Observation is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and a new view receives the latest value.
        viewModel.result.observe(
            viewLifecycleOwner,
            ChangeObserver(SecondaryButtonAction(14, this))
        )
    }



    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel: LoginValidationViewModel by viewModels(
        factoryProducer = { factory }
    )

    class ChangeObserver(private val function: SecondaryButtonAction) :
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(p0: Any?) {
            function((p0))
        }

        // Equality and hash follow the wrapped action, so two wrappers around equal actions
        // compare as the same observer.
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return (getFunctionDelegate().hashCode())
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }
}
