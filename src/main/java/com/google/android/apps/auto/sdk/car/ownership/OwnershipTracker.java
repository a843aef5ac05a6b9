/*
 * Holds the current ownership status for a message manager, starting at UNKNOWN, and registers a
 * listener that updates it.
 */
package com.google.android.apps.auto.sdk.car.ownership;

import com.google.android.gms.car.CarMessageManager;

import menu.SimpleMenuAction;

public final class OwnershipTracker extends SimpleMenuAction {

    public final CarMessageManager messageManager;
    public OwnershipStatus state = OwnershipStatus.UNKNOWN;

    public OwnershipTracker(CarMessageManager carMessageManager) {
        this.messageManager = carMessageManager;
        carMessageManager.registerMessageListener(new OwnershipListener(this));
    }

    @Override
    public final void perform() {
        // After this reset, later grants are ignored until state becomes REQUESTED.
        state = OwnershipStatus.UNKNOWN;
    }
}
