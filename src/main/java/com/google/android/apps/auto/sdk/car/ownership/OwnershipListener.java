/*
 * Turns car message callbacks into GrantTask or ReleaseTask runs posted to the main looper, so
 * these updates change the tracker's state on the main thread.
 */
package com.google.android.apps.auto.sdk.car.ownership;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.car.CarMessageManager;

public final class OwnershipListener implements CarMessageManager.CarMessageListener {

    public final OwnershipTracker owner;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OwnershipListener(OwnershipTracker ownershipTracker) {
        this.owner = ownershipTracker;
    }

    @Override
    public final void onIntegerMessage(int messageType, int expectedMessageType, int expectedValue) {
        // Only messageType 1 with expectedMessageType 0 counts; expectedValue 1 maps to GRANTED,
        // and any other value, such as 0, maps to RELEASED.
        if (messageType == 1 && expectedMessageType == 0) {
            OwnershipStatus granted = expectedValue == 1 ? OwnershipStatus.GRANTED : OwnershipStatus.RELEASED;
            mainHandler.post(new GrantTask(this, granted));
        }
    }

    @Override
    public final void onOwnershipLost(int messageType) {
        // Losing ownership releases without any check, unlike a grant, which needs REQUESTED.
        if (messageType == 1) {
            mainHandler.post(new ReleaseTask(this));
        }
    }
}
