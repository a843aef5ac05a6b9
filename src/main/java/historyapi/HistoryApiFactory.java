package historyapi;

import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import payment.api.ServiceApi;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the wallet statement repository (wallet history module,
 * api factory, device type): the fine service ServiceApi.
 */
public final class HistoryApiFactory implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public HistoryApiFactory(Object module, Provider first, Provider second, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // The fine service (settled debts) the statement use case reads, on the device type
                // as the debts' graph builds it (SubscriptionViewModelProvider.provideMarketingApi).
                ApiServiceFactory httpManager = Provided.of(this.first);
                DeviceTypeProvider deviceType = Provided.of(this.second);
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                ServiceApi api = (ServiceApi) ApiServiceFactory.createService(httpManager, ServiceApi.class,
                        "https://mkt-prod-fine.example/", deviceType.getDeviceType(), false, 20);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
