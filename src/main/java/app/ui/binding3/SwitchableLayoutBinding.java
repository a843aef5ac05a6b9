/*
 * Serves three layouts with one type. kind decides how getRoot casts root, while the four child
 * views are stored as plain View references.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ViewGroup root;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public SwitchableLayoutBinding(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            // Kinds 0 and 1 both expect a ConstraintLayout root; any other root type makes the
            // cast throw ClassCastException.
            case 0: {
                return (ConstraintLayout) root;
            }
            case 1: {
                return (ConstraintLayout) root;
            }
            case 2:
            // Kind 2 and any other value, for example -1, cast root to LinearLayout.
            default: {
                return (LinearLayout) root;
            }
        }
    }
}
