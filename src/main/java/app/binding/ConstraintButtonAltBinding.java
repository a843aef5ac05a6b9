/*
 * Pairs a constraint-layout root with its single button so callers reach both without a view
 * lookup; both references are fixed at construction and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

  public final  class ConstraintButtonAltBinding  implements ViewBinding {

        public final ConstraintLayout  root;

        public final Button button;

        public ConstraintButtonAltBinding(ConstraintLayout constraintLayout ,Button button){
            this.root = constraintLayout;
            this.button = button;
        }

        @Override
        public View getRoot() {
            return this.root;
        }

}
