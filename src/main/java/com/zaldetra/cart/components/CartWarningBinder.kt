/*
 * Builds a CartWarningBottomSheetFragmentBinding from an inflated root by checking ten child ids
 * in a fixed order. The first missing view ends the block, and a NullPointerException names that
 * view's resource.
 */
package com.zaldetra.cart.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CartWarningBottomSheetFragmentBinding
import com.google.android.material.button.MaterialButton

/** Binds [CartWarningBottomSheetFragmentBinding] to the views of its root layout. */
object CartWarningBinder : (View) -> CartWarningBottomSheetFragmentBinding {
	override fun invoke(view: View): CartWarningBottomSheetFragmentBinding {
        // id tracks the lookup in progress, so the error message names the view that failed.
        var id = R.id.tvLink
		run abr@ {
			val tvLink = view.findViewById<AppCompatTextView>(id) ?: return@abr
			id = R.id.tvText
			val tvText = view.findViewById<TextView>(id) ?: return@abr
			id = R.id.viewBar
			val viewBar = view.findViewById<View>(id) ?: return@abr
			id = R.id.viewDrag
			// viewDrag must exist but is not passed to the binding.
			view.findViewById<View>(id) ?: return@abr
			id = R.id.ivIcon
			val ivIcon = view.findViewById<ImageView>(id) ?: return@abr
			id = R.id.btnPrimary
			val btnPrimary = view.findViewById<MaterialButton>(id) ?: return@abr
			id = R.id.tvDetail
			val tvDetail = view.findViewById<TextView>(id) ?: return@abr
			id = R.id.btnSecondary
			val btnSecondary = view.findViewById<MaterialButton>(id) ?: return@abr
			id = R.id.btnTertiary
			val btnTertiary = view.findViewById<MaterialButton>(id) ?: return@abr
			id = R.id.tvTitle
			val tvTitle = view.findViewById<TextView>(id) ?: return@abr
			// The root must be a ConstraintLayout or the cast throws. The nine views kept are
			// passed in the order the binding's constructor expects.
			return CartWarningBottomSheetFragmentBinding(
				view as ConstraintLayout, tvLink,
				tvText,viewBar,ivIcon,btnPrimary,tvDetail,btnSecondary,btnTertiary,tvTitle)
		}
		 throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}
}
