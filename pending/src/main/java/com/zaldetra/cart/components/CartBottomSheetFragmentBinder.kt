/*
 * Builds a CartBottomSheetFragmentBinding from an inflated root by looking up each required child
 * by id in a fixed order. The first lookup that finds nothing ends the block, and the method
 * throws a NullPointerException naming that view's resource.
 */
package com.zaldetra.cart.components

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldetra.cart.auth.R
import app.ui.binding4.CartBottomSheetFragmentBinding

/** Binds [CartBottomSheetFragmentBinding] to the views of its root layout. */
object CartBottomSheetFragmentBinder : (View) -> CartBottomSheetFragmentBinding {
	override fun invoke(view: View): CartBottomSheetFragmentBinding {
		// id always holds the id being looked up, so the exception below names exactly the view
		// that was missing.
		var id = R.id.btn_main
		run abr@ {
			// btn_main must be present but is not kept in the binding.
			view.findViewById<FrameLayout>(id) ?: return@abr
			id = R.id.ll_content
			val llContent = view.findViewById<ConstraintLayout>(id) ?: return@abr
			id = R.id.iv_main_image
			val ivMainImage = view.findViewById<ImageView>(id) ?: return@abr
			id = R.id.tvTitle
			val tvTitle = view.findViewById<TextView>(id) ?: return@abr
			// The root is cast to LinearLayout, so a root of any other type throws
			// ClassCastException here.
			return CartBottomSheetFragmentBinding(
				view as LinearLayout,
				llContent,ivMainImage,
				tvTitle
			)
		}
	    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}
}
