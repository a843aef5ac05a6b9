/*
 * Adds a fixed-size empty Space to an adapter list; bind sets both its height and width to the
 * same pixel size taken from SpacerData.
 */
package app.cart.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.viewbinding.ViewBinding
import app.cart.entries.SpacerData
import adapter.AdapterItem
import app.ui.binding4.SpacerItemBinding
import app.ui2.isValidResId

class SpacerItem(
    private val data: SpacerData
) : AdapterItem() {
    override fun getLayout(): Int = R.layout.ui2_spacer_item

    override fun initializeViewBinding(view: View): ViewBinding {
        val space = view as Space
        return SpacerItemBinding(space, space)
    }

    override fun bind(viewBinding: ViewBinding) {
        val context = (viewBinding as SpacerItemBinding).root.context
        val spacer = viewBinding.space
        data.run {
            // A valid dimension resource overrides the raw spaceSize; otherwise spaceSize is used
            // as a pixel count.
            val spacerSize = if(spaceResId.isValidResId()){
                context.resources.getDimension(spaceResId)
            } else spaceSize.toFloat()
            // The size is truncated, not rounded, so 12.7 px becomes 12.
            val spacerSizeInt = spacerSize.toInt()
            spacer.layoutParams = (spacer.layoutParams as ViewGroup.LayoutParams).apply {
                height = spacerSizeInt
                width = spacerSizeInt
            }
        }
    }

    object Spacers{
        /**
         * Appends a new SpacerItem built from the given value to an adapter item list.
         */
        fun MutableList<AdapterItem>.addSpacer(space : Int) {
            add(SpacerItem(SpacerData(space, 1)))
        }
    }
    companion object {
        const val typeId = 0
    }
}
