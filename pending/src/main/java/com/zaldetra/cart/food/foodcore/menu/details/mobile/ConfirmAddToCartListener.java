package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import Eq.l_2;

import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;

import lifecyclescope.ViewModelScopes;

import sq.e_2;

/**
 * Bottom-sheet confirm handler. It empties the cart, starts adding the current item, announces
 * CartUpdated and closes the sheet.
 */
public final class ConfirmAddToCartListener implements l_2 {
    public final MenuItemDetailsFragment fragment;

    public ConfirmAddToCartListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object o) {
        FoodBottomSheet dialog = (FoodBottomSheet) o;
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        FormState formState = fragment.getSideOptionsAdapter().formState;
        // Replaces the current cart with the new item.
        viewModel.shoppingCart.clear();
        // The cart is cleared before the add is started.
        kotlinx.coroutines.b_2.a(ViewModelScopes.scope(viewModel), null, null,
                new MenuItemDetailsViewModel$addProductToCart$1(formState, viewModel, null), 3);
        ItemDetailsViewModel updatedViewModel = fragment.getViewModel();
        updatedViewModel.mutableEvents.k(ItemDetailsViewModel.ViewEvent.CartUpdated.INSTANCE);
        dialog.dismiss();
        return e_2.a;
    }
}
