/*
 * Builds a new UserAddressInteractor on each get() from a user service, an address list step and
 * an address repository, reading the providers in turn. The step and the user service both come
 * through the same DealerDependencyProvider. The user service is reached through its dependencyOne
 * field, which must be a Provider yielding a BravolioUserService, or the casts throw
 * ClassCastException.
 */
package app.di3;

import app.di.modules.AppHelpers;

import garage.DealerDependencyProvider;
import app.renavam.RenavamModuleProvider;
import javax.inject.Provider;
import bravolio.BravolioUserService;
import kotlin.jvm.internal.Intrinsics;
import com.zaldetra.cart.address.data.AddressRepository;
import app.addresslist.flow.AddressListStep;
import app.validation.Validator;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;

public final class UserAddressProvider implements Provider {
    public final DealerDependencyProvider addressListProvider;
    public final RenavamModuleProvider validatorProvider;
    public final Provider addressRepositoryProvider;

    /**
     * appHelpers is not kept, only the three providers.
     */
    public UserAddressProvider(AppHelpers appHelpers, DealerDependencyProvider provider, RenavamModuleProvider provider2, Provider provider3) {
        this.addressListProvider = provider;
        this.validatorProvider = provider2;
        this.addressRepositoryProvider = provider3;
    }

    @Override
    public final Object get() {
        // addressListProvider is read here and read again below through its dependencyOne. Both
        // reads happen on every get().
        AddressListStep addressListStep = (AddressListStep) this.addressListProvider.get();
        Validator validator = (Validator) this.validatorProvider.get();
        // The interactor takes no analytics service.
        Void analyticsService = null;
        AddressRepository addressRepository = (AddressRepository) this.addressRepositoryProvider.get();
        // This is the only null check in get(). A null repository throws NullPointerException
        // naming addressRepository before the interactor is built.
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
        // The interactor checks postal codes itself; its user service is the one the address list
        // step's provider is built over.
        BravolioUserService userService = (BravolioUserService) ((Provider) this.addressListProvider.dependencyOne).get();
        return new UserAddressInteractor(userService, addressListStep, analyticsService, addressRepository);
    }
}
