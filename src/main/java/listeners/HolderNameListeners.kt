/*
 * Two listeners for the card-holder step. The text watcher copies the trimmed name onto the card
 * kept in the parent credit card view model and turns Continue on or off. The check box listener
 * puts the name held by the holder-name view model into the field.
 */
package listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardHolderNameFragmentBinding
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardHolderNameViewModel
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.copy
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment

/** Keeps the typed holder name on the card being added; Continue needs a name. */
class HolderNameTextWatcher(
    private val binding: CardHolderNameFragmentBinding,
    private val fragment: CreditCardHolderNameFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Because of the trim, a name made only of spaces is stored as empty and leaves Continue
        // disabled.
        val name = s?.toString().orEmpty().trim()
        // If the fragment has no parent card fragment or view model yet, the name is not stored,
        // but the button is still updated.
        fragment.creditCardFragment?.viewModel?.let { it.cieloCreditCard = it.cieloCreditCard.copy(holderName = name) }
        binding.continueButton.isEnabled = name.isNotEmpty()
    }
}

/** "The card is in my name": fills the holder field with the signed-in user's name. */
class HolderNameCheckedChangeListener(private val fragment: CreditCardHolderNameFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Unchecking leaves the field as it is.
        if (!isChecked) return
        val name = ViewModelProvider(fragment)[CreditCardHolderNameViewModel::class.java].holderName.value.orEmpty()
        fragment.requireView().findViewById<EditText>(R.id.text).setText(name)
    }
}
