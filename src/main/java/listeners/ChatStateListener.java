package listeners;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

/**
 * A chat session's state changes and its end, under the names the app's listeners use; the chat
 * SDK's SessionStateListener calls reach them.
 */
public interface ChatStateListener extends SessionStateListener {
    void onStateChanged(ChatSessionState sessionState);

    void onEnded(ChatEndReason endReason);

    @Override
    default void onSessionStateChange(ChatSessionState state) {
        onStateChanged(state);
    }

    @Override
    default void onSessionEnded(ChatEndReason endReason) {
        onEnded(endReason);
    }
}
