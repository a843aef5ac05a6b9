package com.google.android.apps.auto.sdk.car.ownership;

/** Whether the app holds the car's head unit: not known yet, asked for, granted, or given back. */
public enum OwnershipStatus {
    UNKNOWN,
    REQUESTED,
    GRANTED,
    RELEASED
}
