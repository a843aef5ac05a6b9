package com.zaldetra.cart.velmetro.shell.fuel.successfail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FuelShellInjectorsKt;
import app.di2.FuelShellInjector;
import app.di4.ViewModelFactory;
import app.fuel.FuelComponent;

import com.zaldetra.cart.velmetro.shell.R;
import com.zaldetra.cart.velmetro.shell.databinding.SuccessFailFragmentBinding;

import dashboard.adapter.own.StateHandler;
import successfail.SuccessFailFragmentArgs;

/**
 * Used by its callers: the phone's result of the payment
 * (PaymentFragment.navigateToNext and PixPaymentFragment with SuccessFailFragmentArgs).
 * FuelShellComponent.injectSuccessFail hands it the fuel view-model factory under the field name
 * the R8 code kept. Its message follows the view model's state through its observer
 * (dashboard.adapter.StateHandler's success/fail case), as CarSuccessFailFragment's does; a paid
 * fueling asks for its CO2 as the car screen does.
 */
public class SuccessFailFragment extends Fragment implements FuelComponent {
    public ViewModelFactory analyticsTracker;

    public SuccessFailFragment() {
        super(R.layout.success_fail_fragment);
    }

    @Override
    public FuelShellInjector getFuelStore() {
        return FuelShellInjectorsKt.findFuelShellInjector(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFuelStore().injectSuccessFail(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SuccessFailFragmentArgs args = SuccessFailFragmentArgs.fromBundle(requireArguments());
        SuccessFailViewModel viewModel = new ViewModelProvider(this, analyticsTracker).get(SuccessFailViewModel.class);
        StateHandler renderer = new StateHandler(this, SuccessFailFragmentBinding.bind(view), 1);
        viewModel.state.observe(getViewLifecycleOwner(), renderer::invoke);
        if (args.successPayment) {
            new GetCardEthanolInfoBlock(args.isPixPaymentType, viewModel, args.fuelName, args.reserveId).invoke();
        }
    }
}
