/*
 * Finishes starting the session once the chat client is available. It stores the client on the
 * session and wires it into the callbacks, presenter, connection monitor and transcript source. It
 * then completes the start Promise with TRUE.
 */
package app.chat.session;

import async.Async;
import async.Promise;

import callbacks.ChatCallbacks;

import chatcore.ChatClient;

import controller.SessionController;

import events.ListenerSet;

import feed.ConnectionMonitor;

import presenter.ChatPresenter;

public final class ChatReadyHandler implements Async.ResultHandler<ChatClient> {
    public final ChatBindingStarter starter;

    public ChatReadyHandler(ChatBindingStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void handleResult(Promise promise, Object obj) {
        ChatClient client = (ChatClient) obj;
        ChatBindingStarter bindingStarter = this.starter;
        ChatSession session = bindingStarter.session;
        session.chat = client;
        ChatCallbacks callbacks = session.chatCallbacks;
        callbacks.getClass();
        // The callbacks receive the client's current state before they are registered as state and
        // queue listeners. This way they hold a starting state before any change event arrives.
        callbacks.currentState = client.getState();
        client.addStateListener(callbacks);
        client.addQueueListener(callbacks);
        SessionController controller = session.sessionState;
        ((ChatPresenter) controller.presenter).setChatClient(session.chat);
        ConnectionMonitor monitor = session.connectionRequest;
        ChatClient connectedChat = session.chat;
        monitor.chatClient = connectedChat;
        // Connection, state and error listeners are attached only to a non-null client, but the
        // monitor still records whatever value it was given.
        if (connectedChat != null) {
            ListenerSet listeners = connectedChat.addConnectionListener(monitor).listenerSet;
            listeners.stateListeners.add(monitor);
            listeners.errorListeners.add(monitor);
        }
        (session.transcriptSource.chatClient = session.chat).addMessageListener(session.preChatDispatcher);
        Boolean ok = Boolean.TRUE;
        Promise res = bindingStarter.result;
        res.setResult(ok);
        res.complete();
    }
}
