package app.cart.ui2

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.cart.databinding.CartButtonEntryBinding
import app.cart.entries.EntryData
import com.google.android.material.button.MaterialButton

/**
 * A common-UI page's button: its text from the entry, a tap passes the entry to [onClick].
 * (Named by cart.ui.mapper.CartItemMapper.)
 */
class ButtonItemEntry(
    private val data: EntryData.ButtonData,
    private val onClick: (EntryData.ButtonData) -> Unit
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.cart_button_entry

    override fun initializeViewBinding(view: View): ViewBinding {
        val button = view as MaterialButton
        return CartButtonEntryBinding(button, button)
    }

    override fun bind(viewBinding: ViewBinding) {
        val button = (viewBinding as CartButtonEntryBinding).button
        button.text = data.text?.resolveText(button.context)
        button.setOnClickListener { onClick(data) }
    }
}
