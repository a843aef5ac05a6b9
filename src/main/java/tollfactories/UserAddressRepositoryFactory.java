package tollfactories;

import app.addresslist.flow.AddressListStep;
import bravolio.BravolioUserService;
import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;
import javax.inject.Provider;

/**
 * The toll user address use case of the home graph (app.di.modules.CartComponent), shared by the
 * address form and the address list: the interactor over the BravoLio user service (the zip code
 * provider) and the toll user address repository's address step. The app address repository is
 * handed in as well: the address form's postal code lookup.
 */
public final class UserAddressRepositoryFactory implements Provider {
    public final Object module;
    public final Provider userAddressRepository;
    public final Provider zipCodeApi;
    public final Provider addressRepository;

    public UserAddressRepositoryFactory(Object module, Provider userAddressRepository, Provider zipCodeApi,
            Provider addressRepository) {
        this.module = module;
        this.userAddressRepository = userAddressRepository;
        this.zipCodeApi = zipCodeApi;
        this.addressRepository = addressRepository;
    }

    @Override
    public final Object get() {
        AddressListStep addressStep = (AddressListStep) this.userAddressRepository.get();
        BravolioUserService userService = (BravolioUserService) this.zipCodeApi.get();
        AddressRepository postalCodeLookup = (AddressRepository) this.addressRepository.get();
        return new UserAddressInteractor(userService, addressStep, null, postalCodeLookup);
    }
}
