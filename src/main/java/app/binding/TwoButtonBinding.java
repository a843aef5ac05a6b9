/*
 * Binds a constraint-layout root and two material buttons, stored from B1 and B2 as firstButton
 * and secondButton in that order and never reassigned; getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
    public final  ConstraintLayout root;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public TwoButtonBinding(ConstraintLayout constraintLayout,MaterialButton B1,  MaterialButton B2){
        this.root = constraintLayout;
        this.firstButton = B1;
        this.secondButton = B2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}
