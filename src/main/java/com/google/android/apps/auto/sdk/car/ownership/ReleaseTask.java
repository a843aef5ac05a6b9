/*
 * Sets the tracker's ownership to RELEASED when run, whatever its prior state.
 */
package com.google.android.apps.auto.sdk.car.ownership;

public final class ReleaseTask implements Runnable {

    public final OwnershipListener listener;

    public ReleaseTask(OwnershipListener ownershipListener) {
        this.listener = ownershipListener;
    }

    @Override
    public final void run() {
        listener.owner.state = OwnershipStatus.RELEASED;
    }
}
