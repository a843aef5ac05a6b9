/*
 * States of a station list screen. EmptyState, ResetState and Searching are singletons compared by
 * identity. UpdateItemList carries a list of stations and compares by value.
 */
package com.zaldetra.cart.velmetro.sybevel.stationlist;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.map.domain.models.BaseItem;

import java.util.List;

public abstract class StationListState {

    public static final class EmptyState extends StationListState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class ResetState extends StationListState {
        public static final ResetState INSTANCE = new ResetState();
    }

    /** A search over the stations is running; its result arrives as a new item list. */
    public static final class Searching extends StationListState {
        public static final Searching INSTANCE = new Searching();
    }

    public static final class UpdateItemList extends StationListState {
        /**
         * Typed as Object but always holds the non-null List given to the constructor.
         */
        public final Object itemList;

        public UpdateItemList(List<BaseItem> itemList) {
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            this.itemList = itemList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateItemList)) {
                return false;
            }
            UpdateItemList that = (UpdateItemList) other;
            // Delegates to the list's equals, so two lists with equal items in the same order make
            // equal states.
            if (!Intrinsics.areEqual(this.itemList, that.itemList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, because equal lists have equal hash codes.
            return this.itemList.hashCode();
        }

        @Override
        public String toString() {
            // Prints the items through the list's own toString.
            return "UpdateItemList(itemList=" + this.itemList + ")";
        }
    }
}
