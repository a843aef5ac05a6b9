package app.fuel.ui;

import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;

import javax.inject.Provider;

import app.device.provider.DeviceTypeProvider;
import user3.UserRepository2;

/**
 * Used by AldavoComponent (the AldavoGarageViewModel entry of
 * its factory map): each get() builds a new AldavoGarageViewModel from the interactor, device type
 * and user repository its providers give. id only labels the binding.
 */
public final class ViewModelFactory implements Provider {
    public final Provider interactorProvider;
    public final Provider deviceTypeProvider;
    public final Provider userRepositoryProvider;
    public final int id;

    public ViewModelFactory(Provider interactorProvider, Provider deviceTypeProvider, Provider userRepositoryProvider, int id) {
        this.interactorProvider = interactorProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new AldavoGarageViewModel((GarageInteractor) interactorProvider.get(), (DeviceTypeProvider) deviceTypeProvider.get(),
                (UserRepository2) userRepositoryProvider.get());
    }
}
