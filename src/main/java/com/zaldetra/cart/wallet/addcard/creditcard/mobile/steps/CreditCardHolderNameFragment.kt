/*
 * Collects the cardholder name as a step of the add-card flow. Input is forced to upper case and
 * handed to HolderNameTextWatcher, and the checkbox is handled by HolderNameCheckedChangeListener.
 * The view model loads the user's name, and the checkbox is shown only when that name is not
 * blank. Continue goes through the parent flow, and back goes through the activity's back
 * handling.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps

import android.content.Context
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import app.di4.ViewModelFactory
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CardHolderNameFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardHolderNameViewModel
import injection.ComponentProvider
import javax.inject.Inject
import listeners.HolderNameCheckedChangeListener
import listeners.HolderNameTextWatcher

class CreditCardHolderNameFragment : CreditCardStepFragment(R.layout.card_holder_name_fragment) {

    private val binding by viewBinding(CardHolderNameFragmentBinding::bind)

    private val viewModel by viewModels<CreditCardHolderNameViewModel> { viewModelFactory }

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SavedStateViewModelFactory(requireActivity().application, this, null)
        // Injection here sets viewModelFactory before the lazy viewModel is first read in
        // setupViews, so the lateinit is initialized by then.
        ComponentProvider.get(this).inject(this)
    }

    override fun setupViews() {
        with(binding.text) {
            // += appends to the existing filters instead of replacing them, so filters already on
            // the field stay in place.
            filters += InputFilter.AllCaps()
            addTextChangedListener(HolderNameTextWatcher(binding, this@CreditCardHolderNameFragment))
        }
        binding.continueButton.setOnClickListener {
            creditCardFragment?.navigateNext()
        }
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.box.setOnCheckedChangeListener(HolderNameCheckedChangeListener(this))
        // The observer is registered before loading starts, so the loaded name reaches
        // onUserLoaded.
        viewModel.holderName.observe(viewLifecycleOwner, ::onUserLoaded)

        viewModel.loadUserName()
    }

    private fun onUserLoaded(userName: String) {
        // A blank name such as "  " hides the checkbox entirely.
        binding.box.visibility = if (userName.isBlank()) View.GONE else View.VISIBLE
    }
}
