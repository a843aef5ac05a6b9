/*
 * View binding for a layout whose root is a ConstraintLayout holding one Lottie animation view,
 * with getRoot returning that root to generic ViewBinding callers.
 */
package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class AnimationBinding implements ViewBinding {
    public final LottieAnimationView animation;
    public final ConstraintLayout root;

    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
        this.animation = lottieAnimationView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
