/*
 * Builds a GpsDisabledBottomSheetBinding by checking seven ids in order. The first missing one
 * ends the lookup, and a NullPointerException names its resource.
 */
package com.zaldetra.cart.components

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.GpsDisabledBottomSheetBinding

/** Binds [GpsDisabledBottomSheetBinding] to the views of its root layout. */
object LocationDisabledBottomSheetBinder : (View) -> GpsDisabledBottomSheetBinding {
	override fun invoke(view: View): GpsDisabledBottomSheetBinding {
        // id always holds the current lookup so the thrown message names the missing view. Five of
        // these views are only checked for presence and are not kept.
        var id = R.id.layoutBottomSheetGps
		run abr@ {
			view.findViewById<View>(id) ?: return@abr
			id = R.id.tvText
			view.findViewById<TextView>(id)  ?: return@abr
			id = R.id.btnCancel
			val btnCancel = view.findViewById<Button>(id) ?: return@abr
			id = R.id.viewGpsBar
			view.findViewById<View>(id) ?: return@abr
			id = R.id.ivGpsIcon
			view.findViewById<ImageView>(id) ?: return@abr
			id = R.id.btnGoToSettings
			val btnGoToSettings = view.findViewById<Button>(id) ?: return@abr
			id = R.id.tvTitle
			view.findViewById<TextView>(id) ?: return@abr
			// Only the ConstraintLayout root and the two buttons reach the binding; a root of
			// another type makes the cast throw.
			return GpsDisabledBottomSheetBinding(
				view as ConstraintLayout,
				btnCancel,btnGoToSettings)
		}
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}
}
