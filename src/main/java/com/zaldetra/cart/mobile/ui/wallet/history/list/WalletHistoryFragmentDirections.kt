package com.zaldetra.cart.mobile.ui.wallet.history.list

import androidx.navigation.NavDirections
import app.wallet.ui.ActionWalletFragmentToWalletHistoryDetailDirections

/** The history tab's actions: a row opens its receipt detail (the action id_0096, argument "historyView"). */
class WalletHistoryFragmentDirections private constructor() {
    companion object {
        fun actionMenuWalletActionNavToMenuWalletDetailsNav(historyView: HistoryView): NavDirections =
            ActionWalletFragmentToWalletHistoryDetailDirections(historyView)
    }
}
