package app.cart.ui2

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.cart.databinding.EmptyRowBinding

/**
 * The row a common-UI page's header entry becomes: the entry carries nothing to show, so it is a
 * blank gap (empty_row).
 * (Named by cart.ui.mapper.CartItemMapper.)
 */
class SecondaryButtonAction : AdapterItem() {

    override fun getLayout(): Int = R.layout.empty_row

    override fun initializeViewBinding(view: View): ViewBinding = EmptyRowBinding(view)

    override fun bind(viewBinding: ViewBinding) = Unit
}
