/*
 * Writes chat session state changes and end reasons to the debug log.
 */
package app.chat.session2;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import listeners.ChatStateListener;

import logging.AppLogger;

public final class ChatStateLogger implements ChatStateListener {
    @Override
    public final void onStateChanged(ChatSessionState sessionState) {
        // A null state is skipped, and onEnded treats a null end reason the same way.
        if (sessionState != null) {
            AppLogger.tree.debug("Chat session state: %s", sessionState);
        }
    }

    @Override
    public final void onEnded(ChatEndReason endReason) {
        if (endReason != null) {
            AppLogger.tree.debug("Chat session endReason: %s", endReason);
        }
    }
}
