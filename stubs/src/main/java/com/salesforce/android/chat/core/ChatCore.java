// Stand-in for com.salesforce.android.chat.core.ChatCore (Salesforce Snap-ins chat SDK). There is no
// Live Agent server here: an availability check answers NoAgentsAvailable unless a test's own call
// to setAgentsAvailable says agents are online.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public final class ChatCore {
    private static volatile boolean agentsAvailable;

    private ChatCore() {}

    /** For tests: whether Live Agent reports agents online. */
    public static void setAgentsAvailable(boolean available) {
        agentsAvailable = available;
    }

    static boolean agentsAvailable() {
        return agentsAvailable;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }

    public static final class AgentAvailabilityClient {
        private final ChatConfiguration configuration;

        AgentAvailabilityClient(ChatConfiguration configuration) {
            this.configuration = configuration;
        }

        public Async<AvailabilityState> check() {
            Async<AvailabilityState> async = new Async<>();
            if (configuration == null) async.setError(new IllegalStateException("No chat configuration"));
            else async.setResult(new AvailabilityState(agentsAvailable ? AvailabilityState.Status.AgentsAvailable : AvailabilityState.Status.NoAgentsAvailable));
            return async;
        }
    }
}
