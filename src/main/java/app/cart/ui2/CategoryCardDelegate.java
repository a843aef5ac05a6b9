/*
 * Shows one filter category as a tappable card. bind sets the card's stroke width, icon and title
 * from the stored filter data, and attaches a listener built from this item. NestedListDelegate
 * creates one of these for each filter and gives every one the same category-click callback.
 * initializeViewBinding needs the root to be a MaterialCardView with an icon child and a title
 * child.
 */
package app.cart.ui2;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.cart.databinding.CategoryCardBinding;
import app.cart.entries.EntryData;
import adapter.AdapterItem;
import app.ui.callbacks.own.ActionClickListener;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryCardDelegate extends AdapterItem {
    public final EntryData.LoyaltyItemFilterData category;
    public final Function1<EntryData.LoyaltyItemFilterData, Unit> onCategoryClick;

    public CategoryCardDelegate(EntryData.LoyaltyItemFilterData loyaltyItemFilterData, Function1<? super EntryData.LoyaltyItemFilterData, Unit> function1) {
        Intrinsics.checkNotNullParameter(loyaltyItemFilterData, "data");
        Intrinsics.checkNotNullParameter(function1, "onCategoryClick");
        this.category = loyaltyItemFilterData;
        // The cast only narrows the wildcard generic type so the field has an exact parameter
        // type. The function object is the same one passed in.
        this.onCategoryClick = (Function1<EntryData.LoyaltyItemFilterData, Unit>) function1;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558715;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        CategoryCardBinding categoryCardBinding = (CategoryCardBinding) binding;
        Intrinsics.checkNotNullParameter(categoryCardBinding, "viewBinding");
        View materialCardView = categoryCardBinding.root;
        // The listener gets this item, and through it both the category and the callback.
        materialCardView.setOnClickListener(new ActionClickListener(24, this));
        Resources resources = materialCardView.getResources();
        EntryData.LoyaltyItemFilterData loyaltyItemFilterData = this.category;
        // iconResId is resolved as a dimension resource and rounded to whole pixels. If it does
        // not name a dimension, getDimensionPixelSize throws Resources.NotFoundException.
        categoryCardBinding.card.setStrokeWidth(resources.getDimensionPixelSize(loyaltyItemFilterData.iconResId));
        categoryCardBinding.categoryIcon.setImageResource(loyaltyItemFilterData.icon);
        categoryCardBinding.categoryTitle.setText(loyaltyItemFilterData.title);
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException rather than the missing-view message.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i = R.id.category_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.category_icon);
        if (appCompatImageView != null) {
            i = R.id.category_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.category_title);
            if (appCompatTextView != null) {
                // The root card is passed twice, so the binding's root and card fields refer to
                // the same view.
                return new CategoryCardBinding(materialCardView, materialCardView, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
