package com.zaldetra.cart.legal.aldavo.payment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment

/** Opens the wallet's cards as a choice of how to pay; the chosen card is returned as the wallet flow's result. */
object PaymentMethodSelector {
    fun openPaymentWay(fragmentManager: FragmentManager) {
        val cards = NewWalletCardFragment().apply {
            arguments = bundleOf("keys.newWallet.asResult" to true, "keys.newWallet.asSelection" to true)
        }
        val sheet = HostedFragmentBottomSheet(manager = fragmentManager, hostFragment = cards, expanded = true)
        sheet.setHeaderVisibility(true)
        sheet.getOrCreateArguments().putStringArray("args.keys.request", arrayOf("keys.newWallet.request"))
        sheet.show()
    }
}
