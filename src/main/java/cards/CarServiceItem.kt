package cards

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.CarServiceItemBinding
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard

/**
 * DashboardCarFragment lists the services with it: one service
 * tile of the car dashboard (fuel, food, toll ...): the card's logo and title; a tap hands the
 * card to onClick.
 */
class CarServiceItem(
    val card: DashboardCard,
    private val onClick: (DashboardCard) -> Unit,
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.car_service_item

    override fun initializeViewBinding(view: View): ViewBinding = CarServiceItemBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        val item = binding as CarServiceItemBinding
        item.serviceTitle.text = card.title
        item.serviceIcon.isVisible = card.logoResId != 0
        if (card.logoResId != 0) item.serviceIcon.setImageResource(card.logoResId)
        item.root.setOnClickListener { onClick(card) }
    }
}
