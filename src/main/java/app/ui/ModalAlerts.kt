package app.ui

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zaldetra.cart.components.CartWarning

/**
 * [showBottomSheetAlert] for the callers that name its parts modalTitle / modalDescription /
 * barIcon / primaryButton / secondaryButton (the profile account screens); a button closes the alert,
 * then runs its action.
 */
fun Fragment.showBottomSheetAlert(
    modalTitle: String,
    modalDescription: CharSequence,
    barColor: CartWarning.BarColor,
    @DrawableRes barIcon: Int,
    primaryButton: String,
    secondaryButton: String? = null,
    primaryButtonAction: () -> Unit,
    secondaryButtonAction: () -> Unit = {},
) = showBottomSheetAlert(
    title = modalTitle,
    message = modalDescription,
    barColor = barColor,
    iconRes = barIcon,
    primaryButtonText = primaryButton,
    secondaryButtonText = secondaryButton,
    primaryButtonAction = { it.dismiss(); primaryButtonAction() },
    secondButtonAction = { it.dismiss(); secondaryButtonAction() },
)
