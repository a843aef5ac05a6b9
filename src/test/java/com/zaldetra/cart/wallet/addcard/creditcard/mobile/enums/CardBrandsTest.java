/*
 * Checks CardBrands two ways: each brand's regex against sample numbers, including six-digit
 * prefixes and space-separated groups, and the companion's resourceIdForBrand lookup by brand
 * name.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23 (add a card): the brand is told from the number typed, and its icon from the brand name. */
@RunWith(RobolectricTestRunner.class)
public class CardBrandsTest {

    @Test
    public void brandPatternsTellCardsApart() {
        assertTrue(CardBrands.ELO.regex().matches("401178"));
        assertTrue(CardBrands.VISA.regex().matches("4111111111111111"));
        assertFalse(CardBrands.VISA.regex().matches("5111111111111118"));
        assertTrue(CardBrands.AMEX.regex().matches("371234"));
        assertTrue(CardBrands.MASTER.regex().matches("5555555555554444"));
        assertTrue(CardBrands.DISCOVER.regex().matches("6011 1111 1111 1117"));
        // Groups separated by spaces match DISCOVER, but a hyphen between groups does not.
        assertFalse(CardBrands.DISCOVER.regex().matches("6011 1111-1111 1117"));
    }

    @Test
    public void iconFallsBackToTheDefaultForUnknownBrands() {
        assertEquals(CardBrands.AMEX.getResourceId(), CardBrands.Companion.resourceIdForBrand("amex"));
        // A name no brand has gets UNKNOWN's resource id rather than an error.
        assertEquals(CardBrands.UNKNOWN.getResourceId(), CardBrands.Companion.resourceIdForBrand("nobrand"));
    }
}
