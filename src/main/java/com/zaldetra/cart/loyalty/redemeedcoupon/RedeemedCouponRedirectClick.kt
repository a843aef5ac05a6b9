package com.zaldetra.cart.loyalty.redemeedcoupon

import android.net.Uri
import android.view.View
import app.navigation2.RedeemedCouponFragmentArgs
import app.ui.openUri
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.components.CartWarning

/**
 * The redeemed coupon's "open partner site" click (kind 0 of the R8-merged
 * app.navigation2.FragmentClickListener): a yellow warning that the partner's site opens outside
 * the app; its first button opens the coupon's redirect URL, the second only closes the warning.
 */
class RedeemedCouponRedirectClick(val kind: Int, val fragment: RedeemedCouponFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val title = fragment.getString(2132019263)
        val message = fragment.getString(2132019260)
        fragment.showBottomSheetAlert(
            title, message, CartWarning.BarColor.YELLOW, 2131231287,
            fragment.getString(2132019261), fragment.getString(2132019262),
            { warning ->
                warning.dismiss()
                val url = RedeemedCouponFragmentArgs.fromBundle(fragment.requireArguments()).redeemedCouponData.redirectUrl
                if (!url.isNullOrBlank()) fragment.requireContext().openUri(Uri.parse(url))
            },
            { warning -> warning.dismiss() },
        )
    }
}
