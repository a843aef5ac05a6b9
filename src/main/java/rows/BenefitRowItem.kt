/*
 * Fills one list row from a BenefitItem. getLayout names the row layout, initializeViewBinding
 * wraps an inflated view of it, and bind writes the title, the details and the optional icon into
 * that binding.
 */
package rows

import adapter.AdapterItem
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.ItemPlanBenefitBinding
import items.BenefitItem

/** One benefit row of a partner plan's details: its icon (when it has one), title and details. */
class BenefitRowItem(private val benefit: BenefitItem) : AdapterItem() {

    override fun getLayout(): Int = R.layout.item_plan_benefit

    override fun initializeViewBinding(view: View): ViewBinding = ItemPlanBenefitBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        // The cast expects the binding made by initializeViewBinding, and any other binding type
        // fails with ClassCastException.
        val row = binding as ItemPlanBenefitBinding
        row.benefitTitle.text = benefit.title
        row.benefitDetails.text = benefit.details
        val icon = benefit.icon
        // Visibility is set in both cases so that a reused view does not keep an icon from an
        // earlier benefit.
        row.benefitIcon.isVisible = icon != null
        if (icon != null) row.benefitIcon.setImageResource(icon)
    }
}
