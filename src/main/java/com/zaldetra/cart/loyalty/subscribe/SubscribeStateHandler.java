/*
 * Reacts to each FlowState of the loyalty subscription by updating the SubscribeFragment.
 * Depending on the state it shows or hides the loading view, launches the card-adding activity
 * with the filled form, shows an error layout, opens a red warning sheet with a retry button, or
 * navigates to the dealers or loyalty home screens. The handler keeps no state of its own. It
 * reads and writes the fragment's form, loyaltyType, address, ramVerificationEnabled and
 * activityLauncher, so these must be set before any state arrives.
 */
package com.zaldetra.cart.loyalty.subscribe;

import android.view.View;
import app.cart.providers.own.LambdaDispatcher;

import app.di.modules.own.CommonUtils2;

import app.loyalty.subscribe.ToLoyaltyDealersAction;
import nav.args.ToLoyaltyHomeAction;

import app.state2.FlowState;

import app.ui.BottomSheetAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class SubscribeStateHandler implements Function1<FlowState, Unit> {
    public final SubscribeFragment fragment;

    public SubscribeStateHandler(final SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final FlowState flowState) {
        final SubscribeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (flowState instanceof FlowState.LoadingState) {
            // The loading view is hidden whenever
            // isLoading is false.
            fragment.getBinding().loadingView.setVisibility(!((FlowState.LoadingState)flowState).isLoading ? View.GONE : View.VISIBLE);
        }
        else if (flowState instanceof FlowState.ContinueFlow) {
            // The form is rebuilt with the car model and with the loyalty type's name, context and
            // RAM society flag before the intent is built. The intent carries fragment.form as its
            // "keys.loyaltyData" extra, so moving this step after the putExtra call would send the
            // old form.
            final String carModelDescription = ((FlowState.ContinueFlow)flowState).carModelDescription;
            final SubscribeForm form = fragment.form;
            final LoyaltySubscribeEnum loyaltyType = fragment.loyaltyType;
            fragment.form = SubscribeForm.copy(form, null, null, null, carModelDescription, null, loyaltyType.getLoyaltyName(), loyaltyType.getContext(), loyaltyType.isRamSociety(), 23);
            final Intent intent = new Intent(fragment.getActivity(), AddCreditCardActivity.class);
            intent.putExtra("keys.addCreditCard.asResult", true);
            intent.putExtra("keys.isFromProfileAccountScreen", true);
            intent.putExtra("keys.isLoyalty", true);
            intent.putExtra("keys.loyaltyData", fragment.form);
            fragment.activityLauncher.launch(intent);
        }
        else if (flowState instanceof FlowState.IdleState) {
            // Idle and completed states both turn RAM verification off; they differ only in the
            // string resource shown in the error container.
            fragment.ramVerificationEnabled = false;
            fragment.setLayoutError(fragment.getBinding().errorContainer, 2132019284);
        }
        else if (flowState instanceof FlowState.CompletedState) {
            fragment.ramVerificationEnabled = false;
            fragment.setLayoutError(fragment.getBinding().errorContainer, 2132019285);
        }
        else if (flowState instanceof FlowState.FailedState) {
            // The warning's retry button runs the fragment's validateFields again.
            final kotlin.jvm.functions.Function0<Unit> retryAction = () -> {
                fragment.validateFields();
                return Unit.INSTANCE;
            };
            final FragmentActivity activity = fragment.getActivity();
            // When the fragment has no activity, a failed state shows no warning and has no other
            // effect, so the state is dropped.
            if (activity != null) {
                final CartWarning.Builder builder = new CartWarning.Builder();
                final String title = fragment.getString(2132018949);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                builder.title = title;
                final String message = fragment.getString(2132018946);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                builder.message = message;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = 2131231307;
                final CartWarning warning = builder.build();
                final String retryText = fragment.getString(2132018398);
                Intrinsics.checkNotNullExpressionValue(retryText, "getString(...)");
                warning.setPrimaryAction(retryText, new BottomSheetAction(1, retryAction));
                final String doneText = fragment.getString(2132018384);
                Intrinsics.checkNotNullExpressionValue(doneText, "getString(...)");
                final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(13, fragment);
                warning.secondaryButtonText = doneText;
                warning.secondaryAction = lambdaDispatcher;
                warning.show(activity.getSupportFragmentManager(), null);
            }
        }
        else if (flowState instanceof FlowState.ErrorState) {
            // A null city code becomes an empty string, so the dealers action always gets a
            // non-null argument. fragment.address itself must be non-null at this point.
            final String cityCode = fragment.address.cityCode;
            final String code = cityCode == null ? "" : cityCode;
            final ToLoyaltyDealersAction action = new ToLoyaltyDealersAction(code);
            CommonUtils2.navigateIfDestinationExists(NavHostFragment.findNavController(fragment), action);
        }
        else {
            // Any FlowState subtype that has no branch above reaches this check and throws, so a
            // new subtype needs a branch of its own.
            if (!(flowState instanceof FlowState.CancelledState)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cancelling goes to loyalty home with an empty string argument. It calls navigate
            // directly rather than going through the destination check used for the dealers
            // action.
            final ToLoyaltyHomeAction action = new ToLoyaltyHomeAction("");
            NavHostFragment.findNavController(fragment).navigate(action);
        }
        return Unit.INSTANCE;
    }
}
