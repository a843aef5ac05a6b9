// Stand-in for com.salesforce.android.chat.ui.ChatUIClient (Salesforce Snap-ins chat UI SDK). No
// chat window opens: a started session goes Initializing, Connecting, then InQueue and Connected
// when agents are available (see ChatCore.setAgentsAvailable), else ends with NoAgentsAvailable;
// endChatSession ends it as EndedByClient.
package com.salesforce.android.chat.ui;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

public class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new ArrayList<>();
    private ChatSessionState state = ChatSessionState.Ready;
    private static volatile com.salesforce.android.chat.core.ChatConfiguration lastStarted;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    public ChatSessionState getSessionState() {
        return state;
    }

    /** The configuration (the visitor's pre-chat data) of the last session started (for tests). */
    public static com.salesforce.android.chat.core.ChatConfiguration lastStarted() {
        return lastStarted;
    }

    public void startChatSession(FragmentActivity activity) {
        lastStarted = configuration.chatConfiguration;
        move(ChatSessionState.Initializing);
        move(ChatSessionState.Connecting);
        ChatCore.configureAgentAvailability(configuration.chatConfiguration).check().onResult((op, availability) -> {
            if (availability.getStatus() == AvailabilityState.Status.AgentsAvailable) {
                move(ChatSessionState.InQueue);
                move(ChatSessionState.Connected);
            } else {
                end(ChatEndReason.NoAgentsAvailable);
            }
        });
    }

    public void endChatSession() {
        if (state != ChatSessionState.Ready && state != ChatSessionState.Disconnected) end(ChatEndReason.EndedByClient);
    }

    private void end(ChatEndReason reason) {
        move(ChatSessionState.Ending);
        move(ChatSessionState.Disconnected);
        for (SessionStateListener l : new ArrayList<>(listeners)) l.onSessionEnded(reason);
    }

    private void move(ChatSessionState next) {
        state = next;
        for (SessionStateListener l : new ArrayList<>(listeners)) l.onSessionStateChange(next);
    }
}
