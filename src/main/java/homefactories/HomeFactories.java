package homefactories;

import app.creditcard2.CreditCardViewModel;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 3 the profile contacts view model, 4 the home card view
 * model (card service, user repository, card interactor).
 */
public final class HomeFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public HomeFactories(int id, Provider first, Provider second, Provider third) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 3:
                return new ProfileAccountContactsDataViewModel(Provided.of(this.second), Provided.of(this.third), Provided.of(this.first));
            case 4:
                return new CreditCardViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
