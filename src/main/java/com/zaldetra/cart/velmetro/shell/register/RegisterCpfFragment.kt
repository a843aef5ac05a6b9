/*
 * Lets the user type a CPF. The field masks the input as it is typed, and the continue button is
 * enabled only when the number is valid, checked after typing pauses. Two buttons use listener
 * classes that are given this fragment, and the validate button uses CpfLinkClickListener, which
 * also gets the binding. WalletViewModel's state then drives the screen: it shows loading, a CPF
 * already linked elsewhere, or the wallet result, which opens a confirmation sheet or leaves the
 * screen.
 */
package com.zaldetra.cart.velmetro.shell.register

import app.ui.callbacks.own.ActionClickListener
import app.ui.callbacks.own.ClickActionListener
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.chat.session2.ChatLauncher
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.velmetro.shell.R
import ui.binding3.FragmentRegisterCpfBinding
import com.zaldetra.cart.utils.viewBinding
import format.formatCpf
import validation.isValidCpf
import app.di4.ViewModelFactory
import app.di.findFuelShellInjector
import app.wallet.WalletUiState
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import app.navigation4.Navigator
import scopes.fragmentScope
import ui.support.CartBrandFinder
import ui.support.TaxIdMaskWatcher
import app.wallet.fuel.WalletViewModel
import app.wallet.fuel.PartnerTypeConfig
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.components.CartWarning
import navigation.navigateIfDestinationExists

class RegisterCpfFragment : Fragment(R.layout.fragment_register_cpf) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var analyticsTracker: Navigator
    @Inject lateinit var resourceProvider: ChatLauncher

    private val binding by viewBinding(FragmentRegisterCpfBinding::bind)
    /**
     * Created lazily on first access with viewModelFactory, so that access must come after
     * onAttach has run the injection.
     */
    val viewModel by viewModels<WalletViewModel>() { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findFuelShellInjector(this).injectRegisterCpf(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole hint is wrapped in an italic span; hintStart is 0 because the builder starts
        // empty.
        val hint = getString(R.string.velmetro_registration_hint_cpf)
        val hintBuilder = SpannableStringBuilder()
        val hintStart = hintBuilder.length
        hintBuilder.append(hint)
        hintBuilder.setSpan(
            StyleSpan(Typeface.ITALIC),
            hintStart,
            hintBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.cpfInput.hint = SpannedString(hintBuilder)
        // The mask watcher is added before setText, so the reformatted text below also passes
        // through it.
        binding.cpfInput.addTextChangedListener(TaxIdMaskWatcher(binding.cpfInput))
        // Reformats any text already in the field, such as restored state, so it starts in the
        // masked form.
        binding.cpfInput.setText(binding.cpfInput.text.toString().formatCpf())

        // The validity check runs 500 ms after the last edit, inside fragmentScope(); a null text
        // is checked as an empty string.
        binding.cpfInput.doOnDebouncedTextChanged(fragmentScope(), 500L) {
            binding.firstButton.isEnabled = it?.toString().orEmpty().isValidCpf()
        }

        // The brand name is passed twice, filling two placeholders in the terms text.
        binding.brandText.text = getString(
            R.string.velmetro_registration_register_cpf_term_content,
            CartBrandFinder.findCartBrand().brandName,
            CartBrandFinder.findCartBrand().brandName
        )
        binding.validateButton.setOnClickListener(
            CpfLinkClickListener(
                binding,
                this
            )
        )
        binding.firstButton.setOnClickListener(ActionClickListener(7, this))
        binding.secondButton.setOnClickListener(ClickActionListener(6, this))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so viewEvent
        // never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner) {
            viewEvent(it)
        }
    }

    /**
     * Loading blocks the continue button, a CPF already linked to another account shows the
     * error on the field, and a registered CPF is confirmed before the stations (without a
     * brand wallet it leaves the screen).
     */
    private fun viewEvent(state: Any?) {
        // The state is typed Any?, so values that are not one of these WalletUiState cases fall to
        // the else branch and change nothing.
        when (state) {
            is WalletUiState.Loading -> binding.firstButton.isEnabled = !state.isLoading
            is WalletUiState.NotValidCpf -> binding.cpfLayout.error = getString(R.string.velmetro_registration_cpf_linked_error)
            is WalletUiState.WalletAvailable -> if (state.isWalletAvailable) showCpfSaved() else findNavController().popBackStack()
            else -> Unit
        }
    }

    // The saved CPF's sheet; its button goes on to the partner stations' map (FromRegisterCpfToFuelMap).
    private fun showCpfSaved() = showBottomSheetAlert(
        title = getString(R.string.string_0ac8),
        message = getString(R.string.string_0ac7, CartBrandFinder.findCartBrand().brandName),
        barColor = CartWarning.BarColor.GREEN,
        iconRes = R.drawable.drawable_0246,
        primaryButtonText = getString(R.string.string_0ac6),
        primaryButtonAction = {
            it.dismiss()
            navigateIfDestinationExists(findNavController(), PartnerTypeConfig("SHELL"))
        }
    )
}
