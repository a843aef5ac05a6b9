/*
 * View binding for a ConstraintLayout screen holding a CarKeyboardView, an edit text, a toolbar, a
 * label, a frame and a button. It keeps the references passed to its constructor and returns the
 * root from getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.commonui.car.CarKeyboardView;
import com.google.android.material.appbar.MaterialToolbar;

public final class CarKeyboardHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final CarKeyboardView keyboard;
    public final AppCompatEditText editText;
    public final FrameLayout frame;
    public final AppCompatTextView label;
    public final MaterialToolbar toolbar;
    /** The field the typed value is shown in (the edit text). */
    public final AppCompatEditText valueField;

    public CarKeyboardHolder(ConstraintLayout root, Button button, CarKeyboardView keyboard, AppCompatEditText editText, FrameLayout frame, AppCompatTextView label, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.keyboard = keyboard;
        this.editText = editText;
        this.frame = frame;
        this.label = label;
        this.toolbar = toolbar;
        // valueField gets the same AppCompatEditText as editText, so both fields refer to one
        // view, and text set through either field appears in that view.
        this.valueField = editText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
