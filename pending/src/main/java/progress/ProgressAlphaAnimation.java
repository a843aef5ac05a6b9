/*
 * Fades the layout's progress drawable from one alpha value to another over the animation's run.
 */
package progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public ProgressAlphaAnimation( SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        super();
        this.layout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        CircularProgressDrawable circularProgressDrawable = this.layout.mProgress;
        // The alpha is interpolated linearly and truncated. For example, going from 76 to 255 at
        // time 0.5 gives 165.5, which becomes 165. setAlpha also invalidates the drawable.
        circularProgressDrawable.setAlpha((int) ((( this.endAlpha - this.startAlpha) * interpolatedTime) + this.startAlpha));
    }
}
