package com.zaldetra.cart.food.foodcore.order.checkout.car;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.selbetra.DetailsBinding;

/**
 * Click handler that starts a device location request and switches the details card to its waiting
 * look in the same click.
 */
public final class CarProcessingPaymentClickListener implements View.OnClickListener {

    public final CarProcessingPaymentFragment fragment;

    public CarProcessingPaymentClickListener(CarProcessingPaymentFragment carProcessingPaymentFragment) {
        this.fragment = carProcessingPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] properties = CarProcessingPaymentFragment.delegatedProperties;
        CarProcessingPaymentFragment carProcessingPaymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(carProcessingPaymentFragment, "this$0");
        CarProcessingPaymentViewModel viewModel = carProcessingPaymentFragment.getViewModel();
        // The lookup is handed the view model itself, so its results reach the view model rather
        // than this listener.
        viewModel.locationService.collectLocations(30, new CarProcessingPaymentViewModel$getDeviceLocation$1(viewModel, null));
        DetailsBinding binding = carProcessingPaymentFragment.getBinding();
        binding.subtitleText.setText(carProcessingPaymentFragment.getString(2132019670));
        Drawable drawable = carProcessingPaymentFragment.requireContext().getDrawable(2131230957);
        binding.chevron.setImageDrawable(drawable);
        binding.leadingIcon.setImageResource(2131231979);
        // 8 is View.GONE, so these three views stop taking layout space instead of only turning
        // invisible.
        binding.badge.setVisibility(8);
        binding.thumbnail.setVisibility(8);
        binding.footer.setVisibility(8);
    }
}
