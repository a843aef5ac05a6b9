/*
 * Eases a view's vertical translation from translationY back to zero while an insets animation
 * runs. If translationY is left at 0, the view does not move.
 */
package app.bottomsheet;

import com.google.android.material.animation.AnimationUtils;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class BottomSheetInsetsCallback extends WindowInsetsAnimationCompat.Callback {

    public final View targetView;

    public final int locationOnScreen[] = new int[2];

    public int lastTranslation;

    public int translationY;

    // Moves the view along with an animation of the IME (type mask 8)
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat animation = it.next();
            if ((animation.getTypeMask() & 8) != 0) {
                // Only the first animation whose mask has bit 8 set drives the view. Example:
                // translationY 120 at an interpolated fraction of 0.25 gives 90.
                this.targetView.setTranslationY(AnimationUtils.lerp((float) this.translationY, 0f, animation.getInterpolatedFraction()));
                break;
            }
        }
        return insets;
    }

    public BottomSheetInsetsCallback(View view) {
        // DISPATCH_MODE_STOP keeps this animation from being dispatched on to the view's children.
        super(DISPATCH_MODE_STOP);
        this.targetView = view;
    }
}
