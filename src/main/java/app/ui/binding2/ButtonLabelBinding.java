/*
 * Groups a ConstraintLayout root with one button and one text view and exposes them as final
 * fields. getRoot returns the root. No lookup happens here, because callers pass in views they
 * have already found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonLabelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button button;
    public final TextView textView;

    public ButtonLabelBinding(
            ConstraintLayout rootLayout,
            Button button,
            TextView textView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
