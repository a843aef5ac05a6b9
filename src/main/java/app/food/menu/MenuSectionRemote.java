/*
 * Holds one menu section read by Gson from the fields enabled, id, name and products, and maps it
 * to a CouponCategory. Equality compares all four fields, and toString prints them.
 */
package app.food.menu;

import kotlin.jvm.internal.Intrinsics;

import app.category.model.CouponCategory;
import hashing.HashCombiner;
import app.remote.ProductRemote;

import com.zaldetra.cart.food.model.ProductCategory;
import com.zaldetra.cart.food.model.ProductMapperKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class MenuSectionRemote {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("id")
    private String sectionId;

    @SerializedName("name")
    private String sectionName;

    @SerializedName("products")
    private List<ProductRemote> products;

    /**
     * Each product gets its own ProductCategory built from this section's id, name and enabled
     * values. Example: a section with 3 products yields a CouponCategory holding 3 products, all
     * tagged with the same section values. A null product list yields an empty category list.
     */
    public final CouponCategory toDomain() {
        String str = this.sectionId;
        String str2 = this.sectionName;
        boolean z = this.enabled;
        List<ProductRemote> list = this.products;
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        // The initial capacity is the list's size; the default of 10 applies only to iterables
        // that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ProductRemote> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(ProductMapperKt.toProduct(it.next(), new ProductCategory(this.sectionId, this.sectionName, this.enabled)));
        }
        return new CouponCategory(str, str2, arrayList, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuSectionRemote)) {
            return false;
        }
        MenuSectionRemote menuSectionRemote = (MenuSectionRemote) other;
        return Intrinsics.areEqual(this.sectionId, menuSectionRemote.sectionId) && Intrinsics.areEqual(this.sectionName, menuSectionRemote.sectionName) && this.enabled == menuSectionRemote.enabled && Intrinsics.areEqual(this.products, menuSectionRemote.products);
    }

    @Override
    public final int hashCode() {
        // Feeds id, name and enabled through HashCombiner with 31 as the multiplier argument, in
        // the same order equals compares them. It then adds the products hash, or 0 when the list
        // is null.
        int m = HashCombiner.combine(HashCombiner.combine(this.sectionId.hashCode() * 31, 31, this.sectionName), 31, this.enabled);
        List<ProductRemote> list = this.products;
        return m + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder g = NavArgsHelper.startBuilder("MenuSectionRemote(id=", this.sectionId, ", name=", this.sectionName, ", enabled=");
        g.append(this.enabled);
        g.append(", products=");
        g.append(this.products);
        g.append(")");
        return g.toString();
    }
}
