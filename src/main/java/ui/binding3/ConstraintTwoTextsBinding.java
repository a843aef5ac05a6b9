/*
 * Holds a ConstraintLayout root with a title text and a subtitle text; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoTextsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The constructor takes the title before the subtitle, the reverse of the order of the field
     * declarations.
     */
    public ConstraintTwoTextsBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
