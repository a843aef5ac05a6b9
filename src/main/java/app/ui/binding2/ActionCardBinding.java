/*
 * Holds a card layout's root ConstraintLayout with its action button and title text, and returns
 * that root as the view to attach.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order: the title comes first and the root second.
     */
    public ActionCardBinding(
            TextView titleView,
            ConstraintLayout rootLayout,
            MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
