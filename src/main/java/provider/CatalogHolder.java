/*
 * Holds one CardSource reference, fixed at construction.
 */
package provider;

import app.wallet.lookup.CardSource;

public final class CatalogHolder {

    public final CardSource catalog;

    public CatalogHolder(CardSource catalog) {
        this.catalog = catalog;
    }
}
