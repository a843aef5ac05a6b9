/*
 * View binding whose root is a MaterialCardView containing a RadioButton and a text label.
 */
package viewbinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardRadioHolder implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    public final RadioButton radioButton;
    public final AppCompatTextView label;

    public CardRadioHolder(MaterialCardView card, RadioButton radioButton, AppCompatTextView label) {
        this.card = card;
        this.radioButton = radioButton;
        this.label = label;
    }

    /**
     * Returns the card itself, so card is both a bound reference and the root of this binding.
     */
    @Override
    public final View getRoot() {
        return this.card;
    }
}
