package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * One row of the store menu list (layout 0x7f0d012e). The root ConstraintLayout is the row's
 * container; the text views come in the order of their ids.
 */
public final class MenuItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final MaterialButton button;
    public final TextView address;
    public final MaterialTextView distance;
    public final MaterialTextView name;
    public final MaterialTextView privateStore;
    public final MaterialTextView workingHours;

    public MenuItemBinding(ConstraintLayout container, MaterialButton button, MaterialTextView address, MaterialTextView distance, MaterialTextView name, MaterialTextView privateStore, MaterialTextView workingHours) {
        this.container = container;
        this.button = button;
        this.address = address;
        this.distance = distance;
        this.name = name;
        this.privateStore = privateStore;
        this.workingHours = workingHours;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
