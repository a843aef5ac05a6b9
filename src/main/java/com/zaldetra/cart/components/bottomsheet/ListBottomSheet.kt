/*
 * Shows a bottom sheet that lists payment types from the arguments and confirms with a single
 * button. Title, button text and list are read lazily from arguments on first access in
 * onViewCreated, and any missing one becomes empty. The button reports paymentType to
 * paymentTypeListener when it is set, then always dismisses. Nothing in this class assigns
 * paymentType, so its value comes from outside.
 */
package com.zaldetra.cart.components.bottomsheet

import app.payment2.PaymentTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.auth.R
import app.ui.binding4.PaymentTypeBottomSheetFragmentBinding
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(PaymentTypeBottomSheetFragmentBinding::bind)
    @Suppress("FunctionMaxLength")
    @JvmField var paymentTypeListener: (PaymentTypeEnum) -> Unit = {}
    @JvmField var paymentType: PaymentTypeEnum? = null

    /**
     * Read once; later changes to arguments are not picked up.
     */
    private val title: String by lazy { arguments?.getString("args.title").orEmpty() }
    private val buttonText: String by lazy { arguments?.getString("args.buttonText").orEmpty() }

    /**
     * A stored value that is not a List becomes an empty list; elements are not type-checked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val paymentTypes: List<PaymentTypeEnum> by lazy {
        (arguments?.getSerializable("args.paymentTypes") as? List<PaymentTypeEnum>).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.payment_type_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title

        binding.button.apply {
            text = buttonText
            setOnClickListener {
                // With paymentType null the listener is skipped, but the sheet still closes.
                paymentType?.let { paymentTypeListener(it) }
                dismiss()
            }
        }

        binding.recyclerView.apply {
            // The adapter receives this fragment and the context alongside the list.
            adapter = PaymentTypeAdapter(paymentTypes, this@ListBottomSheet, requireContext())
        }
    }

    companion object {
    }
}
