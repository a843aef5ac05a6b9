/*
 * Observes changes and routes each new value by the id fixed at construction. With id 0 it fills a
 * menu item details screen from a MenuItemDetails. With any other id it hands the value to the
 * target's j method. The target is untyped and is cast only when a value arrives, so the id and
 * the target's class must match or onChanged throws ClassCastException.
 */
package app.menu.bridge;

import androidx.lifecycle.Observer;

import app.selbetra.MenuItemDetailsBinding;
import app.ui.Konfix;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetails;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import t.j_2;

public final class DetailsObserver implements Observer {
    public final int id;
    public final Object target;

    public DetailsObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    // The id selects how the captured target handles the new value.
    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.id) {
            case 0: {
                MenuItemDetails menuItemDetails = (MenuItemDetails) obj;
                MenuItemDetailsFragment menuItemDetailsFragment = (MenuItemDetailsFragment) target;
                Intrinsics.checkNotNullParameter(menuItemDetailsFragment, "this$0");
                // A null value throws here, before any view is touched, so the screen is never
                // left half updated by a null.
                Intrinsics.checkNotNull(menuItemDetails);
                MenuItemDetailsBinding binding = menuItemDetailsFragment.getBinding();
                binding.tvProductTitle.setText(menuItemDetails.name);
                binding.tvProductDescription.setText(menuItemDetails.description);
                Konfix.loadFrom(binding.ivProduct, menuItemDetails.imageUrl, 2131230968, null);
                // The side options list is passed to the fragment's adapter as is, after the
                // title, description and image are set.
                menuItemDetailsFragment.getSideOptionsAdapter().submitList(menuItemDetails.sideOptions);
                return;
            }
            default:
                ((j_2.a_2) target).j(obj);
                return;
        }
    }
}
