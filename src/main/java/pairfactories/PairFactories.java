package pairfactories;

import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel;
import app.wallet.fuel.WalletViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor;
import javax.inject.Provider;
import providers.Provided;

/**
 * R8-merged provider of the home graph (app.di.modules.CartComponent); kind picks the binding:
 * 0 user address view model (input: the user address use case, provider: the user repository),
 * 1 fuel home (the fuel wallet view model: user repository, then wallet repository),
 * 2 migration view model (input: analytics, provider: the migration repository),
 * 4 campaign details (input: the campaigns use case, provider: analytics),
 * 5 toll onboarding (input: the toll session, provider: the flags service),
 * 7 the near-restaurants interactor (over the food module: restaurants, then the shopping cart),
 * 8 tag activation details (input: the tag use case, provider: the credit card repository).
 * Both mappers are new per view model.
 */
public final class PairFactories implements Provider {
    public final int kind;
    public final Object input;
    public final Provider provider;

    public PairFactories(Object input, Provider provider, int kind) {
        this.kind = kind;
        this.input = input;
        this.provider = provider;
    }

    /** Fixes kind 1: first yields the user repository, second the wallet (campaign) repository. */
    public PairFactories(Provider first, Provider second) {
        this.kind = 1;
        this.input = second;
        this.provider = first;
    }

    /** Fixes kind 7: restaurants yields the restaurants repository, cart the shopping cart. */
    public PairFactories(Object module, Provider restaurants, Provider cart) {
        this.kind = 7;
        this.input = restaurants;
        this.provider = cart;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel",
                        this.provider.get(), ((Provider) this.input).get());
            case 1:
                return new WalletViewModel(Provided.of(this.provider), Provided.of(this.input));
            case 2:
                return Provided.construct("com.zaldetra.cart.mobile.ui.migration.MigrationViewModel", ((Provider) this.input).get(),
                        this.provider.get(), Provided.construct("cart.ui.mapper.CartItemMapper"));
            case 4:
                return Provided.construct("com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsViewModel",
                        ((Provider) this.input).get(), Provided.construct("cart.ui.mapper.CartItemMapper"), this.provider.get());
            case 5:
                return new NewOnboardingViewModel(Provided.of(this.input), Provided.of(this.provider));
            case 7:
                return new NearRestaurantsInteractor(Provided.of(this.input), Provided.of(this.provider));
            case 8:
                return Provided.construct(
                        "com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel",
                        ((Provider) this.input).get(), this.provider.get());
            default:
                throw new IllegalStateException("no binding " + this.kind);
        }
    }
}
