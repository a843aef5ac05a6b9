/*
 * Turns a CouponCategory into a CategoryProductsView for one venue. Each product maps to a
 * ProductItemView that carries the venue's ID and name alongside the product's own fields, and
 * products keep their order.
 */
package app.venue.model;

import kotlin.jvm.internal.Intrinsics;

import app.category.model.CouponCategory;

import androidx.annotation.NonNull;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.food.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class CategoryMapperKt {
    @NonNull
    public static final CategoryProductsView toCategoryProductsView(@NonNull CouponCategory category, @NonNull String venueId, @NonNull String venueName) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Iterable<Product> iterable = category.products;
        // Presizes the list to the category's size when products is a Collection, and to 10
        // otherwise.
        ArrayList<ProductItemView> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator<Product> iterator = iterable.iterator(); iterator.hasNext(); ) {
            Product product = iterator.next();
            Intrinsics.checkNotNullParameter(product, "<this>");
            // Every item gets the same venueId and venueName; the price comes from
            // product.price.value.
            arrayList.add(new ProductItemView(product.price.value, product.id, product.externalId, venueId, venueName, product.name, product.imageUrl, product.description, product.attachments, product.isCombo));
        }
        // An empty category gives a view with an empty items list.
        return new CategoryProductsView(venueId, category.categoryId, category.categoryName, arrayList);
    }
}
