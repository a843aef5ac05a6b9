/*
 * Forwards each gain of focus on a view to the fragment's onFieldFocused() and ignores any loss of
 * focus.
 */
package app.lorlatia.scheduling;

import android.view.View;

import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;

public final class CarInfoFocusGainListener implements View.OnFocusChangeListener {
    public final SchedulingCarInformationFragment fragment;

    public CarInfoFocusGainListener(SchedulingCarInformationFragment schedulingCarInformationFragment) {
        this.fragment = schedulingCarInformationFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SchedulingCarInformationFragment fragment = this.fragment;
        // z is true when the view has just gained focus, and a false value calls nothing.
        if (z) {
            fragment.onFieldFocused();
        }
    }
}
