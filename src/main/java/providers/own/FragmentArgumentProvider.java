package providers.own;

import app.garage.state.GarageState;
import app.ui.SingleEventLiveData;

import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.FragmentNavigation;

/**
 * The cases of the shared providers.FragmentArgumentProvider lambda that the aldavo screens'
 * callers build: 2 retries the settled debits after an error dialog, 5 asks the garage to
 * confirm a car's removal (from its options sheet), 8 leaves the car garage screen after a fetch
 * error. host must be the type its case casts to.
 */
public final class FragmentArgumentProvider implements Function0 {
    public final int kind;
    public final Object host;

    public FragmentArgumentProvider(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                AldavoRenneRenFragment fragment = (AldavoRenneRenFragment) host;
                fragment.getViewModel().refreshDebits(true);
                return Unit.INSTANCE;
            }
            case 5: {
                AldavoGarageFragment fragment = (AldavoGarageFragment) host;
                AldavoGarageViewModel viewModel = fragment.getViewModel();
                SingleEventLiveData<GarageState> singleEventLiveData = viewModel.getState();
                // With no car selected the offline state is posted (as the view model's own
                // actions do); otherwise the exclusion of the selected car is asked for.
                if (viewModel.carSelection.position == -1) {
                    singleEventLiveData.setValue(GarageState.OfflineState.instance);
                } else {
                    singleEventLiveData.setValue(new GarageState.CarExclusionRequiredState(viewModel.currentCar()));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CarAldavoGarageFragment fragment = (CarAldavoGarageFragment) host;
                FragmentNavigation.requireCarNavigator(fragment).navigateBack();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No case " + this.kind);
        }
    }
}
