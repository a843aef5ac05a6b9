/*
 * Handles values delivered to an androidx Observer for two payment-tag screens, chosen by id. Id 0
 * drives the tag number entry screen from TagNumberState values, and any other id drives the tag
 * payment screen from PaymentState values. Each branch casts the stored fragment and the emitted
 * value and throws on a null value. It then updates the fragment's binding views, calls its view
 * model, navigates with NavHostFragment's controller, or shows a CartWarning dialog. The payment
 * branch relies on order: ScreenStartedState fills the card text, date and animationState that a
 * later first-tag TagPaymentEnabledState reads back to build the success screen's arguments.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.callbacks.DialogResultHandler;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile.TagPaymentFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;

import kotlin.NoWhenBranchMatchedException;

import payment.PaymentState;
import soltalio.PaymentToDashboardArgs;
import soltalio.SuccessPaymentArgs;
import ui.binding2.TagNumberBinding;
import ui.binding2.TagPaymentBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;

// One state observer shared by the tag number and tag payment screens; id selects the behaviour.
public final class StateObserver implements Observer {
    /**
     * Fragment whose views and navigation each branch drives. It must be a TagNumberFragment for
     * id 0 and a TagPaymentFragment otherwise, or onChanged throws ClassCastException.
     */
    public final Fragment owner;
    public final int id;

    public StateObserver(final Fragment owner, final int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        final Fragment owner = this.owner;
        switch (this.id) {
            default: {
                final PaymentState it = (PaymentState) o;
                final KProperty<Object>[] delegatedProperties = TagPaymentFragment.$$delegatedProperties;
                final TagPaymentFragment paymentFragment = (TagPaymentFragment) owner;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // A null emission fails here, before any view is touched.
                Intrinsics.checkNotNull(it);
                final ValueAnimator colorAnimator = paymentFragment.colorAnimator;
                // colorAnimator must be set before the first emission. Otherwise the
                // uninitialized-property exception is thrown, and the throw null is never reached.
                if (colorAnimator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorAnimator");
                    throw null;
                }
                // Every payment state first clears the animator's update listeners, so no listener
                // added earlier survives into the handling of this state.
                colorAnimator.removeAllUpdateListeners();
                if (it instanceof PaymentState.ScreenStartedState) {
                    final Object[] formatArgs = new Object[1];
                    final PaymentState.ScreenStartedState screenStartedState = (PaymentState.ScreenStartedState) it;
                    final TagPaymentBinding binding = paymentFragment.getBinding();
                    final TextView cardNumberText = binding.cardNumberText;
                    // The last card digits fill the single format argument of the card number
                    // string resource.
                    formatArgs[0] = screenStartedState.lastCardNumbers;
                    cardNumberText.setText(paymentFragment.getString(2132018119, formatArgs));
                    binding.dateText.setText(screenStartedState.currentDateTime);
                    final ImageView brandIcon = binding.brandIcon;
                    final int cardBrand = screenStartedState.cardBrand;
                    brandIcon.setImageResource(cardBrand);
                    // The brand resource id doubles as animationState, which is later passed into
                    // SuccessPaymentArgs.
                    paymentFragment.animationState = cardBrand;
                    if (screenStartedState.isFirstTag) {
                        ViewExtensionsKt.show(binding.loadingView);
                    }
                }
                else if (it instanceof PaymentState.ReadyState) {
                    // ReadyState leads to the retry screen with an empty error code, the same
                    // destination InternalErrorState uses with its own code.
                    paymentFragment.navigateToRetry("");
                }
                else if (it instanceof PaymentState.TagPaymentEnabledState) {
                    final PaymentState.TagPaymentEnabledState tagPaymentEnabledState = (PaymentState.TagPaymentEnabledState) it;
                    final TagPaymentBinding binding5 = paymentFragment.getBinding();
                    if (tagPaymentEnabledState.isFirstTag) {
                        // The success arguments are read back from the text that
                        // ScreenStartedState wrote. If that state never arrived, they carry
                        // whatever the views held before, and animationState keeps its prior
                        // value.
                        final String currentDate = binding5.dateText.getText().toString();
                        final int animationState = paymentFragment.animationState;
                        final String lastCardNumber = binding5.cardNumberText.getText().toString();
                        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
                        Intrinsics.checkNotNullParameter(lastCardNumber, "lastCardNumber");
                        final SuccessPaymentArgs successPaymentArgs = new SuccessPaymentArgs(currentDate, animationState, lastCardNumber);
                        NavHostFragment.findNavController(paymentFragment).navigate(successPaymentArgs);
                    }
                    else {
                        // Any tag that is not the first goes to the dashboard, passing false.
                        final PaymentToDashboardArgs dashboardArgs = new PaymentToDashboardArgs(false);
                        NavHostFragment.findNavController(paymentFragment).navigate(dashboardArgs);
                    }
                }
                else if (it instanceof PaymentState.NoCardState) {
                    final TagPaymentBinding binding6 = paymentFragment.getBinding();
                    binding6.cardNumberText.setText("---");
                    ViewExtensionsKt.hide(binding6.brandIcon);
                }
                else if (it instanceof PaymentState.BadRequestErrorState) {
                    paymentFragment.navigateToError(((PaymentState.BadRequestErrorState) it).errorCode);
                }
                else if (it instanceof PaymentState.CardRemovedState) {
                    // A removed card reuses the error screen with an empty code, while a bad
                    // request passes its own error code.
                    paymentFragment.navigateToError("");
                }
                else {
                    // Any PaymentState type not matched by a branch above ends in
                    // NoWhenBranchMatchedException.
                    if (!(it instanceof PaymentState.InternalErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Internal errors go to retry with their code, unlike bad requests, which go
                    // to the error screen.
                    paymentFragment.navigateToRetry(((PaymentState.InternalErrorState) it).errorCode);
                }
                return;
            }
            case 0: {
                // Id 0 expects TagNumberState values, and any other emission type throws
                // ClassCastException here.
                final TagNumberState it2 = (TagNumberState) o;
                final KProperty<Object>[] delegatedProperties2 = TagNumberFragment.$$delegatedProperties;
                final TagNumberFragment tagNumberFragment = (TagNumberFragment) owner;
                Intrinsics.checkNotNullParameter(tagNumberFragment, "this$0");
                Intrinsics.checkNotNull(it2);
                switch (it2) {
                    case VALID_TAG_NUMBER: {
                        // Validity only toggles the continue button; it does not navigate.
                        tagNumberFragment.getBinding().continueButton.setEnabled(true);
                        break;
                    }
                    case INVALID_TAG_NUMBER: {
                        tagNumberFragment.getBinding().continueButton.setEnabled(false);
                        break;
                    }
                    case TO_DETAILS: {
                        final String tagNumber = String.valueOf(tagNumberFragment.getBinding().input.getText());
                        final String tagType = tagNumberFragment.getNavArgs().tagType;
                        // TO_PROCESS_TAG repeats this same navigation, with 0 as the middle
                        // argument, when the nav args' paymentType is 0.
                        final FromTagNumberToOrderDetails orderDetails = new FromTagNumberToOrderDetails(tagType, 0, tagNumber);
                        NavHostFragment.findNavController(tagNumberFragment).navigate(orderDetails);
                        break;
                    }
                    case TO_CHECKING_TAG: {
                        final String tagNumber = String.valueOf(tagNumberFragment.getBinding().input.getText());
                        final String tagType = tagNumberFragment.getNavArgs().tagType;
                        ((TagNumberViewModel) tagNumberFragment.viewModel$delegate.getValue()).checkTagAvailability(tagNumber, tagType);
                        break;
                    }
                    case CHECKING_TAG: {
                        // 0 is View.VISIBLE. The continue button stays disabled until
                        // UNAVAILABLE_TAG or FAIL_IN_SERVICE re-enables it or a validity state
                        // changes it.
                        tagNumberFragment.getBinding().loadingView.setVisibility(0);
                        tagNumberFragment.getBinding().continueButton.setEnabled(false);
                        break;
                    }
                    case TO_PROCESS_TAG: {
                        final TagNumberBinding binding7 = tagNumberFragment.getBinding();
                        // A paymentType of 0 goes to order details exactly as TO_DETAILS does. Any
                        // other value goes to the process tag payment screen carrying that payment
                        // type.
                        if (tagNumberFragment.getNavArgs().paymentType == 0) {
                            final String tagNumber = String.valueOf(binding7.input.getText());
                            final String tagType = tagNumberFragment.getNavArgs().tagType;
                            final FromTagNumberToOrderDetails orderDetails = new FromTagNumberToOrderDetails(tagType, 0, tagNumber);
                            NavHostFragment.findNavController(tagNumberFragment).navigate(orderDetails);
                            break;
                        }
                        final String tagNumber = String.valueOf(binding7.input.getText());
                        final String tagType = tagNumberFragment.getNavArgs().tagType;
                        final int paymentType = tagNumberFragment.getNavArgs().paymentType;
                        final FromTagNumberToProcessTagPayment processTagPayment = new FromTagNumberToProcessTagPayment(tagType, paymentType, tagNumber);
                        NavHostFragment.findNavController(tagNumberFragment).navigate(processTagPayment);
                        break;
                    }
                    case UNAVAILABLE_TAG: {
                        // 8 is View.GONE. Hiding the loader and re-enabling the button lets the
                        // user edit the number and try again.
                        tagNumberFragment.getBinding().loadingView.setVisibility(8);
                        tagNumberFragment.getBinding().continueButton.setEnabled(true);
                        final CartWarning.Builder p1 = new CartWarning.Builder();
                        final String string = tagNumberFragment.getString(2132018052);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        p1.title = string;
                        final String string2 = tagNumberFragment.getString(2132018053);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        p1.message = string2;
                        // The yellow bar and the DialogResultHandler action set this warning apart
                        // from FAIL_IN_SERVICE, which uses a red bar, different texts and icon,
                        // and a WarningDismissHandler. Both use the same action label resource.
                        p1.setBarColor(CartWarning.BarColor.YELLOW);
                        p1.icon = 2131231287;
                        final CartWarning build = p1.build();
                        final String string3 = tagNumberFragment.getString(2132018144);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        build.setPrimaryAction(string3, new DialogResultHandler(2));
                        // The dialog is shown on the activity's fragment manager with no tag, so
                        // requireActivity() throws if the fragment is detached.
                        build.showDialog(tagNumberFragment.requireActivity().getSupportFragmentManager(), null);
                        break;
                    }
                    case FAIL_IN_SERVICE: {
                        tagNumberFragment.getBinding().loadingView.setVisibility(8);
                        tagNumberFragment.getBinding().continueButton.setEnabled(true);
                        final CartWarning.Builder p3 = new CartWarning.Builder();
                        final String string4 = tagNumberFragment.getString(2132020250);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        p3.title = string4;
                        final String string5 = tagNumberFragment.getString(2132018944);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        p3.message = string5;
                        p3.setBarColor(CartWarning.BarColor.RED);
                        p3.icon = 2131231307;
                        final CartWarning build2 = p3.build();
                        final String string6 = tagNumberFragment.getString(2132018144);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        build2.setPrimaryAction(string6, new WarningDismissHandler(0));
                        build2.showDialog(tagNumberFragment.requireActivity().getSupportFragmentManager(), null);
                        break;
                    }
                    default:
                        // Covers enum values with no case above; reaching it throws.
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
