package app.ui

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.zaldetra.cart.components.CartWarning

/**
 * An alert with one or two buttons on an activity (the home's "just a step ahead" migration
 * notices): each button closes the sheet and then runs its listener; without [secondButtonText]
 * there is no second button.
 */
fun AppCompatActivity.showAlert(
    title: String,
    description: String,
    barColor: CartWarning.BarColor,
    @DrawableRes spiderIconResourceId: Int,
    firstButtonText: String,
    secondButtonText: String? = null,
    firstButtonListener: () -> Unit,
    secondButtonListener: () -> Unit = {},
) = showAlert(
    title = title,
    description = description,
    barColor = barColor,
    iconRes = spiderIconResourceId,
    primaryButtonText = firstButtonText,
    secondaryButtonText = secondButtonText,
    primaryButtonAction = { warning ->
        warning.dismiss()
        firstButtonListener()
    },
    secondButtonAction = { warning ->
        warning.dismiss()
        secondButtonListener()
    },
)
