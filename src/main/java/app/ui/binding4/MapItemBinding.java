/*
 * Carries the views of one store row in the car map list, so the list can fill each view directly.
 * Nothing is computed here: the constructor only stores references, and getRoot returns the row's
 * ConstraintLayout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding of one store row of the car map list (built by MapItem.createViewBinding). */
public final class MapItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView closedLabel;
    public final AppCompatImageView creditCardIcon;
    public final AppCompatImageView workingHoursIcon;
    public final MaterialTextView workingHoursText;
    public final AppCompatImageView pixIcon;
    public final MaterialTextView distanceText;
    public final ImageView storeImage;
    public final MaterialTextView nameText;
    public final TextView walletText;

    /**
     * Three AppCompatImageView and three MaterialTextView parameters share their types, so
     * argument order is the only guard. For example, passing pixIcon where creditCardIcon belongs
     * compiles and shows the wrong icon.
     */
    public MapItemBinding(ConstraintLayout root, TextView closedLabel, AppCompatImageView creditCardIcon,
            AppCompatImageView workingHoursIcon, MaterialTextView workingHoursText, AppCompatImageView pixIcon,
            MaterialTextView distanceText, ImageView storeImage, MaterialTextView nameText, TextView walletText) {
        this.root = root;
        this.closedLabel = closedLabel;
        this.creditCardIcon = creditCardIcon;
        this.workingHoursIcon = workingHoursIcon;
        this.workingHoursText = workingHoursText;
        this.pixIcon = pixIcon;
        this.distanceText = distanceText;
        this.storeImage = storeImage;
        this.nameText = nameText;
        this.walletText = walletText;
    }

    /**
     * Returns the ConstraintLayout given as the first argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
