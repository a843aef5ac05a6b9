package dordarel

import android.animation.ValueAnimator
import com.zaldetra.cart.toll.databinding.BravolioProcessDordaRelPaymentFragmentBinding

/**
 * The tag order processing screen's pulse: each frame's colour (the animator runs an ArgbEvaluator
 * over colours, so the value is an Int) tints the loading indicator.
 */
class DordaRelColorListener(
    private val binding: BravolioProcessDordaRelPaymentFragmentBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.loadingIndicator.setColorFilter(animation.animatedValue as Int)
    }
}
