/*
 * View binding for a ConstraintLayout holding two MaterialButtons, a ChipGroup, an image, a
 * TextView label and a LegalFrameBinding. It stores what it is given and returns root from
 * getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.legal.view.LegalFrameBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialButton secondButton;
    public final ChipGroup chipGroup;
    public final AppCompatImageView image;
    public final LegalFrameBinding content;
    public final TextView label;

    /**
     * button and secondButton are both MaterialButton, so callers must pass them in this order;
     * swapping them still compiles without error.
     */
    public ChipGroupHolder(ConstraintLayout root, MaterialButton button, MaterialButton secondButton, ChipGroup chipGroup, AppCompatImageView image, LegalFrameBinding content, TextView label) {
        this.root = root;
        this.button = button;
        this.secondButton = secondButton;
        this.chipGroup = chipGroup;
        this.image = image;
        this.content = content;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
