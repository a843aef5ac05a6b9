// Stand-in for com.salesforce.android.chat.core.model.AvailabilityState (Salesforce Snap-ins chat SDK).
package com.salesforce.android.chat.core.model;

public class AvailabilityState {
    public enum Status { AgentsAvailable, NoAgentsAvailable, Unknown }

    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
