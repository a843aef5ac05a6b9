/*
 * Represents an item list as Idle, Empty or Loaded, so callers can read the items to show through
 * getData without checking the subclass.
 */
package itemlist;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.map.domain.models.BaseItem;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class ItemsState {

    /** The items this state shows: null while idle, empty for Empty. */
    public List<BaseItem> getData() {
        return null;
    }

    public static final class Empty extends ItemsState {
        /**
         * Empty and Idle do not override equals, so they compare by identity; use the shared EMPTY
         * and IDLE instances.
         */
        public static final Empty EMPTY = new Empty();

        @Override
        public List<BaseItem> getData() {
            // Returns the shared immutable empty list, so callers cannot add to it.
            return java.util.Collections.emptyList();
        }
    }

    public static final class Idle extends ItemsState {
        /**
         * Has no data of its own, so it keeps the base getData.
         */
        public static final Idle IDLE = new Idle();
    }

    public static final class Loaded extends ItemsState {
        public final List<BaseItem> items;

        public Loaded(List<BaseItem> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            // The list is stored as passed, not copied, and getData returns that same instance.
            this.items = items;
        }

        @Override
        public List<BaseItem> getData() {
            return items;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            if (!Intrinsics.areEqual(items, ((Loaded) obj).items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return items.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loaded(items="), items, ")");
        }
    }
}
