package app.payment;

import app.analytics3.AnalyticsContract;

import authorization.DeviceAuthorizer;

import com.zaldetra.cart.benefits.payment.BenefitsPaymentViewModel;
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource;

import javax.inject.Provider;

/**
 * Used by BenefitsInjectorImpl, which maps it to
 * BenefitsPaymentViewModel: the subscription data source, the analytics service and the device
 * authorizer (the component's payment repository). Each get() builds a new view model.
 */
public final class PaymentViewModelProviderFactory implements Provider {
    public final Provider subscriptionProvider;
    public final Provider analyticsProvider;
    public final Provider authorizerProvider;
    public final int id;

    public PaymentViewModelProviderFactory(Provider subscriptionProvider, Provider analyticsProvider, Provider authorizerProvider, int id) {
        this.subscriptionProvider = subscriptionProvider;
        this.analyticsProvider = analyticsProvider;
        this.authorizerProvider = authorizerProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new BenefitsPaymentViewModel((BenefitsSubscriptionDataSource) this.subscriptionProvider.get(), (AnalyticsContract) this.analyticsProvider.get(), (DeviceAuthorizer) this.authorizerProvider.get());
    }
}
