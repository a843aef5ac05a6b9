/*
 * Lets one class serve two layout shapes, with kind choosing which type the stored root view is
 * expected to be.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
    public final int kind;
    public final View view;

    public final TextView textView;

    public SwitchableBinding(View view, TextView textView, int kind) {
        this.kind = kind;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // kind 0 treats view as a constraint layout; any other value, such as 1 or -1, treats it
        // as an app-compat text view, and the cast throws ClassCastException when view is not of
        // that type.
        switch (this.kind) {
            case 0: {
                return (ConstraintLayout) this.view;
            }
            default:
                return (AppCompatTextView) this.view;
        }
    }
}
