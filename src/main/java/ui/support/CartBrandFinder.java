package ui.support;

import com.zaldetra.cart.model.Brand;

import java.util.NoSuchElementException;
import kotlin.text.StringsKt;

public final class CartBrandFinder {

    /**
     * The order of Brand.values() decides the winner when several brands match. No match throws
     * NoSuchElementException rather than returning null.
     */
    public static final Brand findCartBrand() {
        // First brand whose flavor or enum name matches or is contained in "cart", ignoring case
        for (Brand brand : Brand.values()) {
            if (StringsKt.equals(brand.getFlavorName(), "cart", true) || StringsKt.equals(brand.name(), "cart", true)
                    || StringsKt.contains("cart", brand.getFlavorName(), true)
                    || StringsKt.contains("cart", brand.name(), true)) {
                return brand;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /** The brand this build runs as (the one findCartBrand finds). */
    public static Brand getCurrentBrand() {
        return findCartBrand();
    }
}
