/*
 * ViewPager2 adapter that turns each category in a list into a MenuPageFragment page. Product
 * clicks from every page are routed back through one replaceable callback.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cart.ui.ActionHandler;

import catalog.model.CatalogItemView;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;

import java.util.List;

import kotlin.Unit;

public final class MenuPagerAdapter extends FragmentStateAdapter {
    public final List<CatalogItemView> categories;
    /**
     * Can be replaced after construction. Pages call it through the adapter, so a new value also
     * reaches pages that were already created.
     */
    public Function1<? super ProductItemView, Unit> onProductClick;

    public MenuPagerAdapter(List<CatalogItemView> list, Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.categories = list;
        this.onProductClick = new ActionHandler(0);
    }

    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 passes a position from 0 to getItemCount() - 1, so get throws if the list
        // shrinks while pages are still requested.
        CatalogItemView catalogItemView = this.categories.get(position);
        MenuPageFragment.Companion companion = MenuPageFragment.Companion;
        MenuPageFragment.OnMenuItemSelectedListener listener = new MenuPageFragment.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(ProductItemView carMenuItemView) {
                Intrinsics.checkNotNullParameter(carMenuItemView, "productItemView");
                // Reads onProductClick at click time instead of capturing its value, which is what
                // lets a later assignment take effect.
                MenuPagerAdapter.this.onProductClick.invoke(carMenuItemView);
            }
        };

        Intrinsics.checkNotNullParameter(catalogItemView, "catalog");
        MenuPageFragment menuPageFragment = new MenuPageFragment();
        menuPageFragment.catalog = catalogItemView;
        menuPageFragment.listener = listener;
        return menuPageFragment;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
