@file:JvmMultifileClass
@file:JvmName("FragmentUtils")

package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.components.CartWarning
import ui.support.CartBrandFinder

// Java callers call the helpers of FragmentUtils.kt with every argument and a trailing mask of
// the arguments left at their default; a null there stands for the default.

fun showBottomSheetAlert(
    fragment: Fragment,
    title: String,
    message: CharSequence,
    barColor: CartWarning.BarColor,
    iconRes: Int,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    primaryButtonAction: (CartWarning) -> Unit,
    secondButtonAction: ((CartWarning) -> Unit)?,
    tertiaryButtonText: String?,
    thirdButtonAction: ((CartWarning) -> Unit)?,
    helpCenterText: String?,
    onLinkClicked: ((CartWarning) -> Unit)?,
    cancelable: Boolean,
    detail: String?,
    mask: Int,
) = fragment.showBottomSheetAlert(
    title, message, barColor, iconRes, primaryButtonText, secondaryButtonText, primaryButtonAction,
    secondButtonAction ?: {}, tertiaryButtonText, thirdButtonAction ?: {}, helpCenterText ?: "",
    onLinkClicked, cancelable, detail,
)

fun showErrorAlertWithMessage(fragment: Fragment, detailMsg: String?, onCancelClicked: (() -> Unit)?, onConfirmClicked: (() -> Unit)?, mask: Int) =
    fragment.showErrorAlertWithMessage(detailMsg, onCancelClicked ?: {}, onConfirmClicked)

fun showDialog(fragment: Fragment, onConfirmClicked: (() -> Unit)?, onCancelClicked: (() -> Unit)?, mask: Int) =
    fragment.showDialog(onConfirmClicked, onCancelClicked ?: {})

fun Fragment.navigateBack() {
    findNavController().navigateUp()
}

fun Fragment.openLegalPage() {
    openUrlInCustomTab(CartBrandFinder.findCartBrand().termsOfUseUrl)
}

/** A plain text (no format arguments) as the common UI's text holder. */
fun wrapText(text: CharSequence): app.aldavo.ui.ViewHolderWrapper = app.aldavo.ui.ViewHolderWrapper(arrayOf(), text)
