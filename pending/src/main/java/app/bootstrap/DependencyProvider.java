/*
 * Builds an AppDependencies from fifteen injected factories: get() calls each factory and passes
 * the results positionally into the AppDependencies constructor. Fourteen values come from a get()
 * call. The delete-car view model is instead read directly from the InstanceHolder's instance
 * field. A new AppDependencies is constructed on every get(); whether its parts are shared depends
 * on the factories.
 */
package app.bootstrap;

import java.util.concurrent.Executor;

import app.component.NameFactory;
import app.component.ProviderFactoryB;
import app.component.ProviderFactoryC;
import app.component.ProviderFactoryD;
import app.component.ProviderFactoryF;
import appmodule.ContextFactory;
import appmodule.ExecutorFactory;
import analytics.AnalyticsClient;
import javax.inject.Provider;
import datamodule.ConfigFactory;
import datamodule.DbFactory;
import datamodule.PrefsFactory;
import inject.InstanceHolder;
import inject.ValueFactory;
import model.EventSink;
import netmodule.NetworkFactory;
import state.StateLogger;
import streams.Feed;

public final class DependencyProvider implements ValueFactory {

    public final ProviderFactoryC cacheProvider;
    public final NameFactory clockProvider;
    public final ContextFactory contextProvider;
    public final NetworkFactory networkProvider;
    /**
     * The only factory typed through javax.inject.Provider, so its value is passed to the
     * constructor without a cast.
     */
    public final Provider<AuthRepository> listProvider;
    public final ProviderFactoryB handlerProvider;
    public final ProviderFactoryD loggerProvider;
    public final ProviderFactoryF storageProvider;
    public final ProviderFactoryC apiProvider;
    public final ProviderFactoryD authProvider;
    public final PrefsFactory prefsProvider;
    public final DbFactory dbProvider;
    public final ConfigFactory configProvider;
    public final InstanceHolder entryProvider;
    public final ExecutorFactory executorProvider;

    /**
     * The position of a factory in get(), not the field name, decides which AppDependencies
     * argument it feeds. For example, clockProvider supplies userIdProvider and storageProvider
     * supplies clock.
     */
    public DependencyProvider(final ProviderFactoryC a1, final NameFactory b1,
                              final ContextFactory c1, final NetworkFactory d1, final Provider e1,
                              final ProviderFactoryB f1, final ProviderFactoryD g1, final ProviderFactoryF h1,
                              final ProviderFactoryC i1, final ProviderFactoryD j, final PrefsFactory k, final DbFactory l,
                              final ConfigFactory m1, final InstanceHolder n1, final ExecutorFactory o) {
        this.cacheProvider = a1;
        this.clockProvider = b1;
        this.contextProvider = c1;
        this.networkProvider = d1;
        this.listProvider = e1;
        this.handlerProvider = f1;
        this.loggerProvider = g1;
        this.storageProvider = h1;
        this.apiProvider = i1;
        this.authProvider = j;
        this.prefsProvider = k;
        this.dbProvider = l;
        this.configProvider = m1;
        this.entryProvider = n1;
        this.executorProvider = o;
    }

    /**
     * Java evaluates arguments left to right, so the factories are called in order from
     * cacheProvider to executorProvider.
     */
    @Override
    public final Object get() {
        // Each result is cast to the constructor's parameter type, so a factory that returns
        // anything else fails here with ClassCastException.
        return new AppDependencies((Feed) this.cacheProvider.get(),
                (Feed) this.clockProvider.get(), (LocationProvider) this.contextProvider.get(),
                (AnalyticsClient) this.networkProvider.get(), this.listProvider.get(), (ActivityManagerHelper) this.handlerProvider.get(),
                (SourcePair) this.loggerProvider.get(), (ClockService) this.storageProvider.get(),
                (ContentStore) this.apiProvider.get(), (EventSink) this.authProvider.get(),
                (InstallState) this.prefsProvider.get(), (StateLogger) this.dbProvider.get(),
                (DataCollectionGate) this.configProvider.get(), (GarageDeleteCarViewModel) this.entryProvider.instance,
                (Executor) this.executorProvider.get());
    }
}
