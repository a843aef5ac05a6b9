@file:JvmName("SingleButtonAlerts")

package app.ui

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zaldetra.cart.components.CartWarning

/**
 * A one-button bottom-sheet alert (the register-user screen's "saved"/"error" sheets): the button
 * closes the sheet and then runs [onButtonClick].
 */
fun showBottomSheetAlert(
    fragment: Fragment,
    title: String,
    message: CharSequence,
    barColor: CartWarning.BarColor,
    @DrawableRes iconRes: Int,
    buttonText: String,
    onButtonClick: () -> Unit,
) = fragment.showBottomSheetAlert(
    title = title,
    message = message,
    barColor = barColor,
    iconRes = iconRes,
    primaryButtonText = buttonText,
    primaryButtonAction = { warning ->
        warning.dismiss()
        onButtonClick()
    },
)

/**
 * An ok/cancel alert on an activity (the onboarding's confirmation alerts): each button closes the
 * sheet and then runs its action.
 */
fun AppCompatActivity.showAlert(
    title: String?,
    message: String?,
    color: CartWarning.BarColor,
    @DrawableRes iconResId: Int,
    okText: String,
    cancelText: String,
    okAction: () -> Unit,
    cancelAction: () -> Unit,
) = showAlert(
    title = title.orEmpty(),
    description = message.orEmpty(),
    barColor = color,
    iconRes = iconResId,
    primaryButtonText = okText,
    secondaryButtonText = cancelText,
    primaryButtonAction = { warning ->
        warning.dismiss()
        okAction()
    },
    secondButtonAction = { warning ->
        warning.dismiss()
        cancelAction()
    },
)
