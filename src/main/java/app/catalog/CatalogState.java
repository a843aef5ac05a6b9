/*
 * Models the states a catalog screen can be in: loading, loaded with a list of item views,
 * unavailable, or one of two errors carrying a fixed int message. Subtypes with data compare, hash
 * and print by value, while Loading and Unavailable are singletons reached through INSTANCE.
 */
package app.catalog;


import catalog.model.CatalogItemView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public abstract class CatalogState {

    public static final class CatalogLoaded extends CatalogState {

        public final List<CatalogItemView> items;

        public CatalogLoaded(List<CatalogItemView> items) {
            this.items = items;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CatalogLoaded)) {
                return false;
            }
            CatalogLoaded that = (CatalogLoaded) other;
            // Defers to the list's own equals, which per the List contract needs equal items in
            // the same order.
            return Intrinsics.areEqual(this.items, that.items);
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this dereferences items, so hashing a state built with a null list
            // throws NullPointerException.
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("CatalogLoaded(items="), this.items, ")");
        }
    }

    public static final class GenericError extends CatalogState {
        /**
         * Both constructors set the same value, so any two GenericError objects are equal and
         * share one hash.
         */
        public final int message;

        public GenericError() {
            this(0);
        }

        // The argument is ignored; the message resource is always the same.
        public GenericError(int mask) {
            this.message = 2132020306;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            GenericError that = (GenericError) other;
            return this.message == that.message;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.message);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("GenericError(message="), this.message, ")");
        }
    }

    public static final class Loading extends CatalogState {
        /**
         * Loading has no fields and does not override equals, so it compares by identity; checks
         * only match when INSTANCE is used rather than a new Loading().
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class RestaurantNotFound extends CatalogState {
        /**
         * Follows the GenericError pattern with a different fixed value; equals checks the type
         * first, so it never equals a GenericError.
         */
        public final int message;

        public RestaurantNotFound() {
            this(0);
        }

        // The argument is ignored; the message resource is always the same.
        public RestaurantNotFound(int mask) {
            this.message = 2132020307;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestaurantNotFound)) {
                return false;
            }
            RestaurantNotFound that = (RestaurantNotFound) other;
            return this.message == that.message;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.message);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("RestaurantNotFound(message="), this.message, ")");
        }
    }

    public static final class Unavailable extends CatalogState {
        /**
         * Like Loading, compared by identity, so use INSTANCE.
         */
        public static final Unavailable INSTANCE = new Unavailable();
    }
}
