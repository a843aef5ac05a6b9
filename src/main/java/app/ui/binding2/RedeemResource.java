/*
 * Holds the views of one map item row, already found, so code that holds the binding reaches each
 * view through a field. It computes nothing. Every field is final, so a binding cannot be pointed
 * at other views; a different row needs a new instance. getRoot returns the ConstraintLayout that
 * contains them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Used by MapItemAdapter, which looks the views up itself and
 * builds this: the views of one map item row (a station or store card with its two actions).
 */
public final class RedeemResource implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final ChipGroup chipGroup;
    public final LinearLayoutCompat paymentTypesLayout;
    public final ImageView imageView;
    public final MaterialTextView textViewAddress;
    public final MaterialTextView textViewDistance;
    public final MaterialTextView textViewTitle;
    public final MaterialTextView textViewWorkingHours;

    /**
     * Arguments are matched only by position, and the constructor has two MaterialButton and four
     * MaterialTextView parameters, so swapping two of them still compiles but binds the wrong
     * view. References are stored as given, with no null check: a missing view fails only when its
     * field is used.
     */
    public RedeemResource(ConstraintLayout root, MaterialButton buttonPrimary, MaterialButton buttonSecondary, ChipGroup chipGroup,
            LinearLayoutCompat paymentTypesLayout, ImageView imageView, MaterialTextView textViewAddress,
            MaterialTextView textViewDistance, MaterialTextView textViewTitle, MaterialTextView textViewWorkingHours) {
        this.root = root;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.chipGroup = chipGroup;
        this.paymentTypesLayout = paymentTypesLayout;
        this.imageView = imageView;
        this.textViewAddress = textViewAddress;
        this.textViewDistance = textViewDistance;
        this.textViewTitle = textViewTitle;
        this.textViewWorkingHours = textViewWorkingHours;
    }

    /**
     * The ViewBinding contract requires the row's outer view, here the ConstraintLayout, not one
     * of its children.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
