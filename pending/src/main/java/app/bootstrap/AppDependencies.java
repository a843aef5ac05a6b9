/*
 * Holds fifteen collaborators in public final fields, each assigned once by the single
 * constructor, so an instance is a fixed bundle that is passed around whole. DependencyProvider
 * builds it from injected factories. CampaignFetchChain and CompositeCallback2 read fields from it
 * while they build campaign fetch streams.
 */
package app.bootstrap;

import java.util.concurrent.Executor;

import analytics.AnalyticsClient;
import app.annotation.ParamMethodFieldMarkerB;
import app.presenter.EventSink;
import state.StateLogger;
import streams.Feed;

public final class AppDependencies {
	public final Feed<String> appIdProvider;
	public final Feed<String> userIdProvider;
	public final LocationProvider storage;
	public final AnalyticsClient analytics;
	public final AuthRepository config;
	public final ActivityManagerHelper settings;
	public final SourcePair network;
	public final ClockService clock;
	public final ContentStore sessionStore;
	public final EventSink eventSink;
	public final InstallState remoteConfig;
	public final StateLogger logger;
	/**
	 * CompositeCallback2.apply calls isEnabled() on this gate; when it reports false, no service
	 * fetch is built and a fallback response is returned instead.
	 */
	public final DataCollectionGate timer;
	public final GarageDeleteCarViewModel deleteCarViewModel;

	/**
	 * Annotated with ParamMethodFieldMarkerB here and again on the constructor parameter that
	 * fills it.
	 */
	@ParamMethodFieldMarkerB
    public final Executor executor;

	public AppDependencies(final Feed<String> appIdProvider,
					final Feed<String> userIdProvider, final LocationProvider storage, final AnalyticsClient analytics,
					final AuthRepository config, final ActivityManagerHelper settings, final SourcePair network,
					final ClockService clock, final ContentStore sessionStore, final EventSink eventSink,
					final InstallState remoteConfig, final StateLogger logger, final DataCollectionGate timer,
					final GarageDeleteCarViewModel deleteCarViewModel, @ParamMethodFieldMarkerB final Executor executor) {
		// Arguments are stored as given, with no null checks; CompositeCallback2 null-checks the
		// settings and remoteConfig fields itself before it uses them.
		this.appIdProvider = appIdProvider;
		this.userIdProvider = userIdProvider;
		this.storage = storage;
		this.analytics = analytics;
		this.config = config;
		this.settings = settings;
		this.network = network;
		this.clock = clock;
		this.sessionStore = sessionStore;
		this.eventSink = eventSink;
		this.remoteConfig = remoteConfig;
		this.logger = logger;
		this.timer = timer;
		this.deleteCarViewModel = deleteCarViewModel;
		this.executor = executor;
	}
}
