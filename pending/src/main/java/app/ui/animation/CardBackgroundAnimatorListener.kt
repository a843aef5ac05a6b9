/*
 * Paints a view holder's card background with each animation frame's value.
 */
package app.ui.animation

import android.animation.ValueAnimator

class CardBackgroundAnimatorListener(private val holder: VoucherAdapter.VoucherViewHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that produces Int values, for example one built with
        // ofArgb.
        val backgroundColor = animation.animatedValue as Int
        holder.cardView.setCardBackgroundColor(backgroundColor)
    }
}
