/*
 * Applies an ownership status to the shared OwnershipTracker when run, after OwnershipListener
 * posts it to the main looper.
 */
package com.google.android.apps.auto.sdk.car.ownership;

public final class GrantTask implements Runnable {

    public final OwnershipListener listener;
    public final OwnershipStatus newState;

    public GrantTask(OwnershipListener ownershipListener, OwnershipStatus ownershipStatus) {
        this.listener = ownershipListener;
        this.newState = ownershipStatus;
    }

    @Override
    public final void run() {
        // A grant only takes effect if ownership was requested.
        if (newState == OwnershipStatus.GRANTED) {
            OwnershipTracker tracker = listener.owner;
            // A grant that arrives while the tracker is UNKNOWN or RELEASED is dropped, while
            // non-grant states skip this check and always overwrite.
            if (tracker.state != OwnershipStatus.REQUESTED) {
                return;
            }
        }
        listener.owner.state = newState;
    }
}
