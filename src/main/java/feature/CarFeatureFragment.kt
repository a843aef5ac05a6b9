package feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.CarFeatureFragmentBinding
import com.zaldetra.cart.utils.viewBinding

/**
 * Opened by DashboardCarFragment for a car-feature deep link (the
 * ethanol route): the car's feature information screen. Its button goes back to the screen it was
 * opened from.
 */
class CarFeatureFragment : Fragment(R.layout.car_feature_fragment) {

    private val binding by viewBinding(CarFeatureFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.carFeatureBack.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
