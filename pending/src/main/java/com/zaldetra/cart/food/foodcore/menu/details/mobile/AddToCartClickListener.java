/*
 * Click callback for adding the current item: it takes the fragment's view model and the
 * side-options form state, then launches the addProductToCart coroutine in the view model's scope.
 * The click argument is ignored.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.functions.Function1;

import lifecyclescope.ViewModelScopes;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddToCartClickListener implements Function1 {
    public final MenuItemDetailsFragment fragment;

    public AddToCartClickListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        // The form state is read at click time, so the coroutine gets the choices as they stand
        // then.
        FormState formState = fragment.getSideOptionsAdapter().formState;
        BuildersKt.launch(ViewModelScopes.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuItemDetailsViewModel$addProductToCart$1(formState, viewModel, null));
        return Unit.INSTANCE;
    }
}
