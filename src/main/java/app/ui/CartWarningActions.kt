package app.ui

import com.zaldetra.cart.components.CartWarning

// The setter forms the alert helpers call on a CartWarning for its optional buttons, link and
// dismiss listener (the warning itself keeps them as properties).

fun CartWarning.setSecondaryButtonText(text: String) {
    secondaryButtonText = text
}

fun CartWarning.setSecondaryAction(action: (CartWarning) -> Unit) {
    secondaryAction = action
}

fun CartWarning.setTertiaryButtonText(text: String) {
    tertiaryButtonText = text
}

fun CartWarning.setTertiaryAction(action: (CartWarning) -> Unit) {
    tertiaryAction = action
}

fun CartWarning.setLinkListener(listener: (CartWarning) -> Unit) {
    linkListener = listener
}

/** The listener runs after the sheet's own dismiss handling, with the sheet. */
fun CartWarning.setDismissListener(listener: (CartWarning) -> Unit) {
    onDismissListener = { listener(this) }
}
