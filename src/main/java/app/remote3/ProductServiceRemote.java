/*
 * Top-level Gson DTO for a product: id, name, a nested brand, a list of categories and three
 * banner strings, converted by toProductService into the domain ProductService. The conversion
 * walks down through BrandRemote.toBrand, CategoryRemote.toCategory and, from there, ItemRemote
 * and DetailsRemote, giving a tree with empty-string and empty-list defaults instead of nulls.
 * Fields are final and the only constructor sets them to null or an empty list, so their parsed
 * values come from Gson's reflective assignment. The banner getters, equals, hashCode and toString
 * read the raw fields.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.connectivity.model.Brand;
import com.zaldetra.cart.connectivity.model.ProductService;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;

public final class ProductServiceRemote {

    @SerializedName(value = "id")
    private final String id;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "brand")
    private final BrandRemote brand;
    @SerializedName(value = "categories")
    private final List<CategoryRemote> categories;
    @SerializedName(value = "banner1")
    private final String banner1;
    @SerializedName(value = "banner2")
    private final String banner2;
    @SerializedName(value = "banner3")
    private final String banner3;

    /**
     * categories starts as EmptyList.INSTANCE rather than null; when the categories key is missing
     * from the JSON this default stays, which is what lets toProductService iterate it without a
     * null check.
     */
    public ProductServiceRemote() {
        EmptyList emptyCategories = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyCategories, "categories");
        this.id = null;
        this.name = null;
        this.brand = null;
        this.categories = (List)emptyCategories;
        this.banner1 = null;
        this.banner2 = null;
        this.banner3 = null;
    }

    /**
     * Returns the raw value, which is null when the JSON had no banner1, unlike toProductService,
     * which turns it into an empty string; the other two getters behave the same way.
     */
    public final String getBanner1() {
        return this.banner1;
    }

    public final String getBanner2() {
        return this.banner2;
    }

    public final String getBanner3() {
        return this.banner3;
    }

    public final ProductService toProductService() {
        String productId = this.id;
        if (productId == null) {
            productId = "";
        }

        String productName = this.name;
        if (productName == null) {
            productName = "";
        }

        // A missing brand becomes Brand("", ""), the same result BrandRemote.toBrand gives for an
        // object with neither field.
        BrandRemote brandRemote = this.brand;
        Brand productBrand;
        if (brandRemote != null) {
            productBrand = brandRemote.toBrand();
        } else {
            productBrand = new Brand("", "");
        }

        // Unlike CategoryRemote and ItemRemote, there is no null branch here: the list is iterated
        // directly and each CategoryRemote converted in order, with capacity presized to the
        // list's size.
        Iterable source = (Iterable)this.categories;
        Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            mapped.add(((CategoryRemote)iterator.next()).toCategory());
        }

        // source is reused to hold the converted list; the cast to ArrayList in the return
        // statement holds because mapped was created as an ArrayList.
        source = (Iterable)mapped;
        String firstBanner = this.banner1;
        if (firstBanner == null) {
            firstBanner = "";
        }

        String secondBanner = this.banner2;
        if (secondBanner == null) {
            secondBanner = "";
        }

        String thirdBanner = this.banner3;
        if (thirdBanner == null) {
            thirdBanner = "";
        }

        // ProductService receives id, name, brand, categories, then banners 1 to 3 in that order.
        return new ProductService(productId, productName, productBrand, (ArrayList)source, firstBanner, secondBanner, thirdBanner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductServiceRemote that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, that.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner1, that.banner1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner2, that.banner2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner3, that.banner3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.id;
        int idHash;
        if (value == null) {
            idHash = 0;
        } else {
            idHash = value.hashCode();
        }

        int result = idHash * 31;
        value = this.name;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        BrandRemote brandRemote = this.brand;
        int combined;
        if (brandRemote == null) {
            combined = 0;
        } else {
            combined = brandRemote.hashCode();
        }

        // The running value through brand, multiplied by 31, is passed with the categories list
        // and the constant 31 to HashCombiner.combineHash, and the banner terms continue from what
        // it returns; a null brand adds 0, as with the other fields.
        combined = HashCombiner.combineHash(this.categories, (result + combined) * 31, 31);
        String banner = this.banner1;
        int withBanner1;
        if (banner == null) {
            withBanner1 = 0;
        } else {
            withBanner1 = banner.hashCode();
        }

        withBanner1 = (combined + withBanner1) * 31;
        banner = this.banner2;
        if (banner == null) {
            fieldHash = 0;
        } else {
            fieldHash = banner.hashCode();
        }

        banner = this.banner3;
        int lastHash;
        if (banner == null) {
            lastHash = 0;
        } else {
            lastHash = banner.hashCode();
        }

        // banner2 and banner3 are folded into this last expression as (withBanner1 +
        // hash(banner2)) * 31 + hash(banner3), with null counting as 0.
        return (withBanner1 + fieldHash) * 31 + lastHash;
    }

    @Override
    public final String toString() {
        String productId = this.id;
        String productName = this.name;
        BrandRemote brandRemote = this.brand;
        List categoryList = this.categories;
        String firstBanner = this.banner1;
        String secondBanner = this.banner2;
        String thirdBanner = this.banner3;
        StringBuilder builder = NavArgsHelper.startBuilder("ProductServiceRemote(id=", productId, ", name=", productName, ", brand=");
        builder.append(brandRemote);
        builder.append(", categories=");
        builder.append(categoryList);
        builder.append(", banner1=");
        NavArgsHelper.appendFields(builder, firstBanner, ", banner2=", secondBanner, ", banner3=");
        return NavArgsHelper.appendAndBuild(builder, thirdBanner, ")");
    }
}
