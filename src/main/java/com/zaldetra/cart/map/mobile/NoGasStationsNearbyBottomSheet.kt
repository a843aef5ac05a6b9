/*
 * Shows a fragment with a primary and a secondary button and forwards their clicks to two
 * callbacks that do nothing until the host replaces them.
 */
package com.zaldetra.cart.map.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.auth.databinding.BottomSheetNoGasStationNearbyBinding
import com.zaldetra.cart.utils.viewBinding

class NoGasStationsNearbyBottomSheet : Fragment(R.layout.bottom_sheet_no_gas_station_nearby) {
    private val viewBinding by viewBinding(BottomSheetNoGasStationNearbyBinding::bind)
    
    var onPrimaryButtonClick: () -> Unit = {}
    @JvmField var onSecondaryButtonClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        with(viewBinding) {
            // The listeners read each callback property at click time, so a callback assigned
            // after the view exists still takes effect.
            secondaryButton.setOnClickListener { onSecondaryButtonClick() }
            primaryButton.setOnClickListener { onPrimaryButtonClick() }
        }
    }

    companion object {
    }
}
