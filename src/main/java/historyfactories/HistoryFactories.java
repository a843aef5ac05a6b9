package historyfactories;

import app.cart.network.ApiServiceFactory;
import app.cart.remote.HistoryApi;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.data.TagPaymentRemoteService;
import javax.inject.Provider;
import providers.Provided;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the wallet module's HistoryApi, 3 the toll tag payment service over the tag payment API.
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
            case 0:
                return ApiServiceFactory.createService((ApiServiceFactory) this.first.get(), HistoryApi.class,
                        "https://mkt-prod-wallet.commercial.backend.example/", null, false, 28);
            case 3:
                return new TagPaymentRemoteService(Provided.of(this.first));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
