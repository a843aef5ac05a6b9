/*
 * A value type without fields. equals holds for any two instances, since each compared pair is
 * null, and toString always returns the same text listing every property as null or false.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSuggestionView {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSuggestionView)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        return "OrderSuggestionView(tagAction=null, description=null, imageUrl=null, itemList=null, restaurantId=null, quantity=null, isClickable=false)";
    }
}
