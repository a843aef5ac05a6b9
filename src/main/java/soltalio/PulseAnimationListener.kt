package soltalio

import android.animation.ValueAnimator
import com.zaldetra.cart.toll.databinding.BravolioProcessTagPaymentFragmentBinding

/**
 * The tag payment processing screen's pulse: each frame's colour (the animator runs an
 * ArgbEvaluator over colours, so the value is an Int) tints the loading indicator.
 */
class PulseAnimationListener(
    private val binding: BravolioProcessTagPaymentFragmentBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.loadingIndicator.setColorFilter(animation.animatedValue as Int)
    }
}
