/*
 * Holds a ConstraintLayout root and two text views, each stored as passed; getRoot returns the
 * root.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoTextsAltBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView firstText;
    public final TextView secondText;

    /**
     * The texts are bound by position, so the first argument becomes firstText and the second
     * becomes secondText.
     */
    public ConstraintTwoTextsAltBinding(
            ConstraintLayout root,
            TextView firstText,
            TextView secondText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
