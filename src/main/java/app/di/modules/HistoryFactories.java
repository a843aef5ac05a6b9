package app.di.modules;

import app.cart.network.ApiServiceFactory;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the wallet module's HistoryApi, 3 the toll tag payment
 * service over the tag payment API.
 */
public final class HistoryFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public HistoryFactories(Object module, Provider first, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // The wallet module's HistoryApi (app.cart.remote), still in pending with its
                // HistoryRemote: looked up by name, like the pending bindings of Provided.construct.
                Class<?> historyApi;
                try {
                    historyApi = Class.forName("app.cart.remote.HistoryApi");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("app.cart.remote.HistoryApi is not in the build yet", e);
                }
                return ApiServiceFactory.createService((ApiServiceFactory) this.first.get(), historyApi,
                        "https://mkt-prod-wallet.commercial.backend.example/", null, false, 28);
            }
            case 3:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.payment.tagPayment.data.TagPaymentRemoteService", this.first.get());
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
