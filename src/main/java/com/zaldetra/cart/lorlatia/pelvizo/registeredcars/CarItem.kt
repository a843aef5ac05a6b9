package com.zaldetra.cart.lorlatia.pelvizo.registeredcars

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.PelvizoPendingCarItemBinding
import com.zaldetra.cart.garage.Car

/**
 * One pending car of the Pelvizo registered-cars list (PelvizoRegisteredCarsFragment): the plate and
 * a check box showing [Car.isChecked]. A tap on the row goes to [itemClickListener], a change of
 * the check box to [checkListener]. (carlist.CarItem, the garage's row, takes the app's merged
 * click dispatchers instead of these callbacks.)
 */
class CarItem(
    val carData: Car,
    val itemClickListener: (CarItem) -> Unit,
    val checkListener: (CarItem, Boolean) -> Unit,
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.pelvizo_pending_car_item

    override fun initializeViewBinding(view: View): ViewBinding = PelvizoPendingCarItemBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        val row = binding as PelvizoPendingCarItemBinding
        row.plateText.text = carData.plate
        // The listener is set after the checked state, so binding does not report a change.
        row.checkBox.setOnCheckedChangeListener(null)
        row.checkBox.isChecked = carData.isChecked
        row.checkBox.setOnCheckedChangeListener { _, isChecked -> checkListener(this, isChecked) }
        row.root.setOnClickListener { itemClickListener(this) }
    }
}
