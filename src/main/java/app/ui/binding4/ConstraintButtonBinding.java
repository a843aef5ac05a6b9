/*
 * View binding pairing a ConstraintLayout root with a single MaterialButton, exposing both as
 * fields and returning the root through the generic ViewBinding getRoot.
 */
package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    public ConstraintButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.root = constraintLayout;
        this.button = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
