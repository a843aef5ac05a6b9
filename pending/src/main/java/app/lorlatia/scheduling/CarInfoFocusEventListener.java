/*
 * Reacts to focus changes on a car-information fragment's view by posting a FieldFocused event to
 * the view model's event stream, built from the view model's current field data.
 */
package app.lorlatia.scheduling;

import android.view.View;

import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInfoViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;

public final class CarInfoFocusEventListener implements View.OnFocusChangeListener {
    public final SchedulingCarInformationFragment fragment;

    /**
     * Keeps the fragment so that each focus change reaches the fragment's current view model.
     */
    public CarInfoFocusEventListener(SchedulingCarInformationFragment schedulingCarInformationFragment) {
        this.fragment = schedulingCarInformationFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SchedulingCarInformationFragment fragment = this.fragment;
        // Only a gain of focus posts an event, and a loss of focus does nothing here.
        if (z) {
            SchedulingCarInfoViewModel viewModel = fragment.getViewModel();
            // Tell the view model that the field got focus, with its current data.
            viewModel.events.post(new SchedulingCarInfoViewModel.Event.FieldFocused(viewModel.fieldData));
        }
    }
}
