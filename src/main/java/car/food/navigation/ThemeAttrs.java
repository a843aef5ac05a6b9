/*
 * Groups attribute resource ids into two-entry int arrays for styled-attribute lookups, where a
 * position in an array serves as the index into the obtained values.
 */
package car.food.navigation;

// Styleable attribute arrays.
public final class ThemeAttrs {
    public static final int[] buttonAttrs = {2130969509, 2130969854};
    public static final int[] chipAttrs = {2130969764, 2130969995};
    public static final int[] listAttrs = {2130969319, 2130969698};
    public static final int[] sheetAttrs = {2130969158, 2130969860};
    public static final int[] tabAttrs = {2130969775, 2130969776};
}
