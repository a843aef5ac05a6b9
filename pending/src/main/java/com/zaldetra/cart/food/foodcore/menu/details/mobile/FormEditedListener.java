/*
 * Reacts to an edit of the side-options form. It launches the onFormEdited coroutine with the new
 * form, then sums the extra cost of every side marked true across the form's side sections. It
 * stores that sum as the view model's optionsTotal and refreshes the shown price.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.functions.Function1;

import app.cart.model.CartBoxSubItem;
import app.cart.model.CartItemAttachment;

import lifecyclescope.ViewModelScopes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FormEditedListener implements Function1 {
    public final MenuItemDetailsFragment fragment;

    public FormEditedListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        FormState form = (FormState) o;
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelScopes.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuItemDetailsViewModel$onFormEdited$1(form, viewModel, null));
        ArrayList<CartItemAttachment> sections = form.buildSideSections();
        ArrayList<CartBoxSubItem> selectedSides = new ArrayList<>();
        for (CartItemAttachment section : sections) {
            Map<CartBoxSubItem, Boolean> customization = section.customization;
            LinkedHashMap<CartBoxSubItem, Boolean> selected = new LinkedHashMap<>();
            for (Map.Entry<CartBoxSubItem, Boolean> entry : customization.entrySet()) {
                // False entries are dropped, and a null flag would throw NullPointerException when
                // unboxed.
                if (entry.getValue()) {
                    selected.put(entry.getKey(), entry.getValue());
                }
            }
            // All sections go into one list before summing, so a side selected in two sections
            // counts twice.
            CollectionsKt.addAll(selectedSides, selected.keySet());
        }
        // Example: chosen sides costing 1.50 and 0.75 give a total of 2.25, and no chosen sides
        // give 0.0.
        double total = 0.0;
        for (CartBoxSubItem subItem : selectedSides) {
            total += subItem.getExtraCost();
        }
        // This must be set before updatePrice, which reads optionsTotal.
        viewModel.optionsTotal = total;
        viewModel.updatePrice();
        return Unit.INSTANCE;
    }
}
