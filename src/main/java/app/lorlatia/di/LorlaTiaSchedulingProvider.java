package app.lorlatia.di;

import javax.inject.Provider;

import animation.CameraAnimator;
import app.analytics3.AnalyticsContract;
import app.cart.network.ApiServiceFactory;
import cart.garage.RecallApi;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageViewModel;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two dealer-scheduling bindings LorlaTiaInjectorImpl took from the R8-merged
 * viewmodelfactory.ViewModelProviderFactory: kind 3 builds the scheduling garage view model (input
 * yields the scheduling interactor, provider the log service); any other kind builds the recall API
 * (input is the network module, provider yields the HTTP factory). Each get() builds a new object.
 */
public final class LorlaTiaSchedulingProvider implements Provider {
    public final int kind;
    public final Object input;
    public final Provider provider;

    public LorlaTiaSchedulingProvider(Object input, Provider provider, int kind) {
        this.kind = kind;
        this.input = input;
        this.provider = provider;
    }

    public static RecallApi createRecallApi(CameraAnimator module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RecallApi recallApi = (RecallApi) ApiServiceFactory.createService(httpManager, RecallApi.class, "https://recall-service.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(recallApi);
        return recallApi;
    }

    @Override
    public final Object get() {
        if (this.kind == 3) {
            SchedulingOnlineInteractor interactor = (SchedulingOnlineInteractor) ((Provider) this.input).get();
            AnalyticsContract logService = (AnalyticsContract) this.provider.get();
            return new SchedulingGarageViewModel(interactor, logService);
        }
        ApiServiceFactory httpManager = (ApiServiceFactory) this.provider.get();
        return createRecallApi((CameraAnimator) this.input, httpManager);
    }
}
