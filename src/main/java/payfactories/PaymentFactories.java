package payfactories;

import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent): 1 profile edit (first: analytics, second: the profile
 * use case, third: the user repository; the constructor takes user, analytics, use case), 2 fuel
 * payment (first: the supply use case, second: the pump repository, third: analytics; the constructor
 * takes supply, analytics, pump).
 */
public final class PaymentFactories implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public PaymentFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1:
                return new ProfileEditAccountViewModel(Provided.of(this.third), Provided.of(this.first), Provided.of(this.second));
            case 2:
                return new PaymentViewModel(Provided.of(this.first), Provided.of(this.third), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
