/*
 * Keeps the plate view model's acceptance flag in step with a checkable button. On each change it
 * publishes the registration state rebuilt from the current plate and that flag.
 */
package app.ui.callbacks2;

import android.widget.CompoundButton;

import app.registration.CarRegistrationState;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;

public final class LicensePlateSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AldavoLicensePlateFragment fragment;

    public LicensePlateSwitchListener(AldavoLicensePlateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AldavoLicensePlateViewModel viewModel = (AldavoLicensePlateViewModel) fragment.viewModel$delegate.getValue();
        viewModel.isAccepted = isChecked;
        CarRegistrationState state = viewModel.buildState();
        viewModel.mutableState.setValue(state);
    }
}
