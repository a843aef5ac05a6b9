/*
 * Holds three fixed arrays of integer attribute ids, grouped under ANDROID_ATTRS, ANDROID_DIMENS
 * and APP_ATTRS.
 */
package app.config;

public final class StyleableIds {
    public static final int[] ANDROID_ATTRS = {16842804, 16842901, 16842927, 16843087, 16843121, 16843666};
    public static final int[] ANDROID_DIMENS = {16842766, 16843087};
    public static final int[] APP_ATTRS = {16843090, 2130968681, 2130969093, 2130969095, 2130969318, 2130969378, 2130969383, 2130969405, 2130969420, 2130969515, 2130969518};
}
