/*
 * Responds to a fuel-type toggle. Checking it resets the view model's amount to its default and
 * clears the message. Every change, checked or not, stores the flag and then recomputes whether
 * authorising is allowed.
 */
package app.fuel.ui;

import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;

import android.widget.CompoundButton;


public final class TypeOfFuelCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final TypeOfFuelFragment fragment;

  public TypeOfFuelCheckedListener(TypeOfFuelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TypeOfFuelFragment fragment = this.fragment;
    TypeOfFuelViewModel viewModel = fragment.getViewModel();
    if (isChecked) {
      // Only checking resets the amount and message. Unchecking leaves them as they are.
      viewModel.setAmount(viewModel.getDefaultAmount(), null);
      viewModel.getMessage().setValue(null);
    }

    viewModel.getFlag().setValue(isChecked);
    // Runs last, after the amount and flag have been written.
    viewModel.updateAuthorizeEnabled();
  }
}
