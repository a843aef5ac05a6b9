/*
 * Hosts the wallet screen: a tab pager whose opening tab comes from the fragment arguments or an
 * incoming link, plus a card view whose visibility follows the view model state. The view model is
 * injected in onAttach because onViewCreated uses it. That method checks the logged user's CPF and
 * either starts a wallet load or posts DraroLia(true) directly. The state observer then shows or
 * hides the card, or opens FiatWalletActivity.
 */
package com.zaldetra.cart.mobile.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import notification.getDeepLink
import notification.getNotificationUri
import injection.requireHomeInjector
import app.drarolia.DraroLiaState
import app.wallet.ui.FromWalletArgs
import app.wallet.ui.WalletPagerAdapter
import app.wallet.ui.WalletViewModel
import com.zaldetra.cart.mobile.R
import ui.binding3.FragmentWalletBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity
import com.zaldetra.cart.wallet.main.mobile.models.WalletNavigateAction
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class WalletFragment : Fragment(R.layout.fragment_wallet) {

    /**
     * Set by the injector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WalletViewModel

    val binding by viewBinding(FragmentWalletBinding::bind)

    /**
     * The new adapter receives this value first; the adapter callback overwrites it, and onResume
     * clears it again.
     */
    private var selectedCard: UserCreditCard? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()

        val tabs = resources.getStringArray(R.array.wallet_tabs)

        // A new adapter is built on every resume, with one page per entry in the tab title array.
        val adapter = WalletPagerAdapter(this, tabs.size, selectedCard){ item ->
            selectedCard = item.card

            when (item) {
                is WalletNavigateAction.Navigate -> findNavController().navigate(FromWalletArgs(true))
                else -> Unit
            }
        }

        binding.pager.adapter = adapter

        // The previous mediator is detached first, so only one mediator keeps the tabs and pager
        // in step.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabs[position]
        }.apply { attach() }

        // Redirecionar para a tab histórico.
        val currentRoute = arguments?.getString("tab")
        // A deep link wins over a notification URI, and the raw query is compared as a whole:
        // "tab=history&x=1" would not match.
        val route = (getDeepLink() ?: getNotificationUri())?.encodedQuery

        // Page 1 is history; any other route, including null, opens page 0.
        if (route == "tab=history" || currentRoute == "history")
            binding.pager.currentItem = 1
        else
            binding.pager.currentItem = 0

        // Cleared only after the adapter above has taken the old value.
        selectedCard = null
        binding.cardView.setOnClickListener(WalletCpfCheckClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view model's scope, so the CPF check can outlive this view.
        viewModel.viewModelScope.launch {
            val user = viewModel.eventLogger.getLoggedUser()

            // With no user or an empty CPF, nothing is loaded and DraroLia(true) is shown
            // instead.
            if (user != null && user.cpf.isNotEmpty()) {
                // Loading goes out before the load starts, so the observer sees it first.
                viewModel.mutableState.value = DraroLiaState.Loading(true)

                viewModel.viewModelScope.launch {
                    viewModel.loadWallet(false)
                }

            } else {
                viewModel.mutableState.postValue(DraroLiaState.DraroLia(true))
            }
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.onComplete()
        }
    }

    // The brand wallet card shows while it is available; a completed check opens the balance.
    private fun DraroLiaState.onComplete() {
        // Loading and Idle states are ignored here.
        when (this) {
            is DraroLiaState.DraroLia -> binding.cardView.isVisible = isDraroLiaAvailable
            is DraroLiaState.Completed -> startActivity(Intent(requireContext(), FiatWalletActivity::class.java))
            else -> Unit
        }
    }
}
