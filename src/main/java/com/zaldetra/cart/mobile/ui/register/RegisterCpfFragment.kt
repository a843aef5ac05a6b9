/*
 * Screen where the user types a CPF and asks for it to be validated. Injection in onAttach fills
 * factory and navigation before the viewModels delegate first reads factory, which happens later
 * in onViewCreated. The view setup masks the input, clears field errors once typing settles, and
 * sends the masked text to cpfLinkedValidationFlow. The observed state then shows NotValidCpf
 * messages under the field.
 */
package com.zaldetra.cart.mobile.ui.register

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.italic
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.mobile.R
import ui.binding3.FragmentRegisterCpfBinding
import com.zaldetra.cart.utils.viewBinding
import format.formatCpf
import injection.requireHomeInjector
import javax.inject.Inject
import navigator.Navigator
import ui.support.TaxIdMaskWatcher
import ui.support.CartBrandFinder.findCartBrand
import app.validation2.ValidationState
import app.di4.ViewModelFactory

class RegisterCpfFragment : Fragment(R.layout.fragment_register_cpf) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigation: Navigator

    private val binding by viewBinding(FragmentRegisterCpfBinding::bind)
    private val viewModel by viewModels<RegisterCpfViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is touched, since its factory lambda reads the lateinit
        // factory.
        requireHomeInjector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        val hint = getString(R.string.cpf_register_hint)
        cpfInput.hint = buildSpannedString { italic { append(hint) } }
        cpfInput.addTextChangedListener(TaxIdMaskWatcher(cpfInput))
        cpfInput.setText(cpfInput.text.toString().formatCpf())
        // The error is cleared once input has been quiet for 500 ms, not on every keystroke.
        cpfInput.doOnDebouncedTextChanged(lifecycleScope, 500L) { cpfLayout.error = null }
        // The brand name is passed twice to fill two format arguments of the description string.
        brandText.text = getString(R.string.cpf_register_description, findCartBrand().brandName, findCartBrand().brandName)
        validateButton.setOnClickListener { viewModel.cpfLinkedValidationFlow(cpfInput.text.toString()) }
        firstButton.setOnClickListener { navigation.navigateUp() }
        secondButton.setOnClickListener { openZendesk(requireContext()) }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ValidationState.NotValidCpf) cpfLayout.error = state.message
        }
    }
}
