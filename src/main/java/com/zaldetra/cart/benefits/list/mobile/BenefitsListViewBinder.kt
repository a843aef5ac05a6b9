package com.zaldetra.cart.benefits.list.mobile

import android.view.View
import com.zaldetra.cart.benefits.databinding.BenefitsListFragmentBinding

object BenefitsListViewBinder : (View) -> BenefitsListFragmentBinding {
    // Throws NullPointerException naming the first required view missing from the layout.
    override fun invoke(view: View): BenefitsListFragmentBinding {
        // Binds the fragment's already-inflated view; nothing is inflated here.
        return BenefitsListFragmentBinding.bind(view)
    }
}
