/*
 * Collects a card nickname. Every edit is copied into registerCreditCard on the parent flow's view
 * model, and the button moves to the next step.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps

import android.text.Editable
import android.text.TextWatcher
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardNicknameFragmentBinding
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.utils.viewBinding

class CreditCardNicknameFragment : CreditCardStepFragment(R.layout.card_nickname_fragment) {

    private val binding by viewBinding(CardNicknameFragmentBinding::bind)

    override fun setupViews() {
        binding.button.setOnClickListener {
            creditCardFragment?.navigateNext()
        }
        binding.nicknameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // If creditCardFragment is null, the edit is not stored.
            override fun afterTextChanged(editable: Editable?) {
                creditCardFragment?.let { fragment ->
                    val nickname = binding.nicknameEditText.getTextOrEmpty()
                    val viewModel = fragment.viewModel
                    // Only nickname changes, and the other fields come from the current
                    // registerCreditCard.
                    viewModel.registerCreditCard = viewModel.registerCreditCard.copy(nickname = nickname)
                }
            }
        })
    }
}
