/*
 * Lets the user choose between two account-pick paths and follows logout events from a login view
 * model shared across the account-pick navigation graph. Each button writes
 * isFinishAccountPickMode on that shared model before navigating, so later screens of the graph
 * can read the choice: one goes back up, the other opens the profiles destination with the phone
 * number from the navigation arguments.
 */
package com.zaldetra.cart.login.view.accountPick

import app.di4.ViewModelFactory as AccountAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.login.account.LoginAccountPickFragmentArgs
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginAccountPickFragmentBinding
import com.zaldetra.cart.login.view.LoginViewModel
import com.zaldetra.cart.utils.viewBinding
import injection.getLoginInjector
import javax.inject.Inject
import com.zaldetra.cart.login.view.LoginEmailPasswordState as Event
import com.zaldetra.cart.login.view.LoginEmailPasswordState as AuthEventState

class LoginAccountPickFragment : Fragment(R.layout.login_account_pick_fragment) {

    private val binding by viewBinding(LoginAccountPickFragmentBinding::bind)

    val navArgs: LoginAccountPickFragmentArgs by navArgs()

    @Inject
    lateinit var accountAdapter: AccountAdapter

    // Scoped to the account-pick navigation graph so the other screens of the graph share it.
    private val viewModel: LoginViewModel by navGraphViewModels(R.id.graph_accounts_pick) { accountAdapter }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onViewCreated first reads viewModel, because the view
        // model's factory lambda reads accountAdapter and an unset lateinit field would throw.
        getLoginInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            firstButton.setOnClickListener {
                // The flag is written before navigating so the shared model already holds the
                // choice when the next screen reads it.
                viewModel.isFinishAccountPickMode = false
                findNavController().navigateUp()
            }
            secondButton.setOnClickListener {
                viewModel.isFinishAccountPickMode = true
                findNavController().navigate(
                    LoginAccountPickFragmentDirections.actionToLoginAccountPickProfilesDestination(navArgs.phoneNumber)
                )
            }
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a view re-created
        // after back navigation does not pile up extra observers.
        viewModel.event.observe(viewLifecycleOwner, this::onEventChange)
    }

    private fun onEventChange(event: Event) {
        // Only OnBiometricLogout triggers navigation, to the code bar scan screen with false as
        // its argument; every other state is ignored.
        when (event) {
            is AuthEventState.OnBiometricLogout -> {
                findNavController().navigate(LoginAccountPickFragmentDirections.actionToLoginCodeBarScan(false))
            }
            else -> {}
        }
    }
}
