package com.zaldetra.cart.purchase.voucher.mobile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.VoucherListItemBinding
import voucher.item.VoucherItem

/**
 * VoucherFragment's held vouchers. The row whose id is [selectedId] starts checked; checking a
 * row hands its id to [onSelected] (the fragment then asks the view model to select it).
 */
class VoucherAdapter(
    private val vouchers: List<VoucherItem>,
    private val selectedId: String?,
    private val onSelected: (String) -> Unit,
) : RecyclerView.Adapter<VoucherAdapter.VoucherHolder>() {

    class VoucherHolder(val binding: VoucherListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VoucherHolder(VoucherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = vouchers.size

    override fun onBindViewHolder(holder: VoucherHolder, position: Int) = with(holder.binding) {
        val voucher = vouchers[position]
        voucherTitle.text = voucher.title
        subtitle.text = voucher.description
        textDetail.text = root.context.getString(R.string.voucher_valid_until, voucher.expirationDate)
        // The listener is set after the checked state, so binding a row never selects it again.
        voucherRadioButton.setOnCheckedChangeListener(null)
        voucherRadioButton.isChecked = voucher.selected || voucher.id == selectedId
        voucherRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) onSelected(voucher.id) }
        root.setOnClickListener { voucherRadioButton.isChecked = true }
    }
}
