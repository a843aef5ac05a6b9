/*
 * A base screen for entering a value with an on-screen numeric keyboard. Subclasses supply
 * injection and the navigation and result callbacks, and the view model drives what is shown.
 * onAttach runs inject() first, so the factory is ready before viewModel is created. onViewCreated
 * links the toolbar, button, text field and keyboard to the view model and observes its three
 * LiveData streams. It then loads the pending data. The view model's pendingIndex tracks which
 * pending item is on screen, and a back press walks it backwards.
 */
package com.zaldetra.cart.user.car

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CarUserInfoRegisterFragmentBinding
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel.CarUserInfoRegisterUiState as UserInfoRegisterState
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import javax.inject.Inject

abstract class CarUserInfoRegisterFragment : Fragment(R.layout.car_user_info_register_fragment) {

    val binding by viewBinding(CarUserInfoRegisterFragmentBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily by viewModels from viewModelFactory, which is lateinit, so reading this
     * before inject() has run throws UninitializedPropertyAccessException.
     */
    val viewModel: CarUserInfoRegisterViewModel by viewModels { viewModelFactory }

    open val isBackEnabled: Boolean = true

    abstract fun onUserInfoSubmitted()

    abstract fun navigateToNextStep()

    abstract fun navigateBack()

    abstract fun onRegistrationFailed()

    abstract fun inject()

    fun loadUserPendingData() {
        viewModel.loadUserPendingData()
    }

    // Steps back to the previous pending item, or leaves the screen when already at the first one.
    fun handleBackPressed() {
        // hasPrevious is taken before the decrement, so exactly one branch runs: with pendingIndex
        // 2 it becomes 1 and pendingData[1] is reselected, while at 0 the screen is left.
        val hasPrevious = viewModel.pendingIndex > 0
        if (hasPrevious) {
            viewModel.pendingIndex--
            viewModel.selectPendingData(viewModel.pendingData[viewModel.pendingIndex])
        }
        if (!hasPrevious) {
            navigateBack()
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that any later lifecycle code reaching
        // viewModel finds the factory already set.
        inject()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarId.setNavigationOnClickListener {
            handleBackPressed()
        }

        binding.nextButton.setOnClickListener {
            onUserInfoSubmitted()
        }

        // Fires for every change, including keyboard appends and the setText from
        // mutableInputValue below, so the view model always holds the field's current text.
        binding.editText.addTextChangedListener {
            viewModel.setInputValue(it.toString())
        }

        binding.numericKeyboard.onNumberListener = object : KeyboardNumberListener {
            override fun onNumberClicked(number: Int) {
                // Digits are appended to the field rather than sent to the view model directly;
                // the text listener above forwards the result.
                binding.editText.append(number.toString())
            }

            override fun onDeleteClicked() {
                binding.editText.text?.let { text ->
                    if (text.isNotEmpty()) {
                        // Removes only the last character: "123" becomes "12", while empty or null
                        // text is left as it is.
                        text.delete(text.length - 1, text.length)
                    }
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.errorLabel.isVisible = uiState is UserInfoRegisterState.Error
            when (uiState) {
                is UserInfoRegisterState.UiConfigReady -> {
                    with(uiState.uiConfig) {
                        binding.toolbarId.setTitle(title)
                        binding.subTitleLabel.setText(subtitle)
                        binding.numericKeyboard.clearText()
                        binding.nextButton.setText(nextButtonLabel)
                        // Limits how many digits the keyboard accepts for the current item.
                        binding.numericKeyboard.maxTextLength = textMaxLength

                        val editTextHintSpannable = SpannableStringBuilder().apply {
                            // The builder is empty, so this start index is 0 and the italic span
                            // covers the whole hint.
                            val styledHintStartIndex = length
                            append(getString(hint))
                            setSpan(
                                StyleSpan(Typeface.ITALIC),
                                styledHintStartIndex, length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Takes an immutable copy of the styled hint before it is given to the
                        // field.
                        val editTextHint = SpannedString(editTextHintSpannable)
                        binding.editText.run {
                            hint = editTextHint
                            // Posting defers the focus change until the view's queued work has
                            // run, and shouldRequestFocus decides whether focus is taken or
                            // dropped.
                            post {
                                if (uiState.shouldRequestFocus) {
                                    requestFocus()
                                } else {
                                    clearFocus()
                                }
                            }
                        }
                    }
                }
                is UserInfoRegisterState.Loading -> {
                    navigateToNextStep()
                }
                is UserInfoRegisterState.Completed -> {
                    viewModel.cpfSelected = true
                }
                is UserInfoRegisterState.Dismissed -> {
                    viewModel.moveToNextPendingData()
                }
                is UserInfoRegisterState.Success -> {
                    onRegistrationFailed()
                }
                is UserInfoRegisterState.Error -> Unit
            }
        }

        viewModel.mutableLoading.observe(viewLifecycleOwner) {
            // The button's enabled state mirrors each value mutableLoading emits.
            binding.nextButton.isEnabled = it
        }

        viewModel.mutableInputValue.observe(viewLifecycleOwner) {
            // Replacing the text also triggers the text-change listener above, which passes the
            // value back to setInputValue.
            binding.editText.setText(it)
        }

        // Runs after every observer is registered, so the states it produces reach the handlers
        // above.
        loadUserPendingData()
    }

}
