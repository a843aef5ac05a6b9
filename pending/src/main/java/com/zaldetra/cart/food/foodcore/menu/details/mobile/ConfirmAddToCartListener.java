/*
 * Confirm callback for a bottom-sheet dialog that starts a fresh cart with the current item. It
 * empties the view model's shopping cart, launches the addProductToCart coroutine with the current
 * form state, posts CartUpdated to the view model's events and dismisses the dialog. The cart is
 * cleared before the add is launched, so this clear cannot remove the newly added item.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.functions.Function1;

import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;

import lifecyclescope.ViewModelScopes;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmAddToCartListener implements Function1 {
    public final MenuItemDetailsFragment fragment;

    public ConfirmAddToCartListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be the FoodBottomSheet; any other type throws ClassCastException.
        FoodBottomSheet dialog = (FoodBottomSheet) o;
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        FormState formState = fragment.getSideOptionsAdapter().formState;
        // Replaces the current cart with the new item.
        viewModel.shoppingCart.clear();
        BuildersKt.launch(ViewModelScopes.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuItemDetailsViewModel$addProductToCart$1(formState, viewModel, null));
        ItemDetailsViewModel updatedViewModel = fragment.getViewModel();
        updatedViewModel.mutableEvents.setValue(ItemDetailsViewModel.ViewEvent.CartUpdated.INSTANCE);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
