/*
 * Immutable value holding a venue and a category, each as an id and a name, with equality, hashing
 * and text form over all four strings. The constructor rejects null for every field, so equals,
 * hashCode and toString can use the fields without null checks.
 */
package catalog.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class CatalogItemView {
    public final String venueId;
    public final String venueName;
    public final String categoryId;
    public final String categoryName;

    /**
     * Each checkNotNullParameter call fails at once on a null argument and names that parameter;
     * fields are assigned only after all four checks pass.
     */
    public CatalogItemView(String venueId, String venueName, String categoryId, String categoryName) {
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.venueId = venueId;
        this.venueName = venueName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogItemView)) {
            return false;
        }
        CatalogItemView that = (CatalogItemView) other;
        if (!Intrinsics.areEqual(this.venueId, that.venueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueName, that.venueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the same order equals compares them, starting from venueId
        // times 31; adding or removing a field in equals needs the same change here so equal
        // objects keep equal hashes.
        int result = this.venueId.hashCode() * 31;
        return this.categoryName.hashCode() + HashCombiner.combine(HashCombiner.combine(result, 31, this.venueName), 31, this.categoryId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogItemView(venueId=");
        sb.append(this.venueId);
        sb.append(", venueName=");
        sb.append(this.venueName);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        return NavArgsHelper.appendAndBuild(sb, this.categoryName, ")");
    }
}
