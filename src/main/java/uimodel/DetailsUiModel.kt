package uimodel

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.ui2.ViewUtilsKt
import com.zaldetra.cart.R
import com.zaldetra.cart.connectivity.model.Details
import com.zaldetra.cart.databinding.ConnectivityDetailsItemBinding

/**
 * One detail row of a connected service (its icon, title and text) in the service details list.
 */
class DetailsUiModel(private val details: Details) : AdapterItem() {

    override fun getLayout(): Int = R.layout.connectivity_details_item

    override fun initializeViewBinding(view: View): ViewBinding = ConnectivityDetailsItemBinding.bind(view)

    override fun bind(viewBinding: ViewBinding) {
        val binding = viewBinding as ConnectivityDetailsItemBinding
        binding.title.text = details.title
        binding.detailsText.text = details.details
        ViewUtilsKt.loadUrlInto(binding.icon, details.icon)
    }
}
