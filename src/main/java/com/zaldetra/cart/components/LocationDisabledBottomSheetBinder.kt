package com.zaldetra.cart.components

import android.view.View

/** Binds LocationDisabledBottomSheet's layout (gps_disabled_bottom_sheet_layout) to its binding. */
object LocationDisabledBottomSheetBinder : (View) -> GpsDisabledBottomSheetLayoutBinding {
    override fun invoke(view: View): GpsDisabledBottomSheetLayoutBinding = GpsDisabledBottomSheetLayoutBinding.bind(view)
}
