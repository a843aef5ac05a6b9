/*
 * Animator listener that acts on only one event per mode, chosen at construction. Mode 0 makes a
 * View target visible when the animation starts. Mode 1 sets the z field of a
 * HideBottomViewOnScrollBehavior target to null when the animation ends. Every other mode and
 * event pair falls through to the adapter's empty default.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch taken in each callback. The target must be of the type that branch casts
     * it to, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public FadeInAnimatorListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                // Clear the behavior's running animator once it has finished
                ((HideBottomViewOnScrollBehavior) this.target).z = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // Make the view visible before it fades in
                ((View) this.target).setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
