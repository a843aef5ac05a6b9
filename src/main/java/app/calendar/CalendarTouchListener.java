/*
 * Handles touches for two kinds of target. For kind 0 the target is a CalendarFragment and each
 * event is passed to its gesture detector, whose result is returned. For other kinds the target is
 * the carousel, whose auto-scroll runnable is cancelled or rescheduled depending on the action.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;


import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;

import java.util.Locale;

/** Touch listener shared by the calendar grid (kind 0) and the informative carousel (any other kind). */
public final class CalendarTouchListener implements View.OnTouchListener {

    /**
     * Cast by kind to CalendarFragment or the carousel, so kind and target have to match.
     */
    public final Object target;
    public final int kind;

    public CalendarTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                Locale locale = CalendarFragment.brazilLocale;
                CalendarFragment fragment = (CalendarFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GestureDetector detector = fragment.gestureDetector;
                if (detector != null) {
                    return detector.onTouchEvent(event);
                }
                // Reached only if the grid is touched before onViewCreated has created the
                // detector.
                Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                throw null;
            default:
                FcaInformativeCarousel carousel = (FcaInformativeCarousel) target;
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                int action = event.getAction();
                Handler handler = carousel.handler;
                Runnable autoScrollRunnable = carousel.autoScrollRunnable;
                // Pause auto scrolling while touched, resume it once the finger is lifted or the gesture is cancelled
                if (action != 0) {
                    // Codes are the MotionEvent actions 0 down, 1 up, 2 move and 3 cancel. Down
                    // and move remove pending runs; up and cancel schedule one 10,000 ms later.
                    if (action == 1) {
                        handler.postDelayed(autoScrollRunnable, (long) 10000);
                    } else if (action == 2) {
                        handler.removeCallbacks(autoScrollRunnable);
                    } else if (action == 3) {
                        handler.postDelayed(autoScrollRunnable, (long) 10000);
                    }
                    // False in every case, so the event still reaches the view's own touch
                    // handling.
                    return false;
                }
                handler.removeCallbacks(autoScrollRunnable);
        return false;
        }
    }
}
