package app.cart.ui2

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.cart.databinding.CartTwoColumnEntryBinding
import app.cart.entries.EntryData

/**
 * A common-UI page's label/value row; its icon (shown only when the entry has one) passes the
 * entry to [onIconClick].
 * (Named by cart.ui.mapper.CartItemMapper.)
 */
class TwoColumnItemEntry(
    val data: EntryData.TwoColumnDataItem,
    val onIconClick: (EntryData.TwoColumnDataItem) -> Unit
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.cart_two_column_entry

    override fun initializeViewBinding(view: View): ViewBinding = CartTwoColumnEntryBinding.bind(view)

    override fun bind(viewBinding: ViewBinding) {
        val binding = viewBinding as CartTwoColumnEntryBinding
        val context = binding.root.context
        binding.label.text = data.label?.resolveText(context)
        binding.value.text = data.value?.resolveText(context)
        // no icon: 0, or -1 as the garage's details give a label that can't be copied
        binding.icon.isVisible = data.icon > 0
        if (data.icon > 0) binding.icon.setImageResource(data.icon)
        binding.icon.setOnClickListener { onIconClick(data) }
    }
}
