/*
 * Holds the cancel-supply prompt as a fragment whose layout is given in its constructor, and
 * passes its two button taps to callbacks the caller sets.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.utils.viewBinding
import databinding.BottomSheetCancelSupplyBinding

class CancelSupplyBottomSheet: Fragment(R.layout.bottom_sheet_cancel_supply) {

    private val viewBinding: BottomSheetCancelSupplyBinding by viewBinding(BottomSheetCancelSupplyBinding::bind)

    /**
     * Both callbacks default to no-ops, so taps do nothing until the host assigns them. Plain
     * properties like these are not restored if the fragment is recreated.
     */
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary button confirms and the primary button cancels.
        viewBinding.secondaryButton.setOnClickListener {
            onConfirm.invoke()
        }

        viewBinding.primaryButton.setOnClickListener {
            onCancel.invoke()
        }
    }

    companion object
}
