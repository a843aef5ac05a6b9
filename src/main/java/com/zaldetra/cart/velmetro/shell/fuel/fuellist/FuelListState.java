/*
 * States of the fuel list: loading, empty, or a new list of BaseItem. Loading and Empty carry no
 * data and are each used through one shared instance, so they compare by identity. UpdateItemList
 * wraps a list and compares by that list's contents.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fuellist;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.map.domain.models.BaseItem;

import java.util.List;

public abstract class FuelListState {
    public static final class Loading extends FuelListState {

        public static final Loading instance = new Loading();
    }

    public static final class Empty extends FuelListState {

        public static final Empty instance = new Empty();
    }


    public static final class UpdateItemList extends FuelListState {
        public final Object itemList;

        public UpdateItemList(List<BaseItem> list) {
            // A null list is rejected, so hashCode and toString can use itemList without null
            // checks.
            Intrinsics.checkNotNullParameter(list, "itemList");
            this.itemList = list;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateItemList)) {
                return false;
            }
            // Equality follows the wrapped list's own equals, so two updates holding equal lists
            // are equal even when they are different objects.
            return Intrinsics.areEqual(this.itemList, ((UpdateItemList) other).itemList);
        }

        public final int hashCode() {
            return this.itemList.hashCode();
        }

        public final String toString() {
            return "UpdateItemList(itemList=" + this.itemList + ')';
        }
    }
}
