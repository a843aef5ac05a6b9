/*
 * Groups attribute ids into int arrays for styled-attribute lookups; progressAttrs reuses the
 * generated HtmlTextView styleable array instead of listing its own values.
 */
package car.ui.styleables;

// Styleable attribute arrays.
public final class CardAttrs {
    public static final int[] cardViewAttrs = {16843087, 16843091, 2130968905, 2130969207, 2130969208, 2130969209, 2130969210, 2130969629};
    public static final int[] indicatorAttrs = {2130969635};
    public static final int[] progressAttrs = com.zaldetra.cart.R.styleable.HtmlTextView;
    public static final int[] toolbarAttrs = {2130968719};
}
