package com.google.android.apps.auto.sdk;

/**
 * A set of feature flags, each backed by a resource name and a default value.
 */
public enum FeatureFlag {
    /**
     * Whether window insets are supported.
     */
    SUPPORTS_WINDOW_INSETS("gearhead_sdk_supports_window_insets", false),
    /**
     * Whether a multi-display car ui entry is utilized.
     */
    MULTI_DISPLAY_CAR_UI_ENTRY("multi_display_car_ui_entry", false),
    /**
     * Whether a multi-region car ui entry is utilized.
     */
    MULTI_REGION_CAR_UI_ENTRY("multi_region_car_ui_entry", false),
    ;

    private final String resourceName;
    /**
     * Stored boxed, but it is always set from a primitive, so it is never null.
     */
    private final Boolean defaultValue;

    /**
     * Every flag currently defaults to false.
     */
    FeatureFlag(String resourceName, boolean defaultValue) {
        this.resourceName = resourceName;
        this.defaultValue = defaultValue;
    }

    /** Returns the resource name for the feature flag. */
    public static String getResourceName(FeatureFlag key) {
        // A null key throws NullPointerException.
        return key.resourceName;
    }

    /** Returns the default boolean value of each feature flag. */
    public static Boolean getDefaultValue(FeatureFlag flag) {
        // Returns the boxed default, which is never null for any constant.
        return flag.defaultValue;
    }
}
