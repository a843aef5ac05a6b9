/*
 * Holds the views of a ConstraintLayout screen built around a CarRecyclerView list, with title and
 * subtitle text, primary and secondary buttons, and two images; getRoot returns the
 * ConstraintLayout.
 */
package app.selbetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.auto.sdk.ui.CarRecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CarListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CarRecyclerView list;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView icon;
    public final ImageView badge;


    /**
     * The parameter order differs from the field order: icon, both buttons, list, badge, then
     * title and subtitle. Views of the same type swapped by a caller still compile but land in the
     * wrong fields.
     */
    public CarListBinding(ConstraintLayout root, ImageView icon, MaterialButton primaryButton, MaterialButton secondaryButton, CarRecyclerView list, ImageView badge, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.icon= icon;
        this.primaryButton = primaryButton;
        this.secondaryButton= secondaryButton;
        this.list= list;
        this.badge= badge;
        this.titleText= titleText;
        this.subtitleText= subtitleText;
    }


    @Override
    public View getRoot() {
        return this.root;
    }
}
