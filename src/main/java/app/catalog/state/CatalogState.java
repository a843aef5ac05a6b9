/*
 * Models the catalog screen's states as subclasses of one abstract base: Loading and Empty with a
 * shared INSTANCE each, two error states that carry a message resource id, and CatalogLoaded
 * wrapping the loaded CategoryProductsView. Only the data-carrying subclasses override equals,
 * hashCode and toString, so they compare by value. Loading and Empty keep Object's identity
 * equality, so comparisons against them rely on callers reusing INSTANCE.
 */
package app.catalog.state;

import kotlin.jvm.internal.Intrinsics;


import app.venue.model.CategoryProductsView;
import app.bootstrap.NavArgsHelper;

/**
 * UI states of the catalog screen.
 */
public abstract class CatalogState {


    /**
     * There is no equals override, so two Loading objects match only when both are INSTANCE, even
     * though the implicit constructor stays public.
     */
    public static final class Loading extends CatalogState {
        public static final Loading INSTANCE= new Loading();
    }

    /**
     * Error state with a localized message resource.
     */
    public static final class RestaurantNotFound extends CatalogState {
        public final int messageResId;

        // The message resource is fixed; the argument is not used.
        public RestaurantNotFound(int messageResId) {
            this.messageResId = 2132020307;
        }

        public RestaurantNotFound(){
            this(0);

        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RestaurantNotFound)) return false;
                // Both constructors store the same constant, so any two RestaurantNotFound objects
                // compare equal and hash alike.
                return this.messageResId == ((RestaurantNotFound) other).messageResId;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.messageResId);
        }

        @Override
        public final String toString() {
            // NavArgsHelper.appendAndBuild builds the text from the prefix, the stored id and a
            // closing parenthesis.
            return NavArgsHelper.appendAndBuild(new StringBuilder("RestaurantNotFound(message="), this.messageResId, ")");
        }
    }


    /**
     * Empty state, a single shared instance.
     */
    public static final class Empty extends CatalogState {
        public static final Empty INSTANCE= new Empty();
    }

    /**
     * Items available for the selected venue.
     *
     * @param items Loaded catalog items
     */
    public static final class CatalogLoaded extends CatalogState {

        public final CategoryProductsView items;

        public CatalogLoaded(CategoryProductsView items) {
            // The Kotlin check throws when items is null, so later hashCode and toString calls can
            // dereference items without a guard.
            Intrinsics.checkNotNullParameter(items,"items");
            this.items = items;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CatalogLoaded)) return false;
                // Intrinsics.areEqual is a null-tolerant equals, so equality defers entirely to
                // CategoryProductsView.equals.
                return Intrinsics.areEqual(this.items, ((CatalogLoaded) other).items);

            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return "CatalogLoaded(items=" + this.items + ")";
        }
    }


    /**
     * Error state with a localized message resource.
     */
    public static final class GenericError extends CatalogState {
        public final int messageResId;

        // The message resource is fixed; the argument is not used.
        public GenericError(int messageResId) {
            this.messageResId = 2132020306;
        }

        public GenericError() {
            this(0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof GenericError)) return false;
                // This constant differs from RestaurantNotFound's, and the instanceof test already
                // rejects other state types, so a GenericError matches only another GenericError.
                return this.messageResId == ((GenericError) other).messageResId;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.messageResId);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("GenericError(message="), this.messageResId, ")");
        }
    }

}
