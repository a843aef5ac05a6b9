package com.google.android.apps.auto.sdk.ui;

/** Indicates how a force field should behave. */
public enum ForceFieldType {

    /** Force field off. */
    NONE(0),
    /** Force field on. */
    MODAL(1),
    /** Force field on, multimove modal. */
    MULTIMOVE_MODAL(2),
    ;

    private final int value;

    private ForceFieldType(int enumValue) {
        this.value = enumValue;
    }

    /** Returns the enum associated with the given value. */
    public static ForceFieldType fromValue(int value, ForceFieldType fallback) {
        // Returns fallback for an unknown value, and fallback may be null. For example,
        // fromValue(5, NONE) returns NONE.
        for (ForceFieldType type : ForceFieldType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return fallback;
    }

    /** Returns the value associated with the given enum. */
    public static int toValue(ForceFieldType type) {
        // A null type throws NullPointerException when the switch runs.
        switch (type) {
            case NONE:
                return 0;
            case MODAL:
                return 1;
            case MULTIMOVE_MODAL:
                return 2;
            // This is reached only by a constant that has no case here, so a new constant needs a
            // case added.
            default:
                break;
        }
        throw new IllegalArgumentException("Unsupported type: " + type);
    }

    /**
     * Returns the force field value according to the requested behavior.
     */
    public static ForceFieldType fromBehavior(int behavior) {
        // Uses the same numbers as fromValue but has no fallback: unknown behaviors throw.
        switch (behavior) {
            case 0:
                return NONE;
            case 1:
                return MODAL;
            case 2:
                return MULTIMOVE_MODAL;
            default:
                throw new IllegalArgumentException("Unsupported behavior: " + behavior);
        }
    }
}
