/*
 * Value holder for a coupon category: an id, a display name, an enabled flag and a product list.
 * Equality compares all four fields. The hash mixes the same fields through HashCombiner, so two
 * equal categories hash alike, and toString prints every field under the label "Category".
 */
package app.category.model;

import kotlin.jvm.internal.Intrinsics;




import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class CouponCategory {
    public final String categoryId;
    public final String categoryName;
    public final boolean enabled;
    /**
     * Not null-checked in the constructor, unlike the two strings, yet equals, hashCode and
     * toString all use it, so a null list makes equals and hashCode throw NullPointerException.
     */
    public final ArrayList products;

    public CouponCategory(String str, String str2, ArrayList arrayList, boolean z) {
        Intrinsics.checkNotNullParameter(str, "categoryId");
        Intrinsics.checkNotNullParameter(str2, "categoryName");
        this.categoryId = str;
        this.categoryName = str2;
        this.enabled = z;
        this.products = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponCategory)) {
            return false;
        }
        CouponCategory couponCategory = (CouponCategory) obj;
        if (!Intrinsics.areEqual(this.categoryId, couponCategory.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, couponCategory.categoryName)) {
            return false;
        }
        if (this.enabled != couponCategory.enabled) {
            return false;
        }
        // ArrayList.equals compares elements pairwise in order, so the same products in a
        // different order make the categories unequal.
        if (!this.products.equals(couponCategory.products)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id hash is scaled by 31 before the name and the enabled flag are folded in, and the
        // product list hash is added last, so each field contributes to the result.
        return this.products.hashCode() + HashCombiner.combine(HashCombiner.combine(this.categoryId.hashCode() * 31, 31, this.categoryName), 31, this.enabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", products=");
        return NavArgsHelper.appendAndBuild(sb, this.products, ")");
    }
}
