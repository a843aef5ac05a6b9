/*
 * Acts as a value provider that, on each get call, fetches the garage interactor from the injected
 * interactor provider and wraps it in a new model. The result is a pending-cars model when kind is
 * 0 and a register-car model for any other kind.
 */
package app.ui.livedata;

import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.AldavoGarageInteractor;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.PendingCarsModel;

import injection.ValueProvider;

import zapaydi.AldavoInteractorProvider;

import zapayregister.RegisterCarModel;

/** Builds one of two models that share the Aldavo garage interactor; {@link #kind} selects which one. */
public final class AldavoModelProvider implements ValueProvider {
    public final int kind;
    public final AldavoInteractorProvider interactorProvider;

    public AldavoModelProvider(AldavoInteractorProvider interactorProvider, int kind) {
        this.kind = kind;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, such as 1, -1 or 7, falls to the default branch and yields a
        // register-car model.
        switch (kind) {
            case 0:
                {
                    AldavoGarageInteractor interactor = (AldavoGarageInteractor) interactorProvider.get();
                    return new PendingCarsModel(interactor);
                }
            default:
                {
                    AldavoGarageInteractor interactor = (AldavoGarageInteractor) interactorProvider.get();
                    return new RegisterCarModel(interactor);
                }
        }
    }
}
