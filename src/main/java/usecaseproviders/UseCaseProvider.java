package usecaseproviders;

import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

import javax.inject.Provider;

import app.device.provider.DeviceTypeProvider;
import user3.UserRepository2;

/**
 * Used by AldavoComponent: each get() builds the "cart app
 * deprecated" alert check from the device type and user repositories its providers give. id only
 * labels the binding.
 */
public final class UseCaseProvider implements Provider {
    public final Provider deviceTypeProvider;
    public final Provider userRepositoryProvider;
    public final int id;

    public UseCaseProvider(Provider deviceTypeProvider, Provider userRepositoryProvider, int id) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new ShouldShowCartDeprecatedAlertUseCase((DeviceTypeProvider) deviceTypeProvider.get(), (UserRepository2) userRepositoryProvider.get());
    }
}
