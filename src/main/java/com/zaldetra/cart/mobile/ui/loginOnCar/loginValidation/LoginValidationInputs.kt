package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import app.cart.history.ButtonState
import app.ui.fragment.hideKeyboard

/**
 * The toolbar's back arrow of the car-login code screen (a case of the R8-merged click
 * dispatcher): hides the keyboard first so it does not stay open over the previous screen.
 */
class LoginValidationBackClick(private val fragment: LoginValidationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.hideKeyboard()
        fragment.findNavController().navigateUp()
    }
}

/**
 * The code field's watcher (the merged LoginTextWatcher's login-validation case): every change
 * pushes the button state, enabled only for a code of exactly 8 characters.
 */
class LoginValidationCodeWatcher(private val fragment: LoginValidationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.result.value = ButtonState.CanPress(s != null && s.length == 8)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
