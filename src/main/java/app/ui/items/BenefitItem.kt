/*
 * Turns one subscription benefit into a list row: the adapter inflates the row layout, wraps it in
 * its view binding, and bind fills the icon and title from the benefit's resource ids.
 */
package app.ui.items

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.subscription.SubscriptionBenefitsEnum

/** One row of the premium subscription's benefits list: the benefit's icon and text. */
class BenefitItem(private val benefit: SubscriptionBenefitsEnum) : AdapterItem() {
    override fun getLayout(): Int = R.layout.subscription_benefit_item

    override fun initializeViewBinding(view: View): ViewBinding = SubscriptionBenefitItemBinding.bind(view)

    /**
     * The cast holds because initializeViewBinding gives this binding type for this row's layout.
     */
    override fun bind(viewBinding: ViewBinding) {
        (viewBinding as SubscriptionBenefitItemBinding).run {
            icon.setImageResource(benefit.icon)
            title.setText(benefit.title)
        }
    }
}
