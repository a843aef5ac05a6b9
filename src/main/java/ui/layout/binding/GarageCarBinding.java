/*
 * Holds the views of a garage car screen: a toolbar, two buttons, a text view and a custom car
 * card under a ConstraintLayout root.
 */
package ui.layout.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.garage.component.GarageCarCardView;
import com.google.android.material.appbar.MaterialToolbar;

public final class GarageCarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * A custom card view from the garage component package.
     */
    public final GarageCarCardView garageCarCard;

    public final AppCompatTextView textView;

    public final MaterialToolbar toolbar;

    /**
     * References are stored as given, with no checks.
     */
    public GarageCarBinding(ConstraintLayout rootView, Button firstButton, Button secondButton, GarageCarCardView garageCarCard, AppCompatTextView textView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.garageCarCard = garageCarCard;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
