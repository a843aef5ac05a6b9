/*
 * Handles the fuel-type toggle. Every change clears the keyboard and pushes the new checked state
 * into the fragment's view model, which then recomputes whether authorizing is enabled. When the
 * toggle turns on, the view model's amount is first reset to its default and its message is
 * cleared.
 */
package app.ui.velmetro;

import android.widget.CompoundButton;

import app.ui.binding2.FuelAmountBinding;

import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class FuelTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FuelAmountBinding binding;
    public final FuelAmountCarFragment fragment;

    public FuelTypeCheckedListener(FuelAmountBinding binding, FuelAmountCarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        FuelAmountBinding binding = this.binding;
        KProperty<Object>[] delegatedProperties = FuelAmountCarFragment.delegatedProperties;
        FuelAmountCarFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        binding.keyboard.clearText();
        TypeOfFuelViewModel viewModel = fragment.getViewModel();
        // Unchecking keeps the current amount and message, and only the flag changes.
        if (isChecked) {
            viewModel.amount = viewModel.defaultAmount;
            viewModel.mutableMessage.setValue(null);
        }
        viewModel.mutableFlag.setValue(Boolean.valueOf(isChecked));
        // This runs last, so the recomputation happens after the amount, message and flag have all
        // been updated for this change.
        viewModel.updateAuthorizeEnabled();
    }
}
