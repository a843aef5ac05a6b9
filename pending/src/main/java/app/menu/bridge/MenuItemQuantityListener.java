/*
 * Passes a quantity picked on the menu item screen to the fragment's view model and then tells the
 * view model it changed.
 */
package app.menu.bridge;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.ItemDetailsViewModel;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemQuantityListener implements Function2 {
    public final MenuItemDetailsFragment fragment;

    public MenuItemQuantityListener(MenuItemDetailsFragment menuItemDetailsFragment) {
        this.fragment = menuItemDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer, and the second is ignored.
        int intValue = ((Integer) obj).intValue();
        MenuItemDetailsFragment menuItemDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuItemDetailsFragment, "this$0");
        ItemDetailsViewModel viewModel = menuItemDetailsFragment.getViewModel();
        // The quantity is stored before onQuantityChanged runs, so that call sees the new value.
        viewModel.quantity = intValue;
        viewModel.onQuantityChanged();
        return Unit.INSTANCE;
    }
}
