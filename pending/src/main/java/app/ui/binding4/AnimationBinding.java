package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Pairs a ConstraintLayout root with a LottieAnimationView.
 */
public final class AnimationBinding implements g1.a_2 {
    public final LottieAnimationView animation;
    public final ConstraintLayout root;

    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
        this.animation = lottieAnimationView;
    }

    /**
     * Always returns the ConstraintLayout root, never the animation view.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
