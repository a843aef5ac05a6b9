/*
 * Builds the app's whole graph of instance providers in one constructor and keeps the two modules
 * it needs later, appModule and contextModule, as plain fields. Every provider field wraps a
 * factory with CachingProvider.memoize. Many factories take earlier providers as inputs, so the
 * order of assignments in the constructor encodes the dependency order. ExecutorFactory,
 * NameFactory and the ProviderFactory classes hold the finished component and read these public
 * fields on each get().
 */
package app.component;

import android.app.Application;

import animation.CameraAnimator;

import appcontext.ContextModule;

import bindings.FeatureFlagsModule;

import data.ActivityManagerHelper;
import data.AppClient;
import app.bootstrap.ContentStore;
import app.bootstrap.ContentStoreFactory;
import data.EventDispatcher;
import app.bootstrap.InAppMessagingState;
import app.bootstrap.InAppStateFactory;
import app.bootstrap.SourcePair;
import app.bootstrap.SourcePairFactory;
import data.StateHolder;
import data.StoreHandle;
import data.StoreWrapper;
import data.SwitchingFactory;

import providers.InstanceProvider;

import fragment.FragmentUtils;

import history.HistoryCarClickListener;

import java.util.concurrent.Executor;

import logging.Logger2;

import modules.AppModule;
import modules.ClickListenerFactory;
import modules.ContextProvider;
import modules.DataProvider;
import modules.DismissListener;
import modules.EventDispatcherFactory;
import modules.ExecutorModule;
import modules.ExecutorProviderFactory;
import modules.HelperFactory;
import modules.LocationProvider;
import modules.LoggerFactory;
import modules.RetryCallback;
import modules.StateFactory;
import modules.StateModule;
import modules.StoreFactory;
import modules.SwitchingModuleFactory;
import modules.ValueFactory;
import modules.ValueHolderFactory;
import modules.ValueModule;

import repository.CartWalletRepositoryFactory;

import scheduling.TimeSource;
import scheduling.TimeSourceFactory;

import app.settings.SettingsHelper;

import store.RecordStore;

import support.AuthRepository;
import support.CachingProvider;
import support.MapsInitializer2;

import values.ValueHolder;

import viewmodel.GarageDeleteCarViewModel;

public final class AppComponent {
    public final InstanceProvider<Application> applicationProvider;
    public final ContextModule contextModule;
    public final FeatureFlagsModule appModule;
    public final InstanceProvider<AppClient> clientProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<HistoryCarClickListener> settingsProvider;
    public final InstanceProvider<Logger2> provider1;
    public final InstanceProvider<Logger2> provider2;
    public final InstanceProvider<Logger2> provider3;
    public final InstanceProvider<SourcePair> provider4;
    public final InstanceProvider<ValueHolder<String>> provider5;
    public final InstanceProvider<ValueHolder<String>> provider6;
    public final InstanceProvider<StateHolder> provider7;
    public final InstanceProvider<GarageDeleteCarViewModel> provider8;
    public final InstanceProvider<ActivityManagerHelper> provider9;
    public final InstanceProvider<ValueHolder<String>> provider10;
    public final InstanceProvider<RecordStore> provider11;
    public final InstanceProvider<StoreHandle> provider12;
    public final RetryCallback lifecycleModule;
    public final InstanceProvider<InAppMessagingState> provider13;
    public final InstanceProvider<StoreHandle> provider14;
    public final InstanceProvider<StoreWrapper> provider15;
    public final InstanceProvider<TimeSource> provider16;
    public final InstanceProvider<StoreHandle> provider17;
    public final InstanceProvider<ContentStore> provider18;
    public final InstanceProvider<Executor> provider19;
    public final InstanceProvider<EventDispatcher> provider20;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<Executor> backgroundExecutorProvider;

    /**
     * Only appModule and contextModule are stored; the other arguments are used here alone.
     * usBikesFragment and fragmentUtils share the FragmentUtils type, so swapping them at a call
     * site still compiles but wires provider9, provider10, provider12, provider14 and provider17
     * to the other source.
     */
    public AppComponent(CameraAnimator cameraAnimator, MapsInitializer2 mapsInitializer, SettingsHelper settingsHelper, ValueModule valueModule, StateModule stateModule, FragmentUtils usBikesFragment, FragmentUtils fragmentUtils, FeatureFlagsModule appModule, ContextModule contextModule, CartWalletRepositoryFactory cartWalletRepositoryFactory, ExecutorModule executorModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        // applicationProvider has to exist before clientProvider, provider5, provider12,
        // provider13, provider14 and provider17, because each of them receives it.
        this.applicationProvider = CachingProvider.memoize(new SwitchingFactory(2, settingsHelper));
        this.clientProvider = CachingProvider.memoize(new SwitchingFactory(1, this.applicationProvider));
        this.nameProvider = CachingProvider.memoize(new LocationProvider(cameraAnimator));
        // settingsProvider gets the same cameraAnimator as nameProvider plus nameProvider itself,
        // so nameProvider is assigned first.
        this.settingsProvider = CachingProvider.memoize(new ClickListenerFactory(cameraAnimator, this.nameProvider));
        this.provider1 = CachingProvider.memoize(new LoggerFactory(1, mapsInitializer));
        this.provider2 = CachingProvider.memoize(new AppModule(1, mapsInitializer));
        this.provider3 = CachingProvider.memoize(new DataProvider(1, mapsInitializer));
        // provider4 takes provider1, provider2 and provider3, each built from mapsInitializer with
        // code 1, so those three must come first.
        InstanceProvider sourcePairProvider = CachingProvider.memoize(new SourcePairFactory(this.provider1, this.provider2, this.provider3));
        this.provider4 = sourcePairProvider;
        this.provider5 = CachingProvider.memoize(new ValueFactory(valueModule, this.applicationProvider));
        this.provider6 = CachingProvider.memoize(new SwitchingModuleFactory(1, stateModule));
        this.provider7 = CachingProvider.memoize(new StateFactory(stateModule));
        this.provider8 = CachingProvider.memoize(new ContextProvider(cartWalletRepositoryFactory));
        // provider8 feeds provider9, which feeds provider10; both factories get usBikesFragment
        // with index 0, while the fragmentUtils factories below use index 1.
        this.provider9 = CachingProvider.memoize(new HelperFactory(usBikesFragment, this.provider8, 0));
        this.provider10 = CachingProvider.memoize(new ValueHolderFactory(usBikesFragment, this.provider9, 0));
        this.provider11 = CachingProvider.memoize(new SwitchingModuleFactory(0, cartWalletRepositoryFactory));
        this.provider12 = CachingProvider.memoize(new ValueHolderFactory(fragmentUtils, this.applicationProvider, 1));
        // lifecycleModule is a plain RetryCallback, not wrapped by CachingProvider.memoize, and
        // provider13 and provider18 share the same object.
        this.lifecycleModule = new RetryCallback(1, appModule);
        this.provider13 = CachingProvider.memoize(new InAppStateFactory(this.provider12, this.applicationProvider, this.lifecycleModule));
        this.provider14 = CachingProvider.memoize(new HelperFactory(fragmentUtils, this.applicationProvider, 1));
        // provider15 is built from provider14, so provider14 has to be created just before it.
        this.provider15 = CachingProvider.memoize(new SwitchingFactory(0, this.provider14));
        // provider16 wraps the shared Holder INSTANCE instead of a newly constructed factory.
        this.provider16 = CachingProvider.memoize(TimeSourceFactory.Holder.INSTANCE);
        this.provider17 = CachingProvider.memoize(new StoreFactory(fragmentUtils, this.applicationProvider));
        this.provider18 = CachingProvider.memoize(new ContentStoreFactory(this.provider17, this.lifecycleModule));
        // The local lets the same dismissProvider object be stored as provider19 and passed to
        // provider20.
        InstanceProvider dismissProvider = CachingProvider.memoize(new DismissListener(executorModule));
        this.provider19 = dismissProvider;
        this.provider20 = CachingProvider.memoize(new EventDispatcherFactory(settingsHelper, dismissProvider));
        this.executorProvider = CachingProvider.memoize(new ExecutorProviderFactory(executorModule));
        // executorModule feeds three providers: provider19, executorProvider and
        // backgroundExecutorProvider, the last one built through AuthRepository with code 1.
        this.backgroundExecutorProvider = CachingProvider.memoize(new AuthRepository(1, executorModule));
    }
}
