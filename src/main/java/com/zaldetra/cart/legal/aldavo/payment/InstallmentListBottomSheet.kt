/*
 * Shows the installments passed in the fragment arguments as a list in a bottom sheet, sharing the
 * parent fragment's payment authorization view model. Arguments are read lazily under the key
 * "installments". With no installments the sheet dismisses itself in onCreateView and leaves the
 * list empty. Otherwise it adds a divider and an adapter filled with them.
 */
package com.zaldetra.cart.legal.aldavo.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.CallbackAdapter
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.legal.aldavo.databinding.RecyclerLayoutBinding
import app.ui.decor.HorizontalDividerDecoration
import app.aldavo.installments.InstallmentsAdapter
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jobs.DependencyInjector

class InstallmentListBottomSheet : BottomSheetDialogFragment() {
  /**
   * Scoped to the parent fragment, so sheet and parent share one instance; showing this sheet
   * without a parent fragment makes requireParentFragment throw.
   */
  val viewModel: AldavoPaymentAuthorizationViewModel by viewModels({ requireParentFragment() })
  private lateinit var viewBinding: RecyclerLayoutBinding

  /**
   * A missing array gives an empty list, and each element is cast, so any non-InstallmentView
   * entry throws.
   */
  private val installments: List<InstallmentView> by lazy {
    requireArguments().getParcelableArray("installments")?.map { it as InstallmentView }
      ?: emptyList()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    DependencyInjector.getComponent(this).inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycleScope.launchWhenCreated {
      viewModel.paymentAuthEventLog.onDismiss()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    viewBinding = RecyclerLayoutBinding.inflate(inflater, container, false)

    // Nothing to show without installments
    if (installments.isEmpty()) {
      dismiss()
    }

    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view is still returned after dismiss, so the empty check is repeated here.
    if (installments.isNotEmpty()) {
      with(viewBinding) {
        recyclerView.addItemDecoration(
          HorizontalDividerDecoration(requireContext())
        )
        recyclerView.adapter = InstallmentsAdapter(CallbackAdapter(this@InstallmentListBottomSheet))
          .apply {
            submitList(installments)
          }
      }
    }
  }
}
