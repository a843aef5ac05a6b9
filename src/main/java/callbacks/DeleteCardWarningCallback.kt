package callbacks

import app.signatures.SignatureState
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment

/**
 * The confirm button of the delete-card warning (CreditCardInfoClickListener): deletes the card the
 * info sheet shows (as the sheet's host deletes it) and lets the host close the sheet. The signature state only chose the warning's
 * texts; the delete is the same for every state.
 */
class DeleteCardWarningCallback(
    private val id: Int,
    private val fragment: CreditCardInfoFragment,
    private val state: SignatureState,
) : (CartWarning) -> Unit {
    override fun invoke(warning: CartWarning) {
        fragment.onDeleteCard()
        fragment.onDeleteConfirmed()
    }
}
