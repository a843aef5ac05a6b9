package com.zaldetra.cart.legal.aldavo.payment.cart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debits.model.DebitState
import com.google.android.material.checkbox.MaterialCheckBox
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView

/**
 * The debits in the cart, one check box each, from the state that lists them (any other state
 * shows none). Checking a box calls [onDebitChecked]; tapping a row toggles it through
 * [onDebitClicked]. Both take the debit id, the new selection and whether to show an error.
 */
class AldavoShoppingCartAdapter(
    state: DebitState,
    private val onDebitChecked: (String, Boolean, Boolean) -> Unit,
    private val onDebitClicked: (String, Boolean, Boolean) -> Unit
) : RecyclerView.Adapter<AldavoShoppingCartAdapter.DebitHolder>() {

    private val debits: List<DebitPendingView> = when (state) {
        is DebitState.SuccessFetchingDebits -> state.debits
        is DebitState.SuccessSelectingDebit -> state.debits
        else -> emptyList()
    }

    class DebitHolder(val checkBox: MaterialCheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DebitHolder(
        MaterialCheckBox(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: DebitHolder, position: Int) {
        val debit = debits[position]
        with(holder.checkBox) {
            setOnCheckedChangeListener(null)
            text = debit.getLabel(context)
            isChecked = debit.isSelected
            isEnabled = debit.isEnabled
            setOnCheckedChangeListener { _, checked -> onDebitChecked(debit.id, checked, true) }
            setOnClickListener(null)
        }
        holder.itemView.setOnClickListener {
            onDebitClicked(debit.id, !debit.isSelected, true)
        }
    }

    override fun getItemCount() = debits.size
}
