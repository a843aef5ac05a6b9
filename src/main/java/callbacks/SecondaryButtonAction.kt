package callbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.cart.history.ButtonState
import app.ui.fragment.hideKeyboard
import com.zaldetra.cart.R
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment
import ui.binding3.LoginValidationFragmentBinding

/**
 * The result callbacks R8 merged into one Function1 picked by [kind]; its callers
 * name kind 14 (the car-login code check of LoginValidationFragment), the one handled here.
 */
class SecondaryButtonAction(val kind: Int, val target: Any) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            14 -> onCodeValidation(target as LoginValidationFragment, arg as ButtonState)
            else -> throw IllegalArgumentException("no secondary button action of kind $kind")
        }
    }

    /**
     * Loading locks the code input and the button; Idle (the server refused the code) unlocks them
     * and shows the field's error; Error (status 200: the car is authorised) unlocks them and shows
     * the green notice whose button goes home; CanPress only toggles the button.
     */
    private fun onCodeValidation(fragment: LoginValidationFragment, state: ButtonState) {
        val binding = LoginValidationFragmentBinding.bind(fragment.requireView())
        when (state) {
            is ButtonState.Loading -> {
                fragment.hideKeyboard()
                binding.inputLayout.error = ""
                binding.pinInput.isEnabled = false
                binding.button.isEnabled = false
                binding.progressBar.show()
            }
            is ButtonState.Idle -> {
                fragment.hideKeyboard()
                binding.pinInput.isEnabled = true
                binding.button.isEnabled = true
                binding.progressBar.hide()
                binding.inputLayout.error = fragment.resources.getString(R.string.string_07d8)
            }
            is ButtonState.Error -> {
                binding.pinInput.isEnabled = true
                binding.button.isEnabled = true
                binding.progressBar.hide()
                CartWarning.Builder().apply {
                    title = fragment.getString(R.string.string_07e0)
                    message = fragment.getString(R.string.string_07df)
                    setBarColor(CartWarning.BarColor.GREEN)
                    iconRes = R.drawable.ic_car_authorised
                }.build().apply {
                    setPrimaryAction(fragment.getString(R.string.string_023c)) { warning ->
                        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.homeFragment))
                        warning.dismiss()
                    }
                    show(fragment.requireActivity().supportFragmentManager, null)
                }
            }
            is ButtonState.CanPress -> binding.button.isEnabled = state.enabled
        }
    }
}
