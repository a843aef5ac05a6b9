/*
 * Drives the chat session lifecycle by listening to a state machine and doing the work for each
 * state it enters. The constructor takes its collaborators from a Builder, sets the machine's
 * floor state and registers itself as a listener, after which onStateChanged runs on each
 * transition. Each state hands its work to a collaborator: the availability checker for
 * verification, the session controller for message registration, session creation and the chat
 * request, and the end-session controller for teardown and the end notification. After that work,
 * each transition is also passed to the chat event handler, and a metric timeout forces the
 * machine to its floor state.
 */
package app.chat.liveagent;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatMetric;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.internal.service.ChatService;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentMetric;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

import app.async.Promise;
import app.auth.TokenStore;
import app.availability.AvailabilityCallback;
import app.availability.AvailabilityChecker;
import app.availability.result.AvailabilityResult;
import app.chat.config.ChatConfigurator;
import app.chat.liveagent.conference.AgentJoinedEvent;
import app.chat.liveagent.conference.AgentLeftEvent;
import app.chat.liveagent.events.AgentDisconnectEvent;
import app.chat.liveagent.events.AgentNotTypingEvent;
import app.chat.liveagent.events.AgentTypingEvent;
import app.chat.liveagent.events.ChatEndedEvent;
import app.chat.liveagent.events.ChatEstablishedEvent;
import app.chat.liveagent.events.ChatMessageEvent;
import app.chat.liveagent.events.ChatRequestFailEvent;
import app.chat.liveagent.events.ChatRequestSuccessEvent;
import app.chat.liveagent.events.ChatResumedEvent;
import app.chat.liveagent.events.ChatTransferredEvent;
import app.chat.liveagent.events.FileTransferEvent;
import app.chat.liveagent.events.QueueUpdateEvent;
import app.chat.liveagent.events.TransferToBotEvent;
import app.chat.liveagent.events.TransferToButtonEvent;
import app.chat.liveagent.events.TransferToQueueEvent;
import app.chat.liveagent.events.TransferToSbrSkillEvent;
import app.chat.liveagent.requests.ChatRequest;
import app.chat.liveagent.requests.EndChatRequest;
import app.chat.liveagent.responses.ChatResponseType;
import app.chat.liveagent.rich.RichMessageEvent;
import app.chat.liveagent.session.ChatCoordinator;
import app.chat.liveagent.session.ChatRouter;
import app.chat.liveagent.session.EndSessionController;
import app.chat.liveagent.session.RequestFactory;
import app.chat.liveagent.session.SessionController;
import app.logging.LogConfig;
import app.logging.Logger2;
import app.service.ChatSessionInfo;
import app.service.MessageTypeRegistry;
import app.service.ServiceClient;
import app.service.ServiceSession;
import lifecycle.metrics.LifecycleStateMachine;
import lifecycle.metrics.StateListener;

import java.util.HashSet;

public final class LiveAgentChatController implements StateListener {

	/**
	 * Shared class logger, built once in the static block; the session and end-session controllers
	 * also log through their own loggers in several branches below.
	 */
	public static final Logger2 LOG;

	public final ServiceClient clientService;
	public final ChatEventHandler chatEventHandler;
	public final SessionController sessionController;
	public final RequestFactory requestFactory;
	public final TokenStore tokenStore;
	public final EndSessionController endSessionController;
	public final AvailabilityChecker availabilityChecker;

	/**
	 * The chat lifecycle machine supplied by the Builder; this controller both listens to it and,
	 * on a metric timeout, moves it to its floor state.
	 */
	public final LifecycleStateMachine<LiveAgentChatState, LiveAgentChatMetric>
		stateMachine;

	static {
		HashSet loggers = LogConfig.loggers;
		String simpleName = LiveAgentChatController.class.getSimpleName();
		LOG = new Logger2(0, simpleName, null);
	}


	public LiveAgentChatController(
			Builder builder
	) {
		this.clientService = builder.serviceClient;
		this.chatEventHandler = builder.chatEventHandler;
		this.sessionController = builder.sessionController;
		this.requestFactory = builder.requestFactory;
		this.tokenStore = builder.tokenStore;
		this.endSessionController = builder.endSessionController;
		this.availabilityChecker = builder.availabilityChecker;

		// The floor state is set before this controller starts listening, because onMetricTimeout
		// jumps to whatever floor state is set; with EndingSession here, a timeout at any stage
		// runs the teardown branch of onStateChanged.
		builder.stateMachine.floorState = LiveAgentChatState.EndingSession;
		stateMachine = builder.stateMachine;
		// Registration comes after all fields are assigned, so onStateChanged never runs with an
		// unset collaborator; without this line no state work would run at all.
		stateMachine.listeners.add(this);
	}


	/**
	 * Both arguments are cast to LiveAgentChatState, so the machine must only report values of
	 * that enum; any other enum throws ClassCastException here.
	 */
	@Override
	public final void onStateChanged(Enum newStateValue, Enum previousStateValue) {
		LiveAgentChatState newState = (LiveAgentChatState) newStateValue;
		LiveAgentChatState previousState = (LiveAgentChatState) previousStateValue;
		switch (newState) {
			case Verification: {
				LOG.log(3, "Verifying Live Agent Connection Information...");
				AvailabilityChecker checker = availabilityChecker;
				ChatConfiguration configuration = checker.chatConfiguration;
				// The promise exists before the request so that the listeners attached after the
				// try block get either the network outcome or the fallback result.
				Promise<AvailabilityState> promise = new Promise<>();
				try {
					ServiceClient client = checker.clientFactory.create();
					AvailabilityCallback callback = new AvailabilityCallback(configuration, promise);
					// The request is enqueued, so its outcome reaches the callback, which holds
					// this promise, after this method has returned.
					client.createRequest(checker.availabilityRequest, AvailabilityResult.class, client.httpClient, 0).enqueue(callback);
				} catch (Exception e) {
					// If creating the client or enqueuing the request throws, an Unknown
					// availability result goes into a fresh promise that is completed at once, so
					// verification still yields a result even though no request was sent.
					AvailabilityResult result = new AvailabilityResult(AvailabilityState.Status.Unknown, configuration.f);
					promise = new Promise<>();
					promise.setResult(result);
					promise.complete();
				}
				// The same three listeners, each given this controller, are attached whether the
				// promise came from the network path or the fallback path.
				promise.onSuccess(new AppModule(this));
				promise.onFailure(new CheckoutListener(this));
				promise.onComplete(new HistoryCarClickListener(this));
				break;
			}
			case Initializing: {
				LOG.log(3, "Initializing LiveAgent Session...");
				SessionController.LOG.log(2, "Initializing LiveAgent Session");
				// Each event class is registered under its incoming message type name, e.g. a
				// message of type "ChatMessage" maps to ChatMessageEvent.
				MessageTypeRegistry registry = sessionController.messageTypeRegistry;
				registry.register(AgentNotTypingEvent.class, "AgentNotTyping");
				registry.register(AgentTypingEvent.class, "AgentTyping");
				registry.register(ChatEndedEvent.class, "ChatEnded");
				registry.register(ChatEstablishedEvent.class, "ChatEstablished");
				registry.register(ChatTransferredEvent.class, "ChatTransferred");
				registry.register(TransferToButtonEvent.class, "TransferToButtonInitiated");
				registry.register(TransferToSbrSkillEvent.class, "TransferToSbrSkillInitiated");
				registry.register(TransferToQueueEvent.class, "TransferToQueueInitiated");
				registry.register(TransferToBotEvent.class, "TransferToBotInitiated");
				registry.register(ChatResumedEvent.class, "ChatResumedAfterTransfer");
				registry.register(ChatMessageEvent.class, "ChatMessage");
				registry.register(ChatRequestFailEvent.class, "ChatRequestFail");
				registry.register(ChatRequestSuccessEvent.class, "ChatRequestSuccess");
				registry.register(QueueUpdateEvent.class, "QueueUpdate");
				registry.register(AgentDisconnectEvent.class, "AgentDisconnect");
				registry.register(FileTransferEvent.class, "FileTransfer");
				registry.register(RichMessageEvent.class, "RichMessage");
				registry.register(AgentJoinedEvent.class, "AgentJoinedConference");
				registry.register(AgentLeftEvent.class, "AgentLeftConference");
				LifecycleStateMachine<LiveAgentChatState, LiveAgentChatMetric> chatStateMachine = sessionController.stateMachine;
				// The metric is set before advance so that the advance sees initialization as
				// complete.
				chatStateMachine.setMetric(LiveAgentChatMetric.SessionInitialized, true);
				chatStateMachine.advance();
				break;
			}
			case CreatingSession: {
				LOG.log(3, "Creating LiveAgent Session...");
				SessionController.LOG.log(2, "Creating LiveAgent Session");
				ServiceSession serviceSession = sessionController.serviceSession;
				LifecycleStateMachine<LiveAgentState, LiveAgentMetric> sessionStateMachine = serviceSession.stateMachine;
				// Initiated is set on the service session's own LiveAgentState machine, a
				// different machine from the chat one, and advancing it starts session creation
				// there.
				sessionStateMachine.setMetric(LiveAgentMetric.Initiated, true);
				sessionStateMachine.advance();
				break;
			}
			case RequestingChat: {
				LOG.log(3, "Requesting a new LiveAgent Chat Session...");
				ChatSessionInfo sessionInfo = sessionController.sessionInfo;
				// Without session info no chat request can be built; the branch only logs and
				// breaks, so nothing is sent, yet the transition is still passed to the chat event
				// handler after the switch.
				if (sessionInfo == null) {
					SessionController.LOG.log(5, "Unable to initialize Chat session. LiveAgent session does not exist.");
					break;
				}
				ChatConfiguration configuration = sessionController.chatConfiguration;
				String affinityToken = (String) sessionInfo.affinityToken;
				String sessionId = (String) sessionInfo.sessionId;
				String sessionKey = (String) sessionInfo.sessionKey;
				// The request joins the chat configuration with the session id, key and affinity
				// token from the session info, and is sent through the live agent client with
				// ChatResponseType as its response type.
				ChatRequest request = new ChatRequest(configuration, sessionId, sessionKey, affinityToken);
				sessionController.liveAgentClient.send(request, ChatResponseType.class);
				break;
			}
			case InQueue: {
				// InQueue and Chatting only log here; like every state, they still reach the event
				// handler call after the switch.
				LOG.log(3, "In Queue...");
				break;
			}
			case Chatting:
				LOG.log(3, "Agent has joined the LiveAgent Chat Session.");
				break;
			case EndingSession: {
				LOG.log(3, "Ending the LiveAgent Chat Session...");
				EndSessionController.LOG.log(2, "Preparing to end the LiveAgent Chat Session");
				// The teardown path is chosen by the end reason's ordinal, so reordering that
				// enum's constants changes which path runs.
				int reasonOrdinal = endSessionController.endReason.ordinal();
				ServiceSession serviceSession = endSessionController.serviceSession;
				// Ordinal 1 sends an end-chat request; 0 and 2-4 end the service session directly
				switch (reasonOrdinal) {
					case 1: {
						ChatSessionInfo sessionInfo = endSessionController.sessionInfo;
						// With no session info there is nothing to address an end-chat request to,
						// so the service session is ended directly, as for the other listed
						// ordinals.
						if (sessionInfo == null) {
							serviceSession.end();
							break;
						}
						String affinityToken = (String) sessionInfo.affinityToken;
						String sessionKey = (String) sessionInfo.sessionKey;
						EndChatRequest request = new EndChatRequest(sessionKey, affinityToken);
						// The end-session controller is attached as both the completion and the
						// failure listener, so it hears the outcome whether or not the end-chat
						// request succeeds.
						Promise promise = endSessionController.liveAgentClient.send(request, ChatResponseType.class);
						promise.onComplete(endSessionController);
						promise.onFailure(endSessionController);
						break;
					}
					case 0:
					case 2:
					case 3:
					case 4:
						serviceSession.end();
						break;
					// Any ordinal above 4 sends nothing and ends no service session; it records
					// SessionDeleted on the end-session controller's machine and advances it.
					default: {
						LifecycleStateMachine<LiveAgentChatState, LiveAgentChatMetric> chatStateMachine = endSessionController.stateMachine;
						chatStateMachine.setMetric(LiveAgentChatMetric.SessionDeleted, true);
						chatStateMachine.advance();
						break;
					}
				}
				break;
			}
			case Ended: {
				LOG.log(3, "Ended LiveAgent Chat Session");
				// The reason is wrapped in an array for the formatted log, then passed to the end
				// listener, which is notified each time Ended is entered.
				Object[] args = {endSessionController.endReason};
				EndSessionController.LOG.logFormat(2, "Ended LiveAgent Chat Session with reason: {}", args);
				endSessionController.endListener.onSessionEnded(endSessionController.endReason);
				break;
			}
			// States without a case do no work of their own but are still passed to the event
			// handler below.
			default:
				break;
		}

		// Runs after the state-specific work for every case, including the early break when
		// session info is missing, so the handler sees each transition after this controller has
		// reacted to it.
		chatEventHandler.handleStateChange(newState, previousState);
	}


	/**
	 * Which metric timed out is ignored; every timeout is handled the same way.
	 */
	@Override
	public final void onMetricTimeout(Enum metric) {
		// On a metric timeout, jump straight to the floor state (EndingSession)
		stateMachine.pendingState = stateMachine.floorState;
		stateMachine.advance();
	}

	/**
	 * Plain holder for constructor inputs with no validation; the constructor reads the client,
	 * handler, controllers, request factory, token store, checker and state machine, and
	 * stateMachine must be non-null because the constructor writes its floor state.
	 */
	public static final class Builder {
		public TokenStore tokenStore;
		public ServiceClient serviceClient;
		public SessionController sessionController;
		public EndSessionController endSessionController;
		public ChatService chatService;
		public LifecycleStateMachine<LiveAgentChatState, LiveAgentChatMetric> stateMachine;
		public ChatRouter chatRouter;
		public ChatCoordinator chatCoordinator;
		public ChatEventHandler chatEventHandler;
		public ChatConfiguration chatConfiguration;
		public ServiceSession sessionCreator;
		public RequestFactory requestFactory;
		public ChatConfigurator chatConfigurator;
		public MessageTypeRegistry messageTypeRegistry;
		public AvailabilityChecker availabilityChecker;
	}
}
