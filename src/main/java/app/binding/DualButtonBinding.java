/*
 * Binds a constraint-layout root to two material buttons; the constructor stores B1 as firstButton
 * and B2 as secondButton, so argument order alone decides which field each button lands in.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final ConstraintLayout root ;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public DualButtonBinding( ConstraintLayout constraintLayout , MaterialButton B1 , MaterialButton B2){
        root = constraintLayout;
        firstButton = B1;
        secondButton = B2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
