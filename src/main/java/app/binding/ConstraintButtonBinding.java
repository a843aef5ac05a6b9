/*
 * Keeps a constraint-layout root and one button inside it as final fields, set once in the
 * constructor; getRoot exposes the layout as the binding's top view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

  public final  class ConstraintButtonBinding  implements ViewBinding {

    public final ConstraintLayout  root;

    public final Button button;

    public ConstraintButtonBinding(ConstraintLayout constraintLayout ,Button button){
        this.root = constraintLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
