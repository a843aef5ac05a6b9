/*
 * Dismisses the given bottom sheet, even after its host state was saved.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewplate

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

val ShowCarAlreadyExistErrorDismiss: (BottomSheetDialogFragment) -> Unit = BottomSheetDialogFragment::dismissAllowingStateLoss
