/*
 * Shows a non-cancelable dialog that lists the installments passed in its arguments and forwards
 * picks through a selection listener. onCreateView inflates the layout and checks it by hand, and
 * onViewCreated makes the toolbar dismiss the dialog and fills the list. The view model belongs to
 * the parent fragment, so this dialog has to be shown as a child fragment.
 */
package com.zaldetra.cart.legal.aldavo.payment.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.binding2.ConstraintDualViewBinding
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel
import app.ui.decor.HorizontalDividerDecoration
import app.aldavo.installments.InstallmentsAdapter
import selection.InstallmentSelectionListener

class CarInstallmentListDialogFragment : DialogFragment() {

    lateinit var viewBinding: ConstraintDualViewBinding

    /**
     * requireParentFragment throws IllegalStateException when the dialog is not hosted through a
     * parent's child fragment manager.
     */
    val viewModel by viewModels<AldavoPaymentAuthorizationViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Parsed once, on first access. Missing arguments or a missing key give an empty list, and
     * each element is cast, so an entry of another type throws ClassCastException.
     */
    private val installments: List<InstallmentView> by lazy {
        // The list travels as a Parcelable array under "installments".
        arguments?.getParcelableArray("installments")?.map { it as InstallmentView }.orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and taps outside no longer close the dialog; the toolbar navigation set
        // below calls dismiss.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.car_installment_list_dialog, container, false)
        // Binds the required views by hand and reports the first one missing.
        var id = R.id.installments_list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<LegalToolbar>(view, id)
            if (toolbar != null) {
                val layout = view as ConstraintLayout
                // Holds the root, the list and the toolbar; firstView and secondView are cast back
                // to those types where they are used.
                viewBinding = ConstraintDualViewBinding(layout, recyclerView, toolbar, 1)
                return layout
            }
        }
        // id still names the lookup that failed, for instance installments_list when the list is
        // absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewBinding.secondView as LegalToolbar).setNavigationOnClickListener { dismiss() }
        // With no installments, the list gets no divider and no adapter and stays blank.
        if (installments.isNotEmpty()) {
            val requireAnnotation = requireContext()
            val horizontalDividerDecoration = HorizontalDividerDecoration(requireAnnotation)
            (viewBinding.firstView as RecyclerView).addItemDecoration(horizontalDividerDecoration)
            var installmentSelectionListener = InstallmentSelectionListener(
                3,
                this
            )
            // The adapter gets the listener first, and the list is submitted before the adapter is
            // attached to the RecyclerView.
            var installmentsAdapter = InstallmentsAdapter(installmentSelectionListener)
            installmentsAdapter.submitList(installments)
            (viewBinding.firstView as RecyclerView).adapter = installmentsAdapter
        }
    }
}
