/*
 * Shows a full-screen payment error bottom sheet with up to three buttons. Callers set each
 * button's label, click handler and the primary button's visibility through public properties
 * before the sheet's view is created. onCreateDialog locks the sheet open at its expanded height,
 * onCreateView inflates the layout, and onViewCreated reads the properties once to wire up each
 * button. A button whose text is null keeps its layout defaults and gets no listener.
 */
package com.zaldetra.cart.wallet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.auth.databinding.CartPaymentErrorBottomSheetFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.show

class CartPaymentFailureWarning : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.FullScreenBottomSheetTheme
    }

    /**
     * Sets the expanded state every time the dialog is shown and turns off dragging, so the user
     * can't pull the sheet down. isCancelable stays true, so the dialog can still be cancelled.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.behavior.isDraggable = false
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.cart_payment_error_bottom_sheet_fragment, container, false)
    }

    private val binding by viewBinding(CartPaymentErrorBottomSheetFragmentBinding::bind)

    /**
     * Each action receives this sheet and by default dismisses it. The click listeners read these
     * properties when a click happens, so replacing a handler after the view exists still takes
     * effect. The texts and primaryButtonVisible are read only in onViewCreated.
     */
    var onPrimaryAction: (BottomSheetDialogFragment) -> Unit = { it.dismiss() }
    @JvmField var onSecondaryAction: (BottomSheetDialogFragment) -> Unit = { it.dismiss() }
    @JvmField var onTertiaryAction: (BottomSheetDialogFragment) -> Unit = { it.dismiss() }
    var primaryButtonVisible: Boolean = true
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var tertiaryButtonText: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.run {
            // The primary button's visibility is applied only when its text is non-null; with null
            // text, primaryButtonVisible is ignored.
            primaryButtonText?.let {
                text = it
                setOnClickListener { onPrimaryAction(this@CartPaymentFailureWarning) }
                if (primaryButtonVisible)
                    visibility = View.VISIBLE
                else
                    visibility = View.GONE
            }
        }
        binding.secondaryButton.run {
            secondaryButtonText?.let {
                text = it
                setOnClickListener { onSecondaryAction(this@CartPaymentFailureWarning) }
                show()
            }

        }
        binding.tertiaryButton.run {
            tertiaryButtonText?.let {
                text = it
                setOnClickListener { onTertiaryAction(this@CartPaymentFailureWarning) }
                show()
            }

        }

    }
}
