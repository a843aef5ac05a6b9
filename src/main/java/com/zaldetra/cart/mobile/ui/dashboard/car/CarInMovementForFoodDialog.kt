package com.zaldetra.cart.mobile.ui.dashboard.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.CarInMovementForFoodDialogBinding
import com.zaldetra.cart.utils.viewBinding

/**
 * HomeCarActivity and DashboardCarFragment show it: the prompt
 * shown while the car is moving, offering to order food by voice instead of by touch. The mic
 * button closes the prompt and runs the host's action (the host then opens the audio recorder);
 * the close button only closes it. It is not cancelable otherwise.
 */
class CarInMovementForFoodDialog : DialogFragment() {

    private val binding by viewBinding(CarInMovementForFoodDialogBinding::bind)

    /** Runs after the prompt is closed by its mic button. */
    var onMicButtonClick: () -> Unit = {}

    /** The same action, under the name the dashboard sets it by. */
    var onMicClicked: () -> Unit
        get() = onMicButtonClick
        set(value) {
            onMicButtonClick = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.car_in_movement_for_food_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMic.setOnClickListener {
            dismissAllowingStateLoss()
            onMicButtonClick()
        }
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
