/*
 * Consumes every touch it receives by returning true, so no touch passes on to views beneath.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
