package resume;

import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent): 0 the food order resume (shopping cart, then the order
 * tracker's cart view model), 1 toll settings (the credit card view model over the card repository
 * and the app SharedPreferences).
 */
public final class ResumeFactories implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;

    public ResumeFactories(Provider first, Provider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ResumeViewModel(Provided.of(this.first), Provided.of(this.second));
            case 1:
                return Provided.construct("app.creditcard.viewmodel.CreditCardViewModel", this.first.get(), this.second.get());
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
