package com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.toll.databinding.BravolioProcessTagPaymentFragmentBinding;

import app.ui.ViewExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import payment.PaymentState;
import soltalio.PaymentToDashboardArgs;
import soltalio.SuccessPaymentArgs;

/**
 * The tag payment screen's state observer (the TagPaymentFragment case of the R8-merged
 * app.ui.listeners.StateObserver). id only labels the observer (the fragment passes 1). The
 * fragment's loading pulse is set up once in its onViewCreated and keeps running here.
 */
public final class StateObserver implements Observer {
    public final TagPaymentFragment owner;
    public final int id;

    public StateObserver(TagPaymentFragment owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onChanged(Object o) {
        PaymentState it = (PaymentState) o;
        TagPaymentFragment paymentFragment = this.owner;
        Intrinsics.checkNotNull(it);
        if (it instanceof PaymentState.ScreenStartedState) {
            PaymentState.ScreenStartedState screenStartedState = (PaymentState.ScreenStartedState) it;
            BravolioProcessTagPaymentFragmentBinding binding = paymentFragment.getBinding();
            TextView cardNumberText = binding.cardNumberText;
            cardNumberText.setText(paymentFragment.getString(2132018119, screenStartedState.lastCardNumbers));
            binding.planLabelDate.setText(screenStartedState.currentDateTime);
            ImageView brandIcon = binding.brandIcon;
            // The brand icon resource is kept as animationState and later passed on as the
            // success screen's animation state.
            int cardBrand = screenStartedState.cardBrand;
            brandIcon.setImageResource(cardBrand);
            paymentFragment.animationState = cardBrand;
            if (screenStartedState.isFirstTag) {
                ViewExtensionsKt.show(binding.loadingIndicator);
            }
        } else if (it instanceof PaymentState.ReadyState) {
            // Ready and card-removed states carry no error code: ready goes to retry, card
            // removal to error.
            paymentFragment.navigateToRetry("");
        } else if (it instanceof PaymentState.TagPaymentEnabledState) {
            BravolioProcessTagPaymentFragmentBinding binding = paymentFragment.getBinding();
            if (((PaymentState.TagPaymentEnabledState) it).isFirstTag) {
                // The success arguments are read back from the screen: the date and the card text
                // written on screen start, or "---" after a no-card state.
                String currentDate = binding.planLabelDate.getText().toString();
                String lastCardNumber = binding.cardNumberText.getText().toString();
                SuccessPaymentArgs successPaymentArgs = new SuccessPaymentArgs(currentDate, paymentFragment.animationState, lastCardNumber);
                NavHostFragment.findNavController(paymentFragment).navigate(successPaymentArgs);
            } else {
                // Later tags skip the success screen and go to the dashboard.
                NavHostFragment.findNavController(paymentFragment).navigate(new PaymentToDashboardArgs(false));
            }
        } else if (it instanceof PaymentState.NoCardState) {
            BravolioProcessTagPaymentFragmentBinding binding = paymentFragment.getBinding();
            binding.cardNumberText.setText("---");
            ViewExtensionsKt.hide(binding.brandIcon);
        } else if (it instanceof PaymentState.BadRequestErrorState) {
            paymentFragment.navigateToError(((PaymentState.BadRequestErrorState) it).errorCode);
        } else if (it instanceof PaymentState.CardRemovedState) {
            paymentFragment.navigateToError("");
        } else if (it instanceof PaymentState.InternalErrorState) {
            paymentFragment.navigateToRetry(((PaymentState.InternalErrorState) it).errorCode);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
