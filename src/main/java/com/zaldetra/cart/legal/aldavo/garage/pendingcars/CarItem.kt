package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.PelvizoPendingCarItemBinding
import com.zaldetra.cart.garage.Car

/**
 * One car of the Aldavo pending-registration list (AldavoPendingCarsRegisterFragment): its plate
 * and a check box showing [Car.isChecked]; a change of the check box hands the car to
 * [onCheckedChange].
 */
class CarItem(
    val car: Car,
    private val onCheckedChange: (Car) -> Unit,
) : AdapterItem() {

    override fun getLayout(): Int = R.layout.pelvizo_pending_car_item

    override fun initializeViewBinding(view: View): ViewBinding = PelvizoPendingCarItemBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        val row = binding as PelvizoPendingCarItemBinding
        row.plateText.text = car.plate
        // The listener is set after the checked state, so binding does not report a change.
        row.checkBox.setOnCheckedChangeListener(null)
        row.checkBox.isChecked = car.isChecked
        row.checkBox.setOnCheckedChangeListener { _, _ -> onCheckedChange(car) }
    }
}
