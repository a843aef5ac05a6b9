/*
 * Pairs a ConstraintLayout root with its single MaterialButton and returns the layout as the root
 * view.
 */
package app.selbetra;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    /**
     * Both references are stored as given; nothing here looks them up or checks them for null.
     */
    public ConstraintButtonBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }



    @Override
    public View getRoot() {
        return this.root;
    }
}
