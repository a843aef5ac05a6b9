/*
 * Shows a help dialog that closes from its button or, being cancelable, the back key.
 */
package com.zaldetra.cart.food.foodcore.components.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.food.foodcore.databinding.CarCheckInHelpFragmentBinding
import com.zaldetra.cart.utils.viewBinding

class CarCheckInHelpFragment : DialogFragment(2131558483) {

    private val binding by viewBinding(CarCheckInHelpFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083612)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding needs the created view, so the listener is attached here rather than in
        // onCreate.
        binding.button.setOnClickListener { dismiss() }
    }
}
