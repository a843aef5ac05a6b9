/*
 * Shows a two-button bottom sheet whose dialog is set up by BottomSheetDialogConfigurator before
 * use. The first button sets keepOpen, passes the sheet to onResult and dismisses; the second only
 * dismisses. onPause records paused, and onDismiss uses paused, keepOpen and navigatedBack to
 * choose between popping the navigation back stack and the normal dismissal.
 */
package com.zaldetra.cart.toll.bravolio.signup.legacy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomsheet2.BottomSheetDialogConfigurator
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.CreditCardPolicyBottomSheetFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.keys.DispatchingKeyListener
import navigation.getNavController

class CreditCardPolicyBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(CreditCardPolicyBottomSheetFragmentBinding::bind)
    var onResult: (CreditCardPolicyBottomSheet) -> Unit = {}
    @JvmField var onClose: () -> Unit = {}
    private var paused: Boolean = false
    var keepOpen: Boolean = false
    @JvmField var navigatedBack: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = BottomSheetDialogConfigurator(requireContext())
        // The superclass dialog is cast to BottomSheetDialog and passed to configure before it is
        // returned.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also(config::configure)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_credit_card_policy_bottom_sheet, container, false)
    }

    // A dismissal after the fragment was paused without a result pops the back stack once.
    override fun onDismiss(dialog: DialogInterface) {
        // This branch never calls super.onDismiss; e.g. paused=true, keepOpen=false,
        // navigatedBack=false pops once and sets navigatedBack, so a later pass through here pops
        // nothing.
        if (paused && !keepOpen) {
            // Clearing paused sends the next dismissal, unless another pause happens first, to
            // super.onDismiss.
            paused = false
            if (!navigatedBack) {
                getNavController(this)?.popBackStack()
                navigatedBack = true
            }
        } else {
            super.onDismiss(dialog)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only onDismiss clears this flag, so it stays set after the fragment resumes.
        paused = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondButton.setOnClickListener { dismiss() }
        binding.firstButton.setOnClickListener {
            // keepOpen must be set before dismiss() so that onDismiss takes the super path, even
            // after an earlier pause.
            keepOpen = true
            onResult(this)
            dismiss()
        }

        // Focus in touch mode lets this view receive the key events handled by the listener set
        // below.
        getView()?.setFocusableInTouchMode(true)
        getView()?.requestFocus()
        getView()?.setOnKeyListener(
            DispatchingKeyListener(0, this)
        )
    }

    companion object {
        fun newInstance() = CreditCardPolicyBottomSheet()
    }
}
