package app.ui.garage;

import app.garage.state.GarageState;

import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A garage car row's click (the car case of the R8-merged address.UiEventHandler, kind 4): obj is
 * the adapter position. The car there is selected in the owning AldavoGarageFragment's view model,
 * then the current garage state is posted again, or, when there is none yet, the options of the
 * current car.
 */
public final class UiEventHandler implements Function1 {
    public final int kind;
    public final CarAdapter carAdapter;

    public UiEventHandler(int kind, CarAdapter carAdapter) {
        this.kind = kind;
        this.carAdapter = carAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Integer) obj).intValue();
        Object item = carAdapter.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CarView carView = (CarView) item;
        // The presenter's owner is the garage fragment; the adapter only works under it.
        AldavoGarageFragment fragment = (AldavoGarageFragment) carAdapter.presenter.owner;
        AldavoGarageViewModel viewModel = fragment.getViewModel();
        viewModel.selectCar(carView.id);
        GarageState state = viewModel.getState().getValue();
        if (state == null) {
            state = new GarageState.CarOptionsRequiredState(viewModel.currentCar());
        }
        viewModel.getState().setValue(state);
        return Unit.INSTANCE;
    }
}
