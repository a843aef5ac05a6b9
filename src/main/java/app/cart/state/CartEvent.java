/*
 * Defines the events a cart screen can receive. Five of them (loading, error, refresh, dismissed,
 * cleared) carry no data and each exposes a shared INSTANCE. The other four carry an item list or
 * a single BaseItem and compare by that payload. The data-free events do not override equals, so
 * they compare by identity; their implicit public constructors could create copies that are not
 * equal to INSTANCE, so callers should use INSTANCE and test with == or instanceof.
 */
package app.cart.state;



import com.zaldetra.cart.map.domain.models.BaseItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class CartEvent {

    public static final class Loading extends CartEvent {
        /**
         * This is the shared instance, and the other four data-free events follow the same
         * pattern; a freshly constructed Loading would not equal it.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Error extends CartEvent {
        public static final Error INSTANCE = new Error();
    }

    public static final class Refresh extends CartEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Dismissed extends CartEvent {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Cleared extends CartEvent {
        public static final Cleared INSTANCE = new Cleared();
    }

    public final static class UpdateItemList extends CartEvent {

        /**
         * This is a raw ArrayList that the constructor does not null-check. Callers must pass a
         * non-null list, because hashCode dereferences it.
         */
        public final ArrayList itemList;

        public UpdateItemList(ArrayList itemList) {
            // Keeps the caller's list by reference without copying it, so later changes to that
            // list change this event's equality and hash.
            this.itemList = itemList;
        }

        public final boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof UpdateItemList)) return false;

            // areEqual falls back to List.equals, so two events are equal when their lists hold
            // equal elements in the same order.
            return Intrinsics.areEqual(this.itemList, ((UpdateItemList) o).itemList);
        }

        public final int hashCode() {
            return this.itemList.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(
                new StringBuilder("UpdateItemList(itemList="), this.itemList, ")");
        }
    }

    public final static class ToSearchScreen extends CartEvent {

        public final List<BaseItem> itemList;

        /**
         * Requires a non-null list and keeps it by reference, so the caller's later changes show
         * through equals, hashCode and toString.
         */
        public ToSearchScreen(List<BaseItem> itemList) {
            Intrinsics.checkNotNull(itemList, "itemList");
            this.itemList = itemList;
        }

        public final boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof ToSearchScreen)) return false;

            return Intrinsics.areEqual(this.itemList, ((ToSearchScreen) o).itemList);
        }

        public final int hashCode() {
            return this.itemList.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(
                new StringBuilder("ToSearchScreen(itemList="), this.itemList, ")");
        }
    }

    public final static class SelectedItem extends CartEvent {

        public final BaseItem item;

        /**
         * Rejects a null item up front, which lets hashCode call item.hashCode() without a guard.
         */
        public SelectedItem(BaseItem item) {
            Intrinsics.checkNotNull(item, "item");
            this.item = item;
        }

        public final boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof SelectedItem)) return false;

            // Equality is delegated entirely to BaseItem.equals.
            return Intrinsics.areEqual(this.item, ((SelectedItem) o).item);
        }

        public final int hashCode() {
            return this.item.hashCode();
        }

        public final String toString() {
            return "SelectedItem(item=" + this.item + ")";
        }

    }

    /**
     * Holds the same BaseItem payload as SelectedItem but is a distinct type. A SelectedItem and a
     * ConfigLorlaTiaItem with equal items are still unequal.
     */
    public final static class ConfigLorlaTiaItem extends CartEvent {

        public final BaseItem item;

        /**
         * Applies the same non-null rule as SelectedItem, and hashCode relies on it in the same
         * way.
         */
        public ConfigLorlaTiaItem(BaseItem item) {
            Intrinsics.checkNotNull(item, "item");
            this.item = item;
        }

        public final boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof ConfigLorlaTiaItem)) return false;

            return Intrinsics.areEqual(this.item, ((ConfigLorlaTiaItem) o).item);
        }

        public final int hashCode() {
            return this.item.hashCode();
        }

        public final String toString() {
            return "ConfigLorlaTiaItem(item=" + this.item + ")";
        }
    }
}
