package app.garage;

import app.analytics3.AnalyticsContract;
import app.benefits.di.BenefitsInjectorImpl;
import app.payment.card.CreditCardRepository;

import com.zaldetra.cart.benefits.subscription.MySubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource;

import javax.inject.Provider;

/**
 * Used by BenefitsInjectorImpl, which maps it to
 * MySubscriptionViewModel (id 0). Like SubscriptionViewModelProvider, the credit cards are read
 * from the component behind the first provider and a new view model is built on every get().
 */
public final class GarageInteractorProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public GarageInteractorProvider(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public final Object get() {
        CreditCardRepository creditCardRepository = ((BenefitsInjectorImpl.SubscriptionRepositoryProvider) this.first).appComponent.getCreditCardRepository();
        BenefitsSubscriptionDataSource subscriptionDataSource = (BenefitsSubscriptionDataSource) this.second.get();
        AnalyticsContract analytics = (AnalyticsContract) this.third.get();
        return new MySubscriptionViewModel(creditCardRepository, subscriptionDataSource, analytics);
    }
}
