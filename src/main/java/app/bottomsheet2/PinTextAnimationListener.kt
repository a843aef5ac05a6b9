/*
 * Scales the PIN view's text size and opacity by the animator's current value, then requests a
 * redraw.
 */
package app.bottomsheet2

import android.animation.ValueAnimator
import com.zaldetra.cart.components.PinInputView

    class PinTextAnimationListener(
        private val pinInputView: PinInputView
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            pinInputView.textPaint!!.apply {
                textSize = value * pinInputView.getTextSize()
                // For example, a value of 0.5 gives (255 * 0.5).toInt() = 127.
                alpha = (0xFF * value).toInt()
            }
            pinInputView.postInvalidate()
        }
    }
