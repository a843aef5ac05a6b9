/*
 * Pairs a ConstraintLayout root with one TextView inside it, so the text can be set through the
 * field while getRoot supplies the root for attaching.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout rootLayout, TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
