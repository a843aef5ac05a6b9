package app.fuel.ui;

import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;

public final class TypeOfFuelCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final TypeOfFuelFragment fragment;

  public TypeOfFuelCheckedListener(TypeOfFuelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    KProperty<?>[] delegatedProperties = TypeOfFuelFragment.$$delegatedProperties;
    TypeOfFuelFragment fragment = this.fragment;
    TypeOfFuelViewModel viewModel = fragment.getViewModel();
    // Checking resets amount to its default and clears the message; unchecking leaves both as they
    // are.
    if (isChecked) {
      viewModel.amount = viewModel.defaultAmount;
      viewModel._message.setValue(null);
    }

    viewModel._isCheckedState.setValue(isChecked);
    // Validation runs last, after amount, message and checked state are updated.
    viewModel.validateDataToEnableButton();
  }
}
