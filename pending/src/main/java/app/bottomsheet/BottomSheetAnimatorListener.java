/*
 * Drives a bottom sheet's shape drawable from a value animation, passing each frame's animated
 * value to the drawable's interpolation.
 */
package app.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float animator; an animator of any other value type throws
        // ClassCastException here.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        MaterialShapeDrawable shapeDrawable = bottomSheetBehavior.A;
        // Frames are skipped while the behavior's field A holds no drawable.
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(animatedValue);
        }
    }

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheet = bottomSheetBehavior;
    }

    public final BottomSheetBehavior bottomSheet;
}
