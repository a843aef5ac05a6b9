/*
 * Defines a navigation event for the catalog screen; its one subtype carries the catalog id of the
 * product item to open and compares, hashes and prints itself by that id alone, so two events for
 * the same id are interchangeable.
 */
package app.catalog;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class CatalogNavigation {

    public static final class NavigateToProductItem extends CatalogNavigation {

        public final String catalogId;

        public NavigateToProductItem(String catalogId) {
            this.catalogId = catalogId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToProductItem)) {
                return false;
            }
            NavigateToProductItem that = (NavigateToProductItem) other;
            // Intrinsics.areEqual treats two null ids as equal and otherwise defers to
            // String.equals, so events built with null still compare cleanly.
            return Intrinsics.areEqual(this.catalogId, that.catalogId);
        }

        @Override
        public final int hashCode() {
            // A null catalogId hashes to 0, consistent with equals, which accepts null
            // through Intrinsics.areEqual.
            return this.catalogId == null ? 0 : this.catalogId.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("NavigateToProductItem(catalogId="), this.catalogId, ")");
        }
    }
}
