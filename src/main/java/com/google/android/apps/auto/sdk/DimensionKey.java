package com.google.android.apps.auto.sdk;

/**
 * DimensionKey enumerates dimensions used by the CarUi framework.
 */
public enum DimensionKey {
    /**
     * The height of a drawer header.
     */
    DRAWER_HEADER_HEIGHT("gearhead_sdk_drawer_header_height"),
    /**
     * The padding around a toast.
     */
    TOAST_PADDING("gearhead_sdk_toast_padding"),
    /**
     * The vertical offset of a toast.
     */
    TOAST_Y_OFFSET("toast_y_offset"),

    /**
     * Each constant's string is its resource name, kept exactly as written. TOAST_Y_OFFSET has no
     * "gearhead_sdk_" prefix, unlike the others.
     */
    ;

    private final String resourceName;

    private DimensionKey(String resourceName) {
        this.resourceName = resourceName;
    }

    /** Returns the resource name for the backend host's dimension. */
    public static String getResourceName(DimensionKey key) {
        // A null key throws NullPointerException.
        return key.resourceName;
    }
}
