package com.google.android.apps.auto.sdk;

/**
 * ToastKind enumerates the different kinds of toasts.
 */
public enum ToastKind {
    ADU_TOAST(0, "adu_toast"),
    ;

    private final String resourceName;

    /**
     * The id is accepted but not stored; only the resource name is kept.
     */
    private ToastKind(int id, String resourceName) {
        this.resourceName = resourceName;
    }

    /** Returns the resource name for this toast kind. */
    public static String getResourceName(ToastKind kind) {
        return kind.resourceName;
    }
}
