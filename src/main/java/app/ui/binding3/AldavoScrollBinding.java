/*
 * Groups a ScrollView root with an action row, a card row, a three-column row and a confirm
 * button. Nothing here looks views up, so the caller supplies each one through the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ScrollView;

import com.zaldetra.cart.legal.aldavo.components.CardActionItemView;
import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView;
import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class AldavoScrollBinding implements ViewBinding {

    public final ScrollView scrollView;

    public final TwoColsSingleLineActionView firstActionView;

    public final CardActionItemView cardActionView;

    public final ThreeColsDoubleLineActionView thirdActionView;

    public final MaterialButton confirmButton;

    public AldavoScrollBinding(ScrollView scrollView, TwoColsSingleLineActionView firstActionView, CardActionItemView cardActionView, ThreeColsDoubleLineActionView thirdActionView, MaterialButton confirmButton) {
        this.scrollView = scrollView;
        this.firstActionView = firstActionView;
        this.cardActionView = cardActionView;
        this.thirdActionView = thirdActionView;
        this.confirmButton = confirmButton;
    }

    /** The credit card row. */
    public final CardActionItemView getCardActionItem() {
        // Returns the same object as the public cardActionView field, so reads through either name
        // see one view.
        return cardActionView;
    }

    @Override
    public final View getRoot() {
        // getRoot yields the ScrollView, the outermost view held by this binding.
        return scrollView;
    }
}
