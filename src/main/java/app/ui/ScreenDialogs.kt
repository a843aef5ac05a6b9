package app.ui

import androidx.fragment.app.Fragment

/** A failed request: the generic error alert, whose try-again button calls [onRetry]. */
fun Fragment.showErrorDialog(onRetry: () -> Unit) = showErrorAlertWithMessage(onConfirmClicked = onRetry)

/** The server still works on the request: the warning dialog, whose confirm button calls [onRetry]. */
fun Fragment.showServerErrorDialog(onRetry: () -> Unit) = showDialog(onConfirmClicked = onRetry)
