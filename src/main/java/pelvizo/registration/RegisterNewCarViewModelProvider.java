/*
 * A javax.inject Provider that builds a new RegisterCarViewModel on every get call. Each of the
 * four held providers is asked for its value at that moment. The raw results are cast to the use
 * case, the two checkers and the user repository, and a CommonUtils2 is created fresh each time.
 */
package pelvizo.registration;

import app.di.modules.own.CommonUtils2;

import app.di.modules.ViewModelProviderFactory;

import app.di4.SingletonProvider;

import app.garage.register.LicensePlateChecker;
import app.garage.register.RegisterCarUseCase;
import app.garage.register.VehicleRegistrationChecker;
import app.garage.register.VehicleRegistrationCheckerProvider;

import app.lorlatia.di.LorlaTiaInjectorImpl;

import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.RegisterCarViewModel;

import javax.inject.Provider;
import user3.UserRepository2;

public final class RegisterNewCarViewModelProvider implements Provider {
    public final LorlaTiaInjectorImpl.HostProvider componentProvider;
    public final VehicleRegistrationCheckerProvider dealerProvider;
    public final ViewModelProviderFactory repositoryProvider;
    public final SingletonProvider validatorProvider;

    public RegisterNewCarViewModelProvider(ViewModelProviderFactory viewModelProviderFactory, SingletonProvider singletonProvider, VehicleRegistrationCheckerProvider vehicleRegistrationCheckerProvider, LorlaTiaInjectorImpl.HostProvider hostProvider) {
        this.repositoryProvider = viewModelProviderFactory;
        this.validatorProvider = singletonProvider;
        this.dealerProvider = vehicleRegistrationCheckerProvider;
        this.componentProvider = hostProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the RegisterCarViewModel constructor. A provider yielding
        // another type fails here with ClassCastException, not when this provider is constructed.
        return new RegisterCarViewModel((RegisterCarUseCase) this.repositoryProvider.get(), (LicensePlateChecker) this.validatorProvider.get(), (VehicleRegistrationChecker) this.dealerProvider.get(), new CommonUtils2(), (UserRepository2) this.componentProvider.get());
    }
}
