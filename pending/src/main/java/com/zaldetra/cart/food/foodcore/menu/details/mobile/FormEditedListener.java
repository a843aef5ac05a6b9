package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import Eq.l_2;

import app.cart.model.CartBoxSubItem;
import app.cart.model.CartItemAttachment;

import lifecyclescope.ViewModelScopes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * On every form edit, this starts the view model's edit handling. It then recomputes the extra
 * cost of all ticked sides and refreshes the shown price.
 */
public final class FormEditedListener implements l_2 {
    public final MenuItemDetailsFragment fragment;

    public FormEditedListener(MenuItemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object o) {
        FormState form = (FormState) o;
        ItemDetailsViewModel viewModel = fragment.getViewModel();
        kotlinx.coroutines.b_2.a(ViewModelScopes.scope(viewModel), null, null,
                new MenuItemDetailsViewModel$onFormEdited$1(form, viewModel, null), 3);
        ArrayList<CartItemAttachment> sections = form.buildSideSections();
        ArrayList<CartBoxSubItem> selectedSides = new ArrayList<>();
        for (CartItemAttachment section : sections) {
            Map<CartBoxSubItem, Boolean> customization = section.customization;
            // Only entries whose value is true count as chosen. The linked map keeps them in their
            // original order.
            LinkedHashMap<CartBoxSubItem, Boolean> selected = new LinkedHashMap<>();
            for (Map.Entry<CartBoxSubItem, Boolean> entry : customization.entrySet()) {
                if (entry.getValue()) {
                    selected.put(entry.getKey(), entry.getValue());
                }
            }
            tq.l_2.J(selectedSides, selected.keySet());
        }
        // The total is zero when nothing is ticked, so the price falls back to the base price
        // times the quantity.
        double total = 0.0;
        for (CartBoxSubItem subItem : selectedSides) {
            total += subItem.getExtraCost();
        }
        // This must be set before updatePrice, which reads it.
        viewModel.optionsTotal = total;
        viewModel.updatePrice();
        return sq.e_2.a;
    }
}
