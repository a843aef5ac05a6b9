/*
 * Runs one chat session on Android. The constructor wires shared components from a Builder.
 * startSession builds the UI controller, optionally shows the pre-chat form and then binds to the
 * chat service. endSession takes that wiring back down. Activity create and destroy callbacks keep
 * a weak handle on the current chat feed object, so that accessibility announcements and closing
 * can reach it. startSession must run before endSession, because endSession uses the
 * SessionController that startSession creates.
 */
package app.chat.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import actions.CloseFeedAction;

import animation.CameraAnimator;

import app.chat.session2.ChatSessionInfoListener;
import app.chat.session2.SessionEventSink;
import app.di.modules.AppHelpers;
import app.minimize.Minimizer;
import app.util.CommonUtils2;

import async.Promise;

import callbacks.ChatCallbacks;
import callbacks.FeedCallbacks;

import chatcore.ChatClient;
import chatcore.ChatCoreConfig;
import chatcore.ChatStateListener;

import chatservice.ChatServiceBinding;

import chatui.ChatLauncher;
import chatui.ChatUiSettings;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import com.salesforce.android.chat.ui.internal.prechat.PreChatActivity;

import controller.SessionController;

import dispatch.MessageDispatcher;

import errors.ErrorSink;

import feed.ConnectionMonitor;
import feed.TranscriptSource;

import feeditems.AgentMessageItem;
import feeditems.SystemMessageItem;
import feeditems.TypingIndicatorItem;
import feeditems.VisitorMessageItem;

import feedview.FeedViewFactory;
import feedview.FeedViewHolder;
import feedview.FeedViewType;

import lifecycle.ActivityReference;
import lifecycle.ActivityTracker;

import observers.SessionLifecycleWatcher;
import observers.UiStateProvider;

import overlay.ChatOverlay;

import prechat.PreChatGate;
import prechat.PreChatScreen;

import presenter.ChatPresenter;

import ref.WeakHolder;

import routing.ChatRouter;
import routing.RouteFactory;
import routing.RoutePresenter;

import screens.EndedScreen;
import screens.FeedScreen;
import screens.MinimizedScreen;
import screens.QueueScreen;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import validation.ChatPatterns;

public final class ChatSession implements ChatLauncher, ActivityTracker.DestroyListener, ActivityTracker.CreateListener {
    /**
     * This is weak so that a finished session can be collected. startSession reads it to release
     * the previous session's presenter.
     */
    public static WeakReference<ChatSession> currentSession;
    public final Context context;
    /**
     * Stays null until ChatReadyHandler stores the client after binding succeeds. While it is
     * null, endSession skips ending it.
     */
    public ChatClient chat;
    public final ChatCoreConfig configuration;
    public final ChatUiSettings chatCore;
    public final UiStateProvider userCore;
    public final ActivityTracker activityTracker;
    public final ChatCallbacks chatCallbacks;
    public final ConnectionMonitor connectionRequest;
    /**
     * Weak handle on the object of the live chat feed activity, which starts empty.
     * onActivityCreated replaces it, and onActivityDestroyed empties it.
     */
    public WeakHolder<com.salesforce.android.chat.ui.internal.chatfeed.a_2> pendingActions = new WeakHolder<>(null);
    public final MessageDispatcher preChatDispatcher;
    public final TranscriptSource transcriptSource;
    public final FeedViewFactory.Builder requestBuilder;
    public final PreChatGate preChatGate;
    public final ChatRouter chatRouter;
    /**
     * Assigned by startSession and null before that.
     */
    public SessionController sessionState;
    public final FeedCallbacks feedSource;
    public final SessionLifecycleWatcher lifecycleObserver;

    public static final class Builder {
        public Context context;
        public ChatCoreConfig configuration;
        public ChatUiSettings chatCore;
        public UiStateProvider userCore;
        public ChatCallbacks chatCallbacks;
        public FeedCallbacks feedCallbacks;
        public ConnectionMonitor connectionRequest;
        public TranscriptSource transcriptSource;
        public ChatRouter.Builder routerBuilder;
        public FeedViewFactory.Builder requestBuilder;
        public ActivityTracker activityTracker;
        public SessionController.Builder observerBuilder;
        public ErrorSink errorSink;
        public MessageDispatcher preChatDispatcher;
        public PreChatGate.Builder feedSource;
        public SessionLifecycleWatcher lifecycleObserver;
        public CameraAnimator uiRouter;
        public CommonUtils2 sessionTimer;
        public AppHelpers permissionChecker;
    }

    public ChatSession(Builder builder) {
        // The application context is kept instead of the passed context, so the session never
        // holds on to an Activity.
        this.context = builder.context.getApplicationContext();
        this.configuration = builder.configuration;
        this.chatCore = builder.chatCore;
        this.userCore = builder.userCore;
        this.connectionRequest = builder.connectionRequest;
        this.transcriptSource = builder.transcriptSource;
        this.requestBuilder = builder.requestBuilder;
        this.activityTracker = builder.activityTracker;
        this.preChatDispatcher = builder.preChatDispatcher;
        this.lifecycleObserver = builder.lifecycleObserver;
        // The transcript source and the connection monitor share the event sink from the UI
        // settings. endSession sets both back to null.
        SessionEventSink eventSink = this.chatCore.eventSink;
        this.transcriptSource.eventSink = eventSink;
        this.connectionRequest.eventSink = eventSink;
        ChatRouter.Builder routerBuilder = builder.routerBuilder;
        routerBuilder.session = this;
        // The six default route factories are used only when the builder supplies none. A supplied
        // array is kept as it is, even if it is empty.
        if (routerBuilder.routeFactories == null) {
            routerBuilder.routeFactories = new RouteFactory[]{new ChatOverlay.Factory(), new FeedScreen.Factory(), new MinimizedScreen.Factory(),
                    new QueueScreen.Factory(), new EndedScreen.Factory(), new PreChatScreen.Factory()};
        }
        Pattern pattern = ChatPatterns.PATTERN;
        // These getClass() calls throw NullPointerException early when a required value is null,
        // before the router or the gate is built.
        routerBuilder.routeFactories.getClass();
        this.chatRouter = new ChatRouter(routerBuilder);
        this.chatCallbacks = builder.chatCallbacks;
        this.feedSource = builder.feedCallbacks;
        PreChatGate.Builder gateBuilder = builder.feedSource;
        // The gate builder receives the pre-chat user data from the core settings, plus this
        // session's context, state provider, tracker and router.
        List list = gateBuilder.userData = (List<ChatUserData>) this.chatCore.coreSettings.preChatUserData;
        gateBuilder.context = this.context;
        gateBuilder.stateProvider = this.userCore;
        gateBuilder.activityTracker = this.activityTracker;
        gateBuilder.router = this.chatRouter;
        list.getClass();
        gateBuilder.stateProvider.getClass();
        gateBuilder.activityTracker.getClass();
        gateBuilder.router.getClass();
        // When the builder has no feed holder, a weak holder that holds nothing is supplied.
        if (gateBuilder.feedHolder == null) {
            gateBuilder.feedHolder = new WeakHolder<>(null);
        }
        this.preChatGate = new PreChatGate(gateBuilder);
    }

    /**
     * Returns a Promise that completes TRUE once the chat client is wired, FALSE if the pre-chat
     * step reports false, or an error if binding fails. If the service is already bound, it
     * returns an error at once and changes nothing.
     */
    @Override
    public final Promise startSession(FragmentActivity fragmentManager) {
        if (ChatServiceBinding.bound) {
            return Promise.error(new IllegalStateException("Only one Chat instance may exist at a time."));
        }
        Reference reference = ChatSession.currentSession;
        ChatSession previousSession;
        if (reference != null) {
            previousSession = (ChatSession) reference.get();
        } else {
            previousSession = null;
        }
        // Only one session drives the UI; release the previous session's presenter.
        if (previousSession != null) {
            SessionController previousState = previousSession.sessionState;
            ((ChatPresenter) previousState.presenter).release();
            previousState.activityReference = null;
        }
        // This session becomes the current one before any listener is registered, so a later start
        // can find it and release it.
        ChatSession.currentSession = new WeakReference<>(this);
        this.lifecycleObserver.start();
        ActivityTracker tracker = this.activityTracker;
        // Registers this session for feed activity create and destroy events, then hooks the
        // tracker into the Application's lifecycle callbacks.
        tracker.destroyListeners.add(this);
        tracker.createListeners.add(this);
        (tracker.application = (Application) this.context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks);
        SessionController.Builder observerBuilder = new SessionController.Builder();
        observerBuilder.session = this;
        ChatUiSettings chatClient = this.chatCore;
        observerBuilder.chatUiSettings = chatClient;
        observerBuilder.activityTracker = tracker;
        FeedCallbacks feedCallbacks = this.feedSource;
        FeedViewFactory.Builder requestBuilder2 = this.requestBuilder;
        requestBuilder2.feedCallbacks = feedCallbacks;
        // The four message item view types are used only when the builder supplies none.
        if (requestBuilder2.viewTypes == null) {
            requestBuilder2.viewTypes = new FeedViewType[]{new AgentMessageItem.ViewType(), new VisitorMessageItem.ViewType(),
                    new TypingIndicatorItem.ViewType(), new SystemMessageItem.ViewType()};
        }
        FeedViewType<? extends FeedViewHolder, ? extends RoutePresenter>[] requestTypes = requestBuilder2.viewTypes;
        Pattern pattern = ChatPatterns.PATTERN;
        requestTypes.getClass();
        observerBuilder.viewFactory = new FeedViewFactory(requestBuilder2);
        ChatRouter chatRouter2 = observerBuilder.router = this.chatRouter;
        observerBuilder.uiOptions = chatClient.uiOptions;
        observerBuilder.session.getClass();
        observerBuilder.chatUiSettings.getClass();
        observerBuilder.activityTracker.getClass();
        observerBuilder.viewFactory.getClass();
        observerBuilder.router.getClass();
        // When no minimizer was supplied, one is built with an empty handler set.
        if (observerBuilder.minimizer == null) {
            Minimizer.MinimizerBuilder builder2 = new Minimizer.MinimizerBuilder();
            builder2.handlers = new HashSet<>();
            observerBuilder.minimizer = builder2;
        }
        this.sessionState = new SessionController(observerBuilder);
        // The tracker and the controller each get their own reference to the given activity before
        // the presenter is attached to it.
        tracker.activityReference = new ActivityReference<>(fragmentManager);
        SessionController controller = this.sessionState;
        controller.getClass();
        controller.activityReference = new ActivityReference<>(fragmentManager);
        ((ChatPresenter) controller.presenter).attach(fragmentManager);
        chatRouter2.show(1);
        Promise<Boolean> p3;
        // Show the pre-chat form first when it is enabled and has fields to fill in.
        if (!chatClient.preChatSkipped && !chatClient.coreSettings.preChatUserData.isEmpty()) {
            PreChatGate gate = this.preChatGate;
            // An existing gate result is reused. A second start while the form is still pending
            // therefore shares one Promise and does not launch the form again.
            p3 = gate.result;
            if (p3 == null) {
                gate.result = new Promise<>();
                ActivityTracker gateTracker = gate.activityTracker;
                // The gate registers for activity create and destroy events before the pre-chat
                // activity is started from the stored context with the added flag.
                gateTracker.destroyListeners.add(gate);
                gateTracker.createListeners.add(gate);
                gate.intentFactory.getClass();
                Context gateContext;
                Intent intent = new Intent(gateContext = gate.context, PreChatActivity.class);
                intent.addFlags(268435456);
                gateContext.startActivity(intent);
                p3 = gate.result;
            }
        } else {
            // Without pre-chat, a Promise that is already completed with TRUE makes
            // ChatBindingStarter bind the service straight away.
            Boolean ok = Boolean.TRUE;
            p3 = new Promise<>();
            p3.setResult(ok);
            p3.complete();
        }
        // p4 is the Promise the caller receives. Only ChatBindingStarter and its two handlers
        // complete it.
        Promise p4 = new Promise<>();
        p3.onResult(new ChatBindingStarter(this, p4));
        return p4;
    }

    /**
     * Empties the feed handle only when the destroyed activity's object is the one being held.
     * Destroying an older feed activity therefore leaves a newer one's handle in place.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            WeakHolder<com.salesforce.android.chat.ui.internal.chatfeed.a_2> pendingActions2 = pendingActions;
            if (pendingActions2.holds(((ChatFeedActivity) activity).a)) {
                pendingActions2.clear();
            }
        }
    }

    /**
     * Adds the listener to the callbacks' info listener list and returns this, so calls can be
     * chained.
     */
    @Override
    public final ChatSession addSessionInfoListener(ChatSessionInfoListener chatSessionInfoListener) {
        chatCallbacks.infoListeners.add(chatSessionInfoListener);
        return this;
    }

    /**
     * Gives each new feed activity's object the router and keeps that object weakly as the current
     * feed handle.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            com.salesforce.android.chat.ui.internal.chatfeed.a_2 a2 = ((ChatFeedActivity) activity).a;
            a2.d = this.chatRouter;
            pendingActions = new WeakHolder<>(a2);
        }
    }

    /**
     * Wraps the message in an ObjectHolder, whose apply announces it on the feed's view while a
     * feed object is held.
     */
    public final void announceForAccessibility(String message) {
        pendingActions.ifPresent(new ObjectHolder(message));
    }

    /**
     * Ends the client if one is connected and closes the feed. It then releases the presenter,
     * detaches the activity and unhooks the lifecycle watcher from resume and pause events. Last,
     * it clears both event sinks so the monitor and the transcript source stop reporting.
     */
    public final void endSession() {
        ChatClient activeChat = chat;
        if (activeChat != null) {
            activeChat.endSession();
        }
        pendingActions.ifPresent(new CloseFeedAction(this));
        SessionController controller = this.sessionState;
        ((ChatPresenter) controller.presenter).release();
        controller.activityReference = null;
        SessionLifecycleWatcher watcher = this.lifecycleObserver;
        ActivityTracker tracker = watcher.activityTracker;
        tracker.resumeListeners.remove(watcher);
        tracker.pauseListeners.remove(watcher);
        connectionRequest.eventSink = null;
        transcriptSource.eventSink = null;
    }

    /**
     * Works like addSessionInfoListener, but for state listeners, and also returns this.
     */
    @Override
    public final ChatSession addSessionStateListener(ChatStateListener chatStateListener) {
        chatCallbacks.stateListeners.add(chatStateListener);
        return this;
    }
}
