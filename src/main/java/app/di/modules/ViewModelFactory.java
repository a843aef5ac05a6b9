/*
 * Builds view models, repositories, parsers and API clients from two inputs, a source and a
 * dependency provider, choosing the product by an integer type fixed at construction. get()
 * switches on that type, casts each input to the provider class the branch expects, and builds a
 * new object from their results. Two static helpers create a user pool and the dealer scheduler
 * API, and get() delegates to them for types 4 and 6.
 */
package app.di.modules;

import javax.inject.Provider;

import app.ui.callbacks2.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;
import animation.CameraAnimator;
import app.connectivity.di.ConnectivityInjectorImpl;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics3.AnalyticsContract;
import app.car.monitor.CarMonitorImpl;
import app.cart.network.ApiServiceFactory;
import app.config.AwsDefaults;
import app.di3.FoodApiProvider;
import app.di4.AppModule;
import app.lorlatia.data.DealerApi;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractor;
import app.presenter.ModelHolder;
import app.register.user.RegisterUserInfoViewModel;
import app.ui.ContextUtils;
import registration.RegistrationService;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeViewModel;
import com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryItemsParser;
import com.zaldetra.cart.lorlatia.data.SchedulerRepository;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryViewModel;
import com.zaldetra.cart.toll.bravolio.signup.signup.data.SignupRepositoryImpl;
import com.google.gson.Gson;
import user3.UserRepository2;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements InstanceProvider {

    /**
     * First input; its class depends on type and is cast in get().
     */
    public final Object source;

    /**
     * Second input; several branches cast it to a narrower provider class or read its fields
     * instead of calling get().
     */
    public final Provider dependencyProvider;

    /**
     * Branch selector from 0 to 6; every other value falls to the connectivity home view model.
     */
    public final int type;

    public ViewModelFactory(Object source,Provider dependencyProvider,int type){
        this.type = type;
        this.source = source;
        this.dependencyProvider = dependencyProvider;
    }

    // The third argument is not stored.
    public ViewModelFactory(int type, Provider provider,Object source,Object dependencyProvider) {
        this.type = type;
        this.source = dependencyProvider;
        this.dependencyProvider = provider;
    }

    /**
     * Picks one user pool id and client id pair by ContextUtils.isProductionEnvironment, asked
     * once per value, and uses the same client secret either way.
     */
    public static CognitoUserPool createCognitoUserPool(AppModule appModule, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CognitoUserPool(context, ContextUtils.isProductionEnvironment(context) ? "YOUR_USER_POOL_ID_1" : "YOUR_USER_POOL_ID_2", ContextUtils.isProductionEnvironment(context) ? "YOUR_CLIENT_ID_1" : "YOUR_CLIENT_ID_2", AwsDefaults.CLIENT_SECRET);
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                ModelHolder carEventsHandler = (ModelHolder) ((javax.inject.Provider) this.source).get();
                // dependencyProvider is cast to InstanceProvider here, so the constructor argument
                // must be one.
                CarManagerConnection carConnectionManager = (CarManagerConnection) ((InstanceProvider) this.dependencyProvider).get();
                Intrinsics.checkNotNullParameter(carEventsHandler, "carEventsHandler");
                Intrinsics.checkNotNullParameter(carConnectionManager, "carConnectionManager");
                return new CarMonitorImpl(carEventsHandler, carConnectionManager);
            case 1:
                AnalyticsContract analyticsListener = (AnalyticsContract) ((javax.inject.Provider) this.source).get();
                UserRepository2 userRepository2 = (UserRepository2) this.dependencyProvider.get();
                // The repository comes first in the constructor although it is fetched second.
                return new RegisterUserInfoViewModel( userRepository2, analyticsListener);
            case 2:
                // Reads the user repository straight from the source's app component rather than
                // from a provider.
                UserRepository2 userRepository = ((LorlaTiaInjectorImpl.HostProvider) this.source).appComponent.userRepository();
                SchedulerRepository schedulerRepository = (SchedulerRepository) ((provider.ProviderFactory) this.dependencyProvider).get();
                return new SchedulingSummaryViewModel(userRepository, schedulerRepository);
            case 3:
                RegistrationService registrationService = (RegistrationService) ((FoodApiProvider) this.source).get();
                SharedPreferences sharedPrefs = (SharedPreferences) ((javax.inject.Provider) this.dependencyProvider).get();
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                return new SignupRepositoryImpl(registrationService, sharedPrefs);
            case 4:
                // Takes the context from the ViewModelFactory2's source field without calling
                // get().
                Context application = (Context) ((ViewModelFactory2) this.dependencyProvider).source;
                return ViewModelFactory.createCognitoUserPool((AppModule) this.source, application);
            case 5:
                Context context = ((CartComponent.ContextProvider) this.source).appComponent.applicationContext();
                Gson gson = ((CartComponent.ProfileProvider) this.dependencyProvider).appComponent.gson();
                return new WalletHistoryItemsParser(context, gson);
            case 6:
                // The source doubles as the first helper argument; the HTTP manager comes through
                // the dependency's app component.
                return provideDealerSchedulerApi((CameraAnimator) this.source, ((LorlaTiaInjectorImpl.EnvironmentProvider) this.dependencyProvider).appComponent.httpManager());
            // Catches 7 and every other value, negative ones included.
            default:
                ConnectivityInteractor featureHolder = (ConnectivityInteractor) ((ProviderFactory) this.source).get();
                AnalyticsContract analyticsContract = ((ConnectivityInjectorImpl.ComponentFProvider) this.dependencyProvider).appComponent.analyticsContract();
                return new ConnectivityHomeViewModel(analyticsContract, featureHolder);
        }
    }

    /**
     * Static so it can be called outside a factory instance; throws if the manager is null or
     * createService returns null.
     */
    public static DealerApi provideDealerSchedulerApi(CameraAnimator cameraAnimator, ApiServiceFactory apiServiceFactory) {
        Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
        DealerApi dealerApi = (DealerApi) ApiServiceFactory.createService(apiServiceFactory, DealerApi.class, "https://api-five.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(dealerApi);
        return dealerApi;
    }
}
