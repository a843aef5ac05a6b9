/*
 * Builds the coupon screens' three Material alert dialogs. Each method only creates the dialog;
 * showing it is left to the caller. The info dialog's text is fixed, while the branch and
 * activation dialogs take theirs from the given coupon.
 */
package com.zaldetra.cart.benefits.coupon.mobile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.list.domain.models.Coupons

/** The coupon screen's info icon: how benefit coupons are used. */
object CouponInfoDialog {
    @JvmStatic
    fun getDefaultDialog(context: Context): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.coupon_info_dialog_title)
            .setMessage(R.string.coupon_info_dialog_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}

/** The coupon's branch: its name and address. */
class CouponBranchDialog {
    /**
     * Without a branch, the title falls back to the coupon's organization name and the message is
     * empty.
     */
    fun initialize(parent: Fragment, args: Coupons): AlertDialog =
        MaterialAlertDialogBuilder(parent.requireContext())
            .setTitle(args.branch?.name ?: args.getOrganization().name)
            .setMessage(args.branch?.fullAddress.orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()
}

/** Asks before activating the coupon; confirming goes on with the coupon screen's activation. */
class CouponActivationDialog {
    /**
     * Only the confirm button acts, calling back into the passed fragment's showCouponDetails;
     * cancel just dismisses.
     */
    fun initialize(parent: CouponInfoFragment, args: Coupons): AlertDialog =
        MaterialAlertDialogBuilder(parent.requireContext())
            .setTitle(args.title)
            .setMessage(R.string.coupon_activation_dialog_message)
            .setPositiveButton(R.string.coupon_activation_dialog_confirm) { _, _ -> parent.showCouponDetails() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
