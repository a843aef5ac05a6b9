/*
 * Value holder for one venue category: its venue ID, category ID, category name and ordered list
 * of ProductItemView, built by CategoryMapperKt.toCategoryProductsView. equals, hashCode and
 * toString all cover the four fields.
 */
package app.venue.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import androidx.annotation.NonNull;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class CategoryProductsView {

    public final String venueId;
    public final String categoryId;

    public final String categoryName;
    public final ArrayList<ProductItemView> items;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CategoryProductsView))
            return false;
        // Fields compare in declaration order and the first mismatch returns false; items uses
        // ArrayList equality, so the same items in another order are unequal.
        return (!Intrinsics.areEqual(this.venueId, ((CategoryProductsView)other).venueId)) ? false : (!Intrinsics.areEqual(this.categoryId, ((CategoryProductsView)other).categoryId)) ? false : (!Intrinsics.areEqual(this.categoryName, ((CategoryProductsView)other).categoryName)) ? false : this.items.equals(((CategoryProductsView)other).items);
    }

    @Override
    public final int hashCode() {
        // Chains venueId, categoryId and categoryName through HashCombiner, then adds the list's
        // hash, which depends on element order.
        return HashCombiner.combine(HashCombiner.combine(this.venueId.hashCode() * 31, 31, this.categoryId), 31, this.categoryName) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CategoryProductsView(venueId=");
        stringBuilder.append(this.venueId);
        stringBuilder.append(", categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", categoryName=");
        stringBuilder.append(this.categoryName);
        stringBuilder.append(", items=");
        // Hands the items and the closing parenthesis to NavArgsHelper.appendAndBuild to end the
        // string.
        return NavArgsHelper.appendAndBuild(stringBuilder, this.items, ")");
    }

    public CategoryProductsView(@NonNull String venueId, @NonNull String categoryId, @NonNull String categoryName,@NonNull ArrayList<ProductItemView> items) {
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.venueId = venueId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        // items gets no null check, unlike the three strings, so a null list is stored and later
        // equals or hashCode throws NullPointerException.
        this.items = items;
    }
}
