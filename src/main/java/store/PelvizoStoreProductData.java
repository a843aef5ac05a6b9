/*
 * Holds one store product: its ids, display name, image URL and three price texts, plus a flag
 * that the constructor computes once. equals compares the seven stored strings one by one,
 * hashCode folds the same seven together, and toString lists them. isPriceOnly is derived from
 * price and installments, so all three methods leave it out. For example, price "10" with
 * installments " " gives isPriceOnly true, while installments "3x" gives false whatever the price.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

public final class PelvizoStoreProductData {
    public final String id;
    public final String imageUrl;
    public final String installments;
    public final String installmentsPrice;
    public final boolean isPriceOnly;
    public final String itemDescriptionId;
    public final String name;
    public final String price;

    public PelvizoStoreProductData(String id, String itemDescriptionId, String name, String imageUrl, String installments, String installmentsPrice, String price) {
        this.id = id;
        this.itemDescriptionId = itemDescriptionId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.installments = installments;
        this.installmentsPrice = installmentsPrice;
        this.price = price;
        // True when StringsKt.isBlank is false for price and true for installments. installmentsPrice is not
        // consulted.
        this.isPriceOnly = !StringsKt.isBlank(price) && StringsKt.isBlank(installments);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelvizoStoreProductData)) {
            return false;
        }
        PelvizoStoreProductData other2 = (PelvizoStoreProductData) other;
        // Intrinsics.areEqual treats two nulls as equal, so a missing field on both sides does not
        // fail the comparison.
        if (!Intrinsics.areEqual(this.id, other2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDescriptionId, other2.itemDescriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installments, other2.installments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentsPrice, other2.installmentsPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other2.price)) {
            return false;
        }
        return true;
    }

    /**
     * All seven fields compared by equals go into the hash, so equal products always have equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        // Starts with 31 * id hash, folds in the middle fields in order through HashCombiner.combine, then adds
        // the price hash unmultiplied.
        return this.price.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.itemDescriptionId), 31, this.name), 31, this.imageUrl), 31, this.installments), 31, this.installmentsPrice);
    }

    @Override
    public final String toString() {
        // The fields are appended in constructor order, with each value written directly after its
        // label.
        StringBuilder sb = new StringBuilder("PelvizoStoreProductData(id=");
        sb.append(this.id);
        sb.append(", itemDescriptionId=");
        sb.append(this.itemDescriptionId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", installments=");
        sb.append(this.installments);
        sb.append(", installmentsPrice=");
        sb.append(this.installmentsPrice);
        sb.append(", price=");
        return NavArgsHelper.appendAndBuild(sb, this.price, ")");
    }
}
