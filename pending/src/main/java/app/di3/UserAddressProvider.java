package app.di3;

import app.di.modules.AppHelpers;

import garage.DealerDependencyProvider;
import app.renavam.RenavamModuleProvider;
import javax.inject.Provider;
import Fq.m_2;
import kotlin.jvm.internal.Intrinsics;
import address.AddressApi;
import app.addresslist.flow.AddressListStep;
import app.validation.Validator;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;

/**
 * Builds a new UserAddressInteractor on every call from the three injected providers plus a fresh
 * m_2.
 */
public final class UserAddressProvider implements Provider {
    public final DealerDependencyProvider addressListProvider;
    public final RenavamModuleProvider validatorProvider;
    public final Provider addressRepositoryProvider;

    public UserAddressProvider(AppHelpers appHelpers, DealerDependencyProvider provider, RenavamModuleProvider provider2, Provider provider3) {
        this.addressListProvider = provider;
        this.validatorProvider = provider2;
        this.addressRepositoryProvider = provider3;
    }

    @Override
    public final Object get() {
        // Both fields are cast to what they yield, so the DealerDependencyProvider must return an
        // AddressListStep and the RenavamModuleProvider a Validator.
        AddressListStep addressListStep = (AddressListStep) this.addressListProvider.get();
        Validator validator = (Validator) this.validatorProvider.get();
        // Created here on each call, so no two interactors share one.
        m_2 viewBindings = new m_2();
        AddressApi addressRepository = (AddressApi) this.addressRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
        // Argument order differs from fetch order: the validator goes first and the address list
        // step second.
        return new UserAddressInteractor(validator, addressListStep, viewBindings, addressRepository);
    }
}
