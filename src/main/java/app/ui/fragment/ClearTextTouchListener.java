package app.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.billing.listeners.ActionHandler;

/**
 * Treats a touch at or to the right of the end padding edge, where a trailing drawable sits, as a
 * tap on that drawable. Touches elsewhere return false and reach the view as usual.
 */
public final class ClearTextTouchListener implements View.OnTouchListener {
    public final ActionHandler callback;
    public final TextInputEditText editText;


    public ClearTextTouchListener(ActionHandler callback, TextInputEditText editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActionHandler actionHandler = this.callback;
        TextInputEditText textInputEditText = this.editText;
        // Touches on the trailing drawable area are consumed; the handler runs on ACTION_UP.
        if ((view instanceof EditText) && motionEvent.getX() >= ((float) (((EditText) view).getWidth() - ((EditText) view).getTotalPaddingRight()))) {
            // The handler fires once per completed tap while DOWN and
            // MOVE in the same area are still consumed.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                actionHandler.invoke(textInputEditText);
            }
            return true;
        }
        return false;
    }
}
