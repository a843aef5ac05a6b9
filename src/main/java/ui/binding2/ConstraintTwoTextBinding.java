/*
 * Holds a ConstraintLayout root with a title TextView and a subtitle TextView.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoTextBinding implements ViewBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * The two text views share a type, so passing them in the wrong order compiles but puts each
     * text on the other view.
     */
    public ConstraintTwoTextBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
