package com.zaldetra.cart.food;

import static org.junit.Assert.assertEquals;

import app.cart.model.CartBoxSubItem;
import org.junit.Test;

/** Job 39/40: an item option is charged only for the units chosen beyond the ones it includes. */
public class FoodOptionPricingTest {
    @Test
    public void unitsBeyondTheIncludedOnesAreCharged() {
        CartBoxSubItem sauce = new CartBoxSubItem("o-1", "Teriyaki", "x-o-1", 1.5, 3, 1);
        assertEquals(3.0, sauce.getExtraCost(), 0.0001);
        assertEquals(0.0, CartBoxSubItem.withQty(sauce, 1).getExtraCost(), 0.0001);
        assertEquals(0.0, CartBoxSubItem.withQty(sauce, 0).getExtraCost(), 0.0001);
    }
}
