/*
 * Holds a ConstraintLayout root with one text view and one AppCompatImageView. All three are set
 * once through the constructor and never reassigned, since every field is final.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView textView;

    public final AppCompatImageView imageView;

    public ConstraintTextImageBinding(ConstraintLayout root, TextView textView, AppCompatImageView imageView) {
        this.root = root;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the ConstraintLayout given as root.
        return root;
    }
}
