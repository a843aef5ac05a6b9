/*
 * Collects the card security code as one step of the add-card flow. Each edit copies the code into
 * both card models on the parent flow's view model and re-evaluates whether continue is allowed.
 * The back and continue buttons hand navigation to the parent flow fragment.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps

import android.text.Editable
import android.text.TextWatcher
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardCvvFragmentBinding
import com.zaldetra.cart.extensions.getTextOrEmpty
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.copy
import ui.support.MaskWatcher

class CreditCardCVVFragment : CreditCardStepFragment(R.layout.card_cvv_fragment) {

    private val binding by viewBinding(CardCvvFragmentBinding::bind)

    override fun setupViews() {
        val maskWatcher = MaskWatcher()
        maskWatcher.mask = "####"
        // The mask watcher is added before the listener below, so it sees each edit first.
        with(binding.text) {
            addTextChangedListener(maskWatcher)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) = with(binding) {
                    // With no parent flow fragment, the models are left as they were, but the
                    // button state below is still updated.
                    creditCardFragment?.let { fragment ->
                        val cvv = text.getTextOrEmpty()
                        val viewModel = fragment.viewModel
                        // The same code goes to two models under different field names, cvv and
                        // securityCode, so both stay in step on every edit.
                        viewModel.registerCreditCard = viewModel.registerCreditCard.copy(cvv = cvv)
                        viewModel.cieloCreditCard = viewModel.cieloCreditCard.copy(securityCode = cvv)
                    }
                    // Three or more characters enable continue: "12" leaves it disabled, while
                    // "123" enables it.
                    continueButton.isEnabled = text.getTextOrEmpty().length > 2
                }
            })
        }
        binding.back.setOnClickListener {
            creditCardFragment?.navigateBack()
        }
        binding.continueButton.setOnClickListener {
            creditCardFragment?.navigateNext()
        }
    }
}
