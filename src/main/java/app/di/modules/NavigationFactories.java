package app.di.modules;

import app.di.providers.UserRepositoryProvider;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;
import javax.inject.Provider;
import providers.Provided;
import repository.factory.UserPaymentRepository;

/**
 * R8-merged provider of the home graph (CartComponent); id picks the binding:
 * 0 the mobile module's card repository over the CardsApi,
 * 4 the toll module's tag number use case over the tag number repository,
 * 7 the profile use case over the user repository.
 */
public final class NavigationFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public NavigationFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public NavigationFactories(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new UserPaymentRepository(Provided.of(this.dependency));
            case 4:
                return new TagNumberInteractor(Provided.of(this.dependency));
            case 7:
                return new UserRepositoryProvider(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
