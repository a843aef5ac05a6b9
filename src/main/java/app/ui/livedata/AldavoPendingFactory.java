package app.ui.livedata;

import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel;

import javax.inject.Provider;

import app.ui.bottomsheet.GarageViewModel;

/**
 * Used by AldavoComponent, which builds two of them on one
 * interactor provider: kind 0 gives a new AldavoPendingCarsRegisterViewModel, any other kind a new
 * GarageViewModel (kind 2: the car registration's AldavoCarRegistrationViewModel, its Kotlin original).
 */
public final class AldavoPendingFactory implements Provider {
    public final Provider interactorProvider;
    public final int kind;

    public AldavoPendingFactory(Provider interactorProvider, int kind) {
        this.interactorProvider = interactorProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        GarageInteractor interactor = (GarageInteractor) interactorProvider.get();
        if (kind == 0) {
            return new AldavoPendingCarsRegisterViewModel(interactor);
        }
        if (kind == 2) {
            return new com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationViewModel(interactor);
        }
        return new GarageViewModel(interactor);
    }
}
