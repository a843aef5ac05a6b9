/*
 * Displays an account's email and phone and lets the phone be edited and saved. Injection in
 * onAttach supplies the factory that builds the view model. onViewCreated then routes phone typing
 * and button clicks into the view model and observes its LiveData to fill fields, show errors and
 * switch the edit and save controls. After all observers are registered it asks the view model to
 * load the profile.
 */
package com.zaldetra.cart.mobile.ui.profile.account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.mobile.R
import ui.binding3.ProfileAccountContactsDataFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.hide
import ui.show
import ui.support.PhoneMaskWatcher

class ProfileAccountContactsDataFragment : Fragment(R.layout.profile_account_contacts_data_fragment) {

    companion object

    @Inject
    lateinit var analytics: ViewModelFactory

    val binding by viewBinding(ProfileAccountContactsDataFragmentBinding::bind)

    /**
     * Created lazily through the injected factory, so it must not be read before onAttach has run
     * the injection; reading the lateinit factory earlier throws.
     */
    val viewModel: ProfileAccountContactsDataViewModel by viewModels { analytics }

    /**
     * Defaults to a no-op; it receives each isSaving value, so a host can follow the same flag
     * that swaps the edit and save buttons.
     */
    var onEditEnabledChanged: (Boolean) -> Unit = { _ -> Unit }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector().inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phone text reaches the view model only through this debounced listener, not on every
        // keystroke; the mask watcher added next formats the same field.
        binding.phone.doOnDebouncedTextChanged(lifecycleScope, 500L) { text, _, _, _ ->
            viewModel.setPhone(text.toString())
        }
        binding.phone.addTextChangedListener(PhoneMaskWatcher(binding.phone))

        binding.email.setOnClickListener {
            viewModel.onEmailClicked()
        }

        binding.phone.setOnClickListener {
            viewModel.onPhoneClicked()
        }

        // Both save controls call savePhone, so either one starts the same save.
        binding.save.setOnClickListener {
            viewModel.savePhone()
        }

        binding.saveButton.setOnClickListener {
            viewModel.savePhone()
        }

        binding.editButton.setOnClickListener {
            viewModel.setPhoneEditEnabled(true)
        }

        // The stored phone number carries the country prefix, the field shows it without
        viewModel.userData.observe(viewLifecycleOwner) { userData ->
            binding.email.setText(userData.email)
            // An empty stored phone leaves whatever the field already shows untouched.
            if (userData.phone.isNotEmpty()) {
                binding.phone.setText(userData.phone.replace("+55", ""))
            }
        }

        viewModel.accountEditEnabled.observe(viewLifecycleOwner) { flag ->
            binding.saveContainer.visibility = if (flag) View.VISIBLE else View.GONE
        }

        viewModel.saveEvent.observe(viewLifecycleOwner, ::handleSaveEvent)

        viewModel.formState.observe(viewLifecycleOwner) { formState ->
            binding.phoneLayout.error = if (formState.isPhoneInvalid) getString(R.string.profile_account_information_phone_invalid) else null
        }

        viewModel.isSaving.observe(viewLifecycleOwner) { flag ->
            onEditEnabledChanged(flag)
            binding.saveButton.hide()
            // true disables the save control, unlocks the phone layout and shows saveButton in
            // place of editButton; false reverses each of these.
            if (flag) {
                binding.editButton.hide()
                binding.saveButton.show()
                binding.save.isEnabled = false
                binding.phoneLayout.isEnabled = true
            } else {
                binding.editButton.show()
                binding.saveButton.hide()
                binding.phoneLayout.isEnabled = false
                binding.save.isEnabled = true
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.phoneEditEnabled.observe(viewLifecycleOwner) { editMode ->
            binding.phone.isEnabled = editMode
        }

        // Called last so every observer above is in place when the loaded data arrives.
        viewModel.loadProfile()
    }

    private fun handleNavigation(navAction: ProfileAccountNavAction) {
    }

    private fun handleSaveEvent(result: BaseViewmodel.ResultState) {
    }

    /** The notifier that shows the contacts-saved notification, built on first use. */
    internal val notifier = lazy { app.notification.CartNotifier(requireContext()) }

    /**
     * Built on first read; the callback it hands to paywallHelper reloads the profile in
     * lifecycleScope.
     */
    val lazyHelper by lazy { paywallHelper { lifecycleScope.launch { viewModel.loadProfile() } } }

}
