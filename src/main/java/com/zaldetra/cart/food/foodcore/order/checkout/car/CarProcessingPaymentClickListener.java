/*
 * Handles a click on the car payment screen. It asks the view model for the device location, then
 * switches the screen from its error look back to a status message, help image and status image.
 * The fragment's view model and view binding are fetched again on each click, so both must be
 * available whenever a click arrives.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.car;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zaldetra.cart.food.foodcore.databinding.CarProcessingPaymentFragmentBinding;

public final class CarProcessingPaymentClickListener implements View.OnClickListener {

    public final CarProcessingPaymentFragment fragment;

    public CarProcessingPaymentClickListener(CarProcessingPaymentFragment carProcessingPaymentFragment) {
        this.fragment = carProcessingPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CarProcessingPaymentFragment carProcessingPaymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(carProcessingPaymentFragment, "this$0");
        CarProcessingPaymentViewModel viewModel = carProcessingPaymentFragment.getViewModel();
        viewModel.getDeviceLocation();
        CarProcessingPaymentFragmentBinding binding = carProcessingPaymentFragment.getBinding();
        binding.messageText.setText(carProcessingPaymentFragment.getString(2132019670));
        // requireContext() throws if the fragment is no longer attached. That means a click
        // delivered after detaching fails here, after the location request has already been made.
        Drawable drawable = carProcessingPaymentFragment.requireContext().getDrawable(2131230957);
        binding.helpImage.setImageDrawable(drawable);
        binding.statusImage.setImageResource(2131231979);
        // GONE, so these three views stop taking layout space instead of only turning
        // invisible.
        binding.errorImage.setVisibility(View.GONE);
        binding.backImage.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
    }
}
