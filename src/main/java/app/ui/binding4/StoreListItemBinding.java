/*
 * Keeps one store card's views in final fields, so code holding the binding reaches each view
 * without searching for it. getRoot returns the MaterialCardView around the card.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/** Binding of one store card of the store list (built by StoreListAdapter.onCreateViewHolder). */
public final class StoreListItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ChipGroup paymentChips;
    public final LinearLayoutCompat paymentContainer;
    public final TextView addressText;
    public final TextView distanceText;
    public final ImageView storeImage;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView pickupText;
    public final TextView storeTypeText;
    public final TextView workingHoursText;

    /**
     * Seven TextView parameters are split only by the ImageView storeImage, so any two TextView
     * arguments can be swapped without a compile error. The order at the call site must follow
     * this signature exactly, or, for example, a phone number would appear as the address.
     */
    public StoreListItemBinding(MaterialCardView root, MaterialButton primaryButton, MaterialButton secondaryButton,
            ChipGroup paymentChips, LinearLayoutCompat paymentContainer, TextView addressText, TextView distanceText,
            ImageView storeImage, TextView nameText, TextView phoneText, TextView pickupText,
            TextView storeTypeText, TextView workingHoursText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.paymentChips = paymentChips;
        this.paymentContainer = paymentContainer;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.storeImage = storeImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.pickupText = pickupText;
        this.storeTypeText = storeTypeText;
        this.workingHoursText = workingHoursText;
    }

    /**
     * The card view itself is the root, not a layout inside it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
