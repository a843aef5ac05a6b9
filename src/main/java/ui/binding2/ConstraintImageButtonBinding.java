/*
 * Holds a ConstraintLayout root together with an image view and a Material button found inside it.
 * Callers attach the root through getRoot and work with the image and the button through the two
 * public fields.
 */
package ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    public ConstraintImageButtonBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, MaterialButton button) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
