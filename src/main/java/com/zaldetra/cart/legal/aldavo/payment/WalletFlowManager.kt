package com.zaldetra.cart.legal.aldavo.payment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment

/**
 * Handling the result of opening the Wallet Flow. This should return a new credit card
 */
class WalletFlowManager(
    private val fragment: Fragment,
    private val callback: (WalletFlowResult) -> Unit
) {
    /**
     * Registration has to happen before the fragment reaches CREATED, which is why this runs at
     * construction. Any returned result, whatever its code, is reported as Dismissed.
     */
    private val resultLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        callback(WalletFlowResult.Dismissed)
    }

    /** The host fragment and the add-card launcher, as the wallet warning's merged action reads them. */
    val hostFragment: Fragment
        get() = fragment

    val addCardLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>
        get() = resultLauncher

    init {
        // Tied to the fragment, not its view, so the listener outlives a recreated view; it is
        // attached once, when the fragment first resumes.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.childFragmentManager.setFragmentResultListener("keys.newWallet.request", fragment) { requestKey: String, bundle: Bundle ->
                when(requestKey) {
                    "keys.newWallet.request" -> {
                        // A missing entry or one of another type yields null, and a null card
                        // sends no callback.
                        val creditCard: RegisteredCreditCard? = try {
                            bundle.get("keys.newWallet.request") as RegisteredCreditCard?
                        } catch (e: Exception) {
                            null
                        }
                        if (creditCard != null) {
                            callback(WalletFlowResult.CreditCardUpdate(creditCard, continuePayment = true))
                        }
                    }
                }
            }
        }
    }

    fun showWalletDialog(onDismissDialog: () -> Unit, showWalletFlowInActivity: Boolean) {
        // This branch only shows a warning: no card sheet opens and onDismissDialog is not
        // invoked.
        if (showWalletFlowInActivity) {
            val warning = CartWarning.Builder().apply {
                title = fragment.getString(R.string.cart_wallet_warning_title)
                message = fragment.getString(R.string.cart_wallet_warning_description)
                iconRes = R.drawable.ic_alert
                setBarColor(CartWarning.BarColor.GREEN)
            }.build()
            warning.setPrimaryAction(fragment.getString(R.string.cart_wallet_warning_button)) { _ ->
            }
            warning.show(fragment.childFragmentManager, null)
        } else {
            val walletCardFragment = NewWalletCardFragment().apply {
                arguments = bundleOf(
                    "keys.newWallet.asResult" to false,
                    "keys.newWallet.asSelection" to false
                )
            }

            val sheet = HostedFragmentBottomSheet(
                manager = fragment.childFragmentManager,
                hostFragment = walletCardFragment,
                expanded = true
            )
            sheet.setHeaderVisibility(true)
            sheet.getOrCreateArguments().putString("args.title", fragment.getString(R.string.legal_aldavo_views_checkout_wallet_title))
            // Must match the key listened for in init, or the chosen card never reaches the
            // callback.
            sheet.getOrCreateArguments().putStringArray("args.keys.request", listOf("keys.newWallet.request").toTypedArray())
            sheet.dismissCallback = { onDismissDialog() }
            sheet.show()
        }
    }

    /**
     * Opens the wallet's card sheet so another card can replace the one the payment used
     * ([walletReference] names that card); the chosen card comes back through the callback.
     */
    fun launchWalletFlow(walletReference: String) {
        showWalletDialog(onDismissDialog = {}, showWalletFlowInActivity = false)
    }

    sealed class WalletFlowResult {
        data class CreditCardUpdate(@JvmField val creditCard: RegisteredCreditCard, @JvmField val continuePayment: Boolean): WalletFlowResult()
        object Dismissed: WalletFlowResult()
    }
}
