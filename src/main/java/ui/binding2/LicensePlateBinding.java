package ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Used by the merged click listener that reads it
 * (app.cart.ui.ClickListener, kind 2): a license plate form whose input holds the plate.
 */
public final class LicensePlateBinding implements ViewBinding {
    public final View root;
    public final TextInputEditText licensePlateInput;

    public LicensePlateBinding(View root, TextInputEditText licensePlateInput) {
        this.root = root;
        this.licensePlateInput = licensePlateInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
