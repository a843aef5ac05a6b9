/*
 * Runs once the pre-chat step reports a Boolean outcome. It then either ends the session or binds
 * to the chat service, and in both cases it completes the caller's Promise. A false outcome
 * completes the result with FALSE and ends the session. A true outcome binds the service and hands
 * the binding Promise to ChatReadyHandler and ChatErrorHandler, which complete or fail that same
 * result.
 */
package app.chat.session;

import android.content.Context;
import android.content.Intent;

import async.Async;
import async.Promise;

import chatcore.ChatCoreConfig;
import chatcore.StartErrorHandler;
import chatcore.StartResultHandler;

import chatservice.ChatServiceBinding;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.service.ChatService;

import java.util.regex.Pattern;

import validation.ChatPatterns;

public final class ChatBindingStarter implements Async.ResultHandler<Boolean> {
    public final ChatSession session;
    /**
     * This is the Promise returned by ChatSession.startSession. It is completed with TRUE, FALSE
     * or an error, either here or by the two handlers.
     */
    public final Promise result;

    public ChatBindingStarter(ChatSession session, Promise promise) {
        this.session = session;
        this.result = promise;
    }

    @Override
    public final void handleResult(Promise promise, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatSession session = this.session;
        if (!booleanValue) {
            Boolean ok = Boolean.FALSE;
            Promise result = this.result;
            result.setResult(ok);
            result.complete();
            session.endSession();
        } else {
            ChatCoreConfig coreConfig = session.configuration;
            ChatServiceBinding serviceBinding = coreConfig.serviceBinding;
            Pattern pattern = ChatPatterns.PATTERN;
            ChatConfiguration config = coreConfig.chatConfiguration;
            config.getClass();
            serviceBinding.intentFactory.getClass();
            Context context;
            Intent intent = new Intent(context = session.context, ChatService.class);
            serviceBinding.extrasWriter.getClass();
            intent.putExtra("com.salesforce.android.chat.core.ChatConfiguration", config);
            Promise binding;
            // The static bound flag allows one binding at a time. It is set from the return value
            // of bindService, so a failed bind leaves it false and a later start can try again.
            if (ChatServiceBinding.bound) {
                binding = Promise.error(new IllegalStateException("Only one Chat instance may exist at a time."));
            } else if (!(ChatServiceBinding.bound = context.getApplicationContext().bindService(intent, serviceBinding, 1))) {
                binding = Promise.error(new Exception("Unable to bind to ChatService."));
            } else {
                // On success the pending Promise is stored on the binding as its connectionResult.
                // Nothing in this class completes it.
                binding = new Promise<>();
                serviceBinding.connectionResult = binding;
            }
            binding.onResult(new StartResultHandler());
            binding.onError(new StartErrorHandler());
            binding.onResult(new ChatReadyHandler(this));
            binding.onError(new ChatErrorHandler(this));
        }
    }
}
