/*
 * Builds network services, repositories and view models from one source object, choosing the
 * product by an integer type fixed at construction. get() switches on that type, casts the source
 * to the provider class that branch expects, and either calls its get() or reads an app-component
 * accessor through it. Service branches create an API client through
 * ApiServiceFactory.createService and reject a null result.
 */
package app.di.modules;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;
import app.benefits.network.BenefitsApi;

import android.content.Context;

import app.cart.network.ApiServiceFactory;
import app.data.RepositoryHolder;
import app.di3.BravoLioApiProvider;
import app.di4.AppModule;
import app.velmetro.api.FuelReceiptApi;
import app.garage.register.RegisterCarUseCase;
import app.login.validation.LoginValidationViewModel;
import app.lorlatia.data.LorlaTiaRepositoryFactory;
import app.lorlatia.data.OnboardingPrefsImpl;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.network.api.OnboardingContentApi;
import app.presenter.ModelHolder;
import app.toggle.Toggleable;
import app.util2.UtilsKt;
import addcard.di.MarketingServiceProvider;
import onboarding.api.OnboardingApi;
import parking.search.ParkingApi;
import repository.factory.RepositoryFactory;
import toll.bravolio.plan.PlanService;
import ui.interactor.InteractorViewModel;
import app.lorlatia.scheduling.IntegratedServicesModule;
import app.loyalty.di.LoyaltyComponentImpl;
import app.benefits.di.BenefitsInjectorImpl;

import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;
import com.zaldetra.cart.velmetro.shell.data.repository.RaizenRepositoryImpl;
import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.data.TalneVoPlanRepositoryImpl;

import java.util.LinkedHashMap;
import dagger.internal.Preconditions;

public final class ServiceFactory implements InstanceProvider {
    /**
     * Branch selector from 0 to 13; every other value falls to the default scheduling interactor.
     */
    public final int type;
    /**
     * Interpreted differently by each branch; its class must match the branch or the cast throws
     * ClassCastException.
     */
    public final Object source;
    public ServiceFactory(Object module, Object modelHolder, int type) {
        this.type = type;
        this.source = modelHolder;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // getClass() here only throws if the source is null; the holder is built without it.
            case 0:
                ((CampaignMapper) this.source).getClass();
                return new ModelHolder();
            case 1:
                // Reads the fuel receipt API from the source provider and wraps it in a
                // repository.
                return new RaizenRepositoryImpl((FuelReceiptApi) ((ViewModelFactory2) this.source).get());
            case 2:
                return new InteractorViewModel((RepositoryHolder) ((MarketingServiceProvider) this.source).get());
            case 3:
                // The client is built through the HTTP manager of the component held by the
                // source.
                OnboardingContentApi onboardingContentApi = (OnboardingContentApi) ApiServiceFactory.createService(((LoyaltyComponentImpl.ApiProvider) this.source).component.httpManager(), OnboardingContentApi.class, "https://api-three.example/", null, false, 28);
                // Throws if createService returned null, so consumers never receive a null API.
                Preconditions.checkNotNullFromProvides(onboardingContentApi);
                return onboardingContentApi;
            case 4:
                return new PelvizoRegisteredCarsViewModel((RegisterCarUseCase) ((ViewModelProviderFactory) this.source).get());
            case 5:
                return new LoginValidationViewModel((RepositoryFactory) ((RepositoryProviderFactory) this.source).get());
            case 6:
                return new TalneVoPlanRepositoryImpl((PlanService) ((RepositoryProviderFactory) this.source).get());
            case 7:
                return new BravoLioParkingRepositoryImpl((ParkingApi) ((IntegratedServicesModule) this.source).get());
            case 8:
                return new OnboardingViewModel((Toggleable) ((BravoLioApiProvider) this.source).get());
            case 9:
                // Reads the source field of the ViewModelFactory2 directly as the context instead
                // of calling its get().
                Context applicationContext = (Context) ((ViewModelFactory2) this.source).source;
                Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                UtilsKt utils = new UtilsKt();
                // Created and discarded.
                new LinkedHashMap<>();
                return utils;
            case 10:
                ((AppModule) this.source).getClass();
                return new ShoppingCart();
            case 11:
                // This branch expects a plain javax.inject.Provider yielding the HTTP manager.
                ApiServiceFactory httpManager = (ApiServiceFactory) ((javax.inject.Provider) this.source).get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                OnboardingApi onboardingApi = (OnboardingApi) ApiServiceFactory.createService(httpManager, OnboardingApi.class, "https://api-three.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(onboardingApi);
                return onboardingApi;
            case 12:
                // Wraps the app's shared preferences, read through the source's app component.
                return new OnboardingPrefsImpl(((LorlaTiaInjectorImpl.PreferencesProvider) this.source).appComponent.sharedPreferences());
            case 13:
                BenefitsApi benefitsApi = (BenefitsApi) ApiServiceFactory.createService(((BenefitsInjectorImpl.ComponentEProvider) this.source).appComponent.httpManager(), BenefitsApi.class, "https://api-four.example", null, false, 28);
                Preconditions.checkNotNullFromProvides(benefitsApi);
                return benefitsApi;
            // Catches 14 and every other value, negative ones included.
            default:
                return new SchedulingOnlineInteractor((SchedulingOnlineRepository) ((LorlaTiaRepositoryFactory) this.source).get());
        }
    }

    /**
     * Same fields as the first constructor, with the type given first and no module argument.
     */
    public ServiceFactory(int type, Object source) {
        this.type = type;
        this.source = source;
    }
}
