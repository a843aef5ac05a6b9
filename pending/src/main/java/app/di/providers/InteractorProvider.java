/*
 * Builds a new PaymentReceiptInteractor on each get() by asking four injected factories for a
 * VelmetroService, an OrderRepository, a TagRemoteService and an ExtendedLookup, in that order,
 * and passing them to the interactor's constructor. The factories sit in public final fields and
 * nothing is cached, so every call asks every factory again.
 */
package app.di.providers;

import javax.inject.Provider;

import app.di.modules.DataProviderFactory;
import app.di.modules.ServiceFactory;
import app.factory.features.FeatureProviderFactory;
import lookup.di.ExtendedLookupFactory;

import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;
import com.zaldetra.cart.mobile.domain.interactor.PaymentReceiptInteractor;

import app.lookup.ExtendedLookup;
import velmetro.data.VelmetroService;
import tags.remote.TagRemoteService;

public final class InteractorProvider implements Provider {
    public final ServiceFactory shellProvider;
    public final FeatureProviderFactory orderProvider;
    public final DataProviderFactory tagPaymentServiceProvider;
    public final ExtendedLookupFactory settledDebitsProvider;

    public InteractorProvider(ServiceFactory serviceFactory, FeatureProviderFactory featureProviderFactory, DataProviderFactory dataProviderFactory, ExtendedLookupFactory extendedLookupFactory) {
        this.shellProvider = serviceFactory;
        this.orderProvider = featureProviderFactory;
        this.tagPaymentServiceProvider = dataProviderFactory;
        this.settledDebitsProvider = extendedLookupFactory;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type the interactor expects; a factory that returns an object
        // of another type makes get() throw ClassCastException before any interactor is built.
        VelmetroService velmetroService = (VelmetroService) this.shellProvider.get();
        OrderRepository orderRepository = (OrderRepository) this.orderProvider.get();
        TagRemoteService tagRemoteService = (TagRemoteService) this.tagPaymentServiceProvider.get();
        ExtendedLookup extendedLookup = (ExtendedLookup) this.settledDebitsProvider.get();
        return new PaymentReceiptInteractor(velmetroService, orderRepository, tagRemoteService, extendedLookup);
    }
}
