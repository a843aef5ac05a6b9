/*
 * Swallows all touches on the view it is attached to: returning true from onTouch stops the view's
 * own touch handling from running.
 */
package app.carousel;

import android.view.MotionEvent;
import android.view.View;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;

public final class CarouselTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultPosition = 0;
        // Consumes every touch event
        return true;
    }
}
