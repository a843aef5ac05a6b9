/*
 * Fixed array of six platform text and drawable attribute ids, kept in this order.
 */
package app.alert;

public final class TextStyleAttrs {
    public static final int[] textAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.gravity, android.R.attr.text, android.R.attr.drawablePadding, android.R.attr.drawableStart};
}
