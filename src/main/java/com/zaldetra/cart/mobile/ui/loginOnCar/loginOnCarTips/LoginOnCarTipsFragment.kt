/*
 * Shows the login-on-car tips as a list: one header row, then four numbered tip rows, all given to
 * a single adapter on the recycler view. The toolbar navigation and the bottom button are handed
 * to click handlers that receive this fragment.
 */
package com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import adapter.AdapterItem
import adapters.CampaignsAdapter
import com.zaldetra.cart.mobile.R
import ui.binding3.LoginOnCartFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import injection.requireHomeInjector
import items.TipItem
import items.TipsHeaderItem
import app.ui.callbacks2.own.ClickHandler
import app.ui.callbacks2.own.FragmentClickListener

class LoginOnCarTipsFragment : Fragment(R.layout.login_on_cart_fragment) {

    private val binding by viewBinding(LoginOnCartFragmentBinding::bind)

    private val adapter by lazy {
        CampaignsAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lazy and held by the fragment, so a recreated view gets the same adapter
        // instance.
        binding.recyclerView.adapter = adapter
        val items = ArrayList<AdapterItem>()
        // The header goes in first so it sits above the tips. The key-insertion tip therefore
        // lands at list position 1 and also carries the number 1.
        items.add(TipsHeaderItem())
        // Tips are numbered starting from 1
        items.addAll(
            intArrayOf(
                R.string.cart_integration_inserisci_chiavi,
                R.string.cart_integration_avviso_chiavi,
                R.string.cart_integration_avvia_vettura,
                R.string.cart_integration_impostazioni_app,
            ).mapIndexed { index, textRes -> TipItem(index + 1, textRes) }
        )
        adapter.setItems(items)

        binding.toolbar.setNavigationOnClickListener(
            ClickHandler(
                23,
                this
            )
        )
        binding.button.setOnClickListener(FragmentClickListener(27, this))
    }
}
