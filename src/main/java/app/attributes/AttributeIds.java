/*
 * Holds a single-element int array of attribute resource ids.
 */
package app.attributes;

public final class AttributeIds {
    public static final int[] ids = new int[]{2130970014};
}
