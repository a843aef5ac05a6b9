/*
 * Pairs the list of banner image URLs with the product list, and bases equality, hashing and the
 * text form on both fields in that order.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import java.util.ArrayList;

import kotlin.collections.builders.ListBuilder;

public final class PelvizoStoreData {
    public final ListBuilder bannerImageUrls;
    public final ArrayList products;

    public PelvizoStoreData(ListBuilder bannerImageUrls, ArrayList products) {
        // Only bannerImageUrls is null-checked here; products is stored as passed in.
        Intrinsics.checkNotNullParameter(bannerImageUrls, "bannerImageUrls");
        this.bannerImageUrls = bannerImageUrls;
        this.products = products;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelvizoStoreData)) {
            return false;
        }
        PelvizoStoreData other2 = (PelvizoStoreData) other;
        if (!Intrinsics.areEqual(this.bannerImageUrls, other2.bannerImageUrls)) {
            return false;
        }
        // ArrayList equality compares elements pairwise in order, so the same products in a
        // different order do not count as equal.
        if (!this.products.equals(other2.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a banner hash b and a product hash p give 31*b + p.
        return this.products.hashCode() + (this.bannerImageUrls.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PelvizoStoreData(bannerImageUrls=");
        sb.append(this.bannerImageUrls);
        sb.append(", products=");
        return NavArgsHelper.appendAndBuild(sb, this.products, ")");
    }
}
