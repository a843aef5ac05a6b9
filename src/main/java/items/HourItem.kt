package items

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.timeslot.HourUiModel
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.CarSchedulingHourItemBinding

/**
 * Used by CarSchedulingHourFragment, its only caller. One hour
 * row of the car hour list: the hour's text, shown as selected when [isSelected] says so; a tap
 * hands the hour to [onClick].
 */
class HourItem(
    val hour: HourUiModel,
    val onClick: (HourUiModel) -> Unit,
    val isSelected: (HourUiModel) -> Boolean,
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.car_scheduling_hour_item

    override fun initializeViewBinding(view: View): ViewBinding = CarSchedulingHourItemBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        val row = binding as CarSchedulingHourItemBinding
        row.hourText.text = hour.text
        row.root.isSelected = isSelected(hour)
        row.root.setOnClickListener { onClick(hour) }
    }
}
