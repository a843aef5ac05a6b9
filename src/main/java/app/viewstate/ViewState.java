/*
 * A closed set of screen states: initial, loading, loaded with a list of items, error and empty.
 * Four of them are field-less singletons reached through INSTANCE and compared by identity.
 * ViewLoaded carries a list and compares by that list's contents.
 */
package app.viewstate;


import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class ViewState {
    public final static class ViewInitial extends ViewState {
        /**
         * One shared instance with no equals override, so comparisons rely on identity.
         */
        public static final app.viewstate.ViewState.ViewInitial INSTANCE = new app.viewstate.ViewState.ViewInitial();
    }

    public final static class ViewLoading extends ViewState {
        public static final app.viewstate.ViewState.ViewLoading INSTANCE = new app.viewstate.ViewState.ViewLoading();
    }

    public final static class ViewLoaded extends ViewState {
        public final List<ListItem> list;

        /**
         * Stores the given list itself rather than a copy. The unchecked cast only widens the
         * declared element type.
         */
        public ViewLoaded(List<? extends ListItem> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = (List<ListItem>) list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ViewLoaded)) return false;
            app.viewstate.ViewState.ViewLoaded viewLoaded = (app.viewstate.ViewState.ViewLoaded) obj;
            // Two ViewLoaded states are equal when their lists are equal by List.equals, which
            // means the same elements in the same order.
            if (!Intrinsics.areEqual(this.list, viewLoaded.list)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, since both use only the list.
            return this.list.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ViewLoaded(list="), this.list, ")");
        }
    }

    public final static class ViewError extends ViewState {
        public static final app.viewstate.ViewState.ViewError INSTANCE = new app.viewstate.ViewState.ViewError();
    }

    public final static class ViewEmpty extends ViewState {
        public static final app.viewstate.ViewState.ViewEmpty INSTANCE = new app.viewstate.ViewState.ViewEmpty();
    }
}
