/*
 * Shows a form for a user's full name and CPF, prefills it from the view model after `fetchUser`,
 * and reports the outcome. The view model drives the screen through two streams. `formState` sets
 * the field errors and enables the continue button. `userEvent` switches the loading overlay,
 * prefills the fields and shows alerts. Edit listeners are attached only when a `LoggedUser` event
 * arrives, and each debounced edit recomputes validity and writes it back into the view model. A
 * `false` success result is published on each view creation and is replaced by `true` only on the
 * `Empty` path when the argument flag is set.
 */
package com.zaldetra.cart.user.ui

import app.analytics3.AnalyticsContract
import app.register.user.RegisterUserInfoFormState
import app.register.user.RegisterUserInfoViewModel
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.auth.R
import app.ui.binding4.FragmentRegisterUserInfoBinding
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.utils.viewBinding
import common.getCoreFeatureInjector
import app.ui.showBottomSheetAlert
import javax.inject.Inject
import ui.support.TaxIdMaskWatcher
import validation.isValidCpf

class RegisterUserInfoFragment :
    Fragment(R.layout.fragment_register_user_info) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsContract

    val binding by viewBinding(FragmentRegisterUserInfoBinding::bind)

    val viewModel: RegisterUserInfoViewModel by viewModels { viewModelFactory }

    /**
     * Evaluated once, on first access, so later changes to the arguments are not seen. Null
     * arguments, or a null from the helper, give `false`.
     */
    private val completedWithSuccess: Boolean by lazy {
        arguments?.readAndRemoveCompletedWithSuccessArg() ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before `viewModel` is first read: its factory lambda reads
        // the `lateinit` `viewModelFactory`, which throws if it is still unset.
        requireContext().getCoreFeatureInjector()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backIv.setOnClickListener { requireActivity().finish() }

        binding.continueBtn.setOnClickListener(
            RegisterUserInfoClickListener(this)
        )

        // The cast throws `ClassCastException` if the stream emits any other type; the same holds
        // for `userEvent` below.
        viewModel.formState.observe(viewLifecycleOwner) { handleFormState(it as RegisterUserInfoFormState) }

        viewModel.userEvent.observe(viewLifecycleOwner) { onMessageChange(it as RegisterUserState) }

        // Runs in the fragment's scope, not the view's, so it is tied to the fragment lifecycle
        // rather than the view's.
        lifecycleScope.launch { viewModel.fetchUser() }

        // Sets a default `false` result under the same key and field that the `Empty` path later
        // overwrites. Because this runs on each view creation, a recreated view resets the result
        // to `false`.
        setFragmentResult(
            "register_user_info_success",
            bundleOf("completed_with_success" to false)
        )
    }

    private fun handleFormState(registerFormState: RegisterUserInfoFormState) {
        binding.continueBtn.isEnabled = registerFormState.isDataValid

        // The hint string doubles as the error text; a `null` error clears the message.
        val firstNameError = if (registerFormState.hasFirstNameError) resources.getString(R.string.register_user_component_first_name_hint) else null
        binding.firstNameTil.error = firstNameError

        val cpfError = if (registerFormState.hasCpfError) resources.getString(R.string.register_user_component_cpf_hint) else null
        binding.cpfTil.error = cpfError
    }

    private fun onMessageChange(state: RegisterUserState) {
        when (state) {
            // This is the only state that shows the overlay. `LoggedUser` leaves it visible;
            // `Empty`, `Idle` and `Failure` hide it.
            RegisterUserState.Loading -> {
                binding.loadingOverlay.visibility = View.VISIBLE
            }

            is RegisterUserState.LoggedUser -> {
                val user = state.user
                with(binding) {
                    // The text is set before any listener is attached, so the prefill itself does
                    // not trigger validation.
                    cpfEt.setText(user.cpf)
                    firstNameEt.setText(user.fullName)

                    binding.firstNameEt.doOnDebouncedTextChanged(
                        lifecycleScope,
                        500L
                    ) {
                        this@RegisterUserInfoFragment.updateFormState()
                    }

                    // The mask watcher is registered before the debounced listener, so
                    // `updateFormState` reads the masked text.
                    binding.cpfEt.addTextChangedListener(TaxIdMaskWatcher(cpfEt))
                    binding.cpfEt.doOnDebouncedTextChanged(
                        lifecycleScope,
                        500L
                    ) {
                        this@RegisterUserInfoFragment.updateFormState()
                    }
                }
            }

            RegisterUserState.Empty -> {
                binding.loadingOverlay.visibility = View.GONE
                // When `true`, the success result replaces the earlier `false` and this fragment
                // pops itself. Otherwise a green alert appears, and its OK button sets `RESULT_OK`
                // and finishes the whole activity.
                if (completedWithSuccess) {
                    setFragmentResult(
                        "register_user_info_success",
                        bundleOf("completed_with_success" to true)
                    )
                    findNavController().popBackStack()
                } else {
                    val alertTitle = getString(R.string.register_user_component_user_updated_alert_title)
                    val alertSubtitle = getString(R.string.register_user_component_user_updated_alert_subtitle)

                    showBottomSheetAlert(
                        this,
                        alertTitle,
                        alertSubtitle,
                        CartWarning.BarColor.GREEN,
                        R.drawable.ic_state_success_light,
                        getString(R.string.button_ok_txt),
                        onButtonClick = {
                            requireActivity().setResult(
                                Activity.RESULT_OK
                            )
                            requireActivity().finish()
                        }
                    )
                }
            }

            is RegisterUserState.Idle -> {

                // `Idle` and `Failure` differ only in their strings; both go through
                // `showWarning`.
                val alertTitle = getString(R.string.register_user_component_user_idle_alert_title)
                val alertSubtitle = getString(R.string.register_user_component_user_idle_alert_subtitle)

                showWarning(
                    title = alertTitle,
                    subtitle = alertSubtitle
                )
            }
            is RegisterUserState.Failure -> {

                val alertTitle = getString(R.string.register_user_component_user_fetch_error_alert_title)
                val alertSubtitle = resources.getString(R.string.register_user_component_user_fetch_error_alert_subtitle)

                showWarning(
                    title = alertTitle,
                    subtitle = alertSubtitle
                )
            }

        }
    }

    /**
     * Example: a blank CPF short-circuits `isValidCpf` to invalid, and a name of "Ana" is valid.
     * The call then passes `(false, true, false)`, showing a CPF error and disabling the continue
     * button.
     */
    fun updateFormState() {
        val cpf = binding.cpfEt.text.toString()
        val fullname = binding.firstNameEt.text.toString()

        val cpfIsValid = cpf.isNotBlank() && cpf.isValidCpf()
        val fullNameIsValid = fullname.isNotBlank()

        // The arguments are, in order, the inverted name check, the inverted CPF check and their
        // conjunction. The fragment computes this state itself and pushes it into the view model.
        viewModel.mutableFormState.value =
            RegisterUserInfoFormState(
                fullNameIsValid.not(),
                cpfIsValid.not(),
                cpfIsValid && fullNameIsValid
            )
    }

    /**
     * The OK handler is empty, so the user stays on the form after a warning.
     */
    private fun showWarning(title: String, subtitle: String) {
        binding.loadingOverlay.visibility = View.GONE
        showBottomSheetAlert(
            this,
            title,
            subtitle,
            CartWarning.BarColor.RED,
            R.drawable.ic_state_error_light,
            getString(R.string.button_ok_txt),
            onButtonClick = {},
        )
    }
}
