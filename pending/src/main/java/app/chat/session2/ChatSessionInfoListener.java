/*
 * Writes every session info object it is given to the debug log, formatted with %s.
 */
package app.chat.session2;

import chat.linkpreview.ImageFetcher;

import listeners.ChatInfoListener;

import logging.AppLogger;

public final class ChatSessionInfoListener implements ChatInfoListener {
    @Override
    public final void onSessionInfo(ImageFetcher sessionInfo) {
        AppLogger.tree.debug("Session info: %s", sessionInfo);
    }
}
