package app.chat.session2;

import user3.User;

import androidx.fragment.app.FragmentActivity;

import app.deeplink.actions.CallbackLambda;

import async.Promise;

import availability.AvailabilityChecker;
import availability.AvailabilityResponseHandler;

import chat.CartChat;

import chatui.ChatUiClientFactory;
import chatui.ChatUiOptions;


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

import model.AvailabilityResult;

import network.AgentClient;

import requests.AvailabilityRequest;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import validation.Arguments;
import kotlin.collections.ArraysKt;

/**
 * Builds the chat configuration from the user's profile. It then either opens the chat UI or
 * checks agent availability.
 */
public final class ChatLauncher implements CartChat {

    public static ChatConfiguration buildConfiguration(User user) {
        new NavControllerFinder();
        // Six user data entries are sent with the chat. The market is always Brazil, and the CPF
        // is formatted before use.
        ChatUserData[] chatUserDataArray = {buildUserData(NavControllerFinder.format(user.cpf), ChatDataFields.CPF), buildUserData("Brazil", ChatDataFields.Market), buildUserData(user.firstName, ChatDataFields.FirstName), buildUserData(user.lastName, ChatDataFields.LastName), buildUserData(user.email, ChatDataFields.Email), buildUserData(user.phone, ChatDataFields.Phone)};
        List list = ArraysKt.asList(chatUserDataArray);
        ChatConfiguration.Builder builder = new ChatConfiguration.Builder();
        builder.e = user.fullName;
        builder.f = list;
        // These checks run on the builder before the configuration object is created.
        Arguments.requireNotNull(builder.a, "Organization ID");
        Arguments.requireNotNull(builder.b, "Button ID");
        Arguments.requireNotNull(builder.c, "Deployment ID");
        Arguments.requireValidHost(builder.d);
        return new ChatConfiguration(builder);
    }

    public static ChatUserData buildUserData(String str, ChatDataFields chatDataFields) {
        return new ChatUserData(chatDataFields.getLabel(), str, chatDataFields.getTranscriptCode());
    }

    @Override
    public final Unit openChat(FragmentActivity activity, User user) {
        ChatConfiguration buildConfiguration = ChatLauncher.buildConfiguration(user);
        ChatUiOptions.Builder builder = new ChatUiOptions.Builder();
        QueueStyle position = QueueStyle.Position;
        builder.queueStyle = position;
        builder.allowMinimize = true;
        builder.enableNotifications = true;
        builder.hidePreChat = true;
        builder.startMinimized = false;
        builder.chatConfiguration = buildConfiguration;
        builder.extraOptions = new ChatOptionsPlaceholder();
        Pattern hostPattern = Arguments.HOST_PATTERN;
        ChatUiOptions chatOptions = new ChatUiOptions(builder);
        Object result;
        try {
            // Any failure while creating the client is caught and only printed. openChat still
            // returns Unit, so callers never see the error.
            Promise promise = new ChatUiClientFactory(chatOptions).create(activity.getApplicationContext());
            result = promise;
            // Once the client is ready, kind 0 attaches state and info loggers and starts the UI
            // on this activity.
            ChatAndPlanListener launchSession = new ChatAndPlanListener(0, activity);
            promise.addResultHandler(new ChatAndPlanCallback(launchSession));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable exception = Result.a(result);
        if (exception != null) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void checkAvailability(User user, ChatOptionsStateHandler optionsStateHandler) {
        Intrinsics.checkNotNullParameter(user, "user");
        ChatConfiguration configuration = buildConfiguration(user);
        AvailabilityChecker.Builder builder = new AvailabilityChecker.Builder();
        builder.configuration = configuration;
        AvailabilityChecker checker = builder.build();
        AvailabilityRequest request = checker.request;
        ChatConfiguration checkerConfiguration = checker.configuration;
        Promise promise = new Promise<>();
        try {
            AgentClient client = checker.clientSource.get();
            AvailabilityResponseHandler handler = new AvailabilityResponseHandler(checkerConfiguration, promise, request, client);
            client.send(request, AvailabilityResult.class, client.endpoint, 0).addHandler(handler);
        } catch (Exception exception) {
            // Report an unknown availability state when the request cannot be sent
            AvailabilityResult fallback = new AvailabilityResult(AvailabilityState.Status.Unknown, checkerConfiguration.f);
            // A fresh, already completed promise replaces the one given to the response handler.
            // The handlers added below therefore see the Unknown fallback.
            promise = new Promise<>();
            promise.setResult(fallback);
            promise.complete();
        }
        promise.addErrorHandler(new ChatErrorCallback(optionsStateHandler));
        CallbackLambda callback = new CallbackLambda(1, optionsStateHandler);
        promise.addResultHandler(new ChatResultCallback(callback));
    }
}
