/*
 * Opens a Salesforce live chat for a user and checks whether agents are available, both from one
 * ChatConfiguration built from the user's profile and the ChatConfigurator ids. openChat creates a
 * chat UI client and starts a session on the activity once the client arrives. checkAvailability
 * sends an availability check and routes its error or result to a ChatOptionsStateHandler.
 */
package app.chat.session2;

import user3.User;

import androidx.fragment.app.FragmentActivity;

import app.chat.config.ChatConfigurator;

import chat.CartChat;

import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;


import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;
import com.zaldetra.cart.chat.salesforce.ChatDataFields;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.model.QueueStyle;

import kotlin.Unit;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.collections.ArraysKt;

public final class ChatLauncher implements CartChat {

    public static ChatConfiguration buildConfiguration(User user) {
        new NavControllerFinder();
        // Six user data entries: the CPF after NavControllerFinder.format, a fixed market value of
        // Brazil, then first name, last name, email and phone, each labelled through its
        // ChatDataFields entry.
        ChatUserData[] chatUserDataArray = {buildUserData(NavControllerFinder.format(user.cpf), ChatDataFields.CPF), buildUserData("Brazil", ChatDataFields.Market), buildUserData(user.firstName, ChatDataFields.FirstName), buildUserData(user.lastName, ChatDataFields.LastName), buildUserData(user.email, ChatDataFields.Email), buildUserData(user.phone, ChatDataFields.Phone)};
        List list = ArraysKt.asList(chatUserDataArray);
        ChatConfiguration.Builder builder = new ChatConfiguration.Builder(ChatConfigurator.ORGANIZATION_ID, ChatConfigurator.BUTTON_ID, ChatConfigurator.DEPLOYMENT_ID, ChatConfigurator.LIVE_AGENT_POD);
        builder.visitorName(user.fullName);
        builder.chatUserData(list);
        // build() checks the ids and the pod's host before the configuration object is created.
        return builder.build();
    }

    public static ChatUserData buildUserData(String str, ChatDataFields chatDataFields) {
        // The third argument is true for every field; the label and the transcript code come from
        // the enum entry.
        return new ChatUserData(chatDataFields.getLabel(), str, true, chatDataFields.getTranscriptCode());
    }

    @Override
    public final Unit openChat(FragmentActivity activity, User user) {
        ChatConfiguration buildConfiguration = ChatLauncher.buildConfiguration(user);
        ChatUIConfiguration.Builder builder = new ChatUIConfiguration.Builder();
        QueueStyle position = QueueStyle.Position;
        builder.queueStyle(position);
        // The pre-chat form is turned off and the chat does not start minimized; user details
        // reach the chat through the user data built above.
        builder.disablePreChatView(true);
        builder.defaultToMinimized(false);
        builder.chatConfiguration(buildConfiguration);
        ChatUIConfiguration chatOptions = builder.build();
        Object result;
        try {
            // The client is created with the application context; the activity itself is used only
            // when the session starts.
            Async<ChatUIClient> promise = ChatUI.configure(chatOptions).createClient(activity.getApplicationContext());
            result = promise;
            // Once the client is ready, the state logger is attached and the UI starts on this
            // activity.
            promise.onResult((operation, client) -> client.addSessionStateListener(new ChatStateLogger()).startChatSession(activity));
        } catch (Throwable th) {
            // Only exceptions thrown while configuring or creating the client land here; they are
            // printed, and openChat still returns Unit.
            result = ResultKt.createFailure(th);
        }
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void checkAvailability(User user, ChatOptionsStateHandler optionsStateHandler) {
        Intrinsics.checkNotNullParameter(user, "user");
        // buildConfiguration runs outside the try, so a failure there propagates to the caller
        // instead of becoming an Unknown result.
        ChatConfiguration configuration = buildConfiguration(user);
        Async<AvailabilityState> promise;
        try {
            promise = ChatCore.configureAgentAvailability(configuration).check();
        } catch (Exception exception) {
            // Report an unknown availability state when the request cannot be sent
            promise = new Async<>();
            promise.setResult(new AvailabilityState(AvailabilityState.Status.Unknown));
        }
        // An error counts as no agents; only AgentsAvailable opens the chat.
        promise.onError(new ChatErrorCallback(optionsStateHandler));
        // The result handler wraps a CallbackLambda of kind 1 around the same handler object, so
        // optionsStateHandler reaches both the error path and the result path.
        promise.onResult(new ChatResultCallback(new app.deeplink.actions.CallbackLambda(1, optionsStateHandler)));
    }
}
