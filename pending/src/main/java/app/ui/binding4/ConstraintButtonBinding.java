package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Fixed pairing of a ConstraintLayout root with a single MaterialButton.
 */
public final class ConstraintButtonBinding implements g1.a_2 {
    public final ConstraintLayout root;
    public final MaterialButton button;

    public ConstraintButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.root = constraintLayout;
        this.button = materialButton;
    }

    /**
     * Always returns the ConstraintLayout passed to the constructor.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
