package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import Eq.l_2;

import lifecyclescope.ViewModelScopes;

import sq.e_2;

/**
 * Add-button handler. It reads the form state from the side-options adapter at click time and
 * starts adding the product to the cart.
 */
public final class AddToCartClickListener implements l_2 {
    public final MenuItemDetailsFragment fragment;

    public AddToCartClickListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object o) {
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        FormState formState = fragment.getSideOptionsAdapter().formState;
        kotlinx.coroutines.b_2.a(ViewModelScopes.scope(viewModel), null, null,
                new MenuItemDetailsViewModel$addProductToCart$1(formState, viewModel, null), 3);
        return e_2.a;
    }
}
