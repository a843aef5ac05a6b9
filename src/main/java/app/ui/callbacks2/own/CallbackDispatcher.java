package app.ui.callbacks2.own;



import android.content.Context;


import app.di.modules.own.CommonUtils2;
import com.zaldetra.cart.auth.LogoutReceiver;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserPhoneDisclaimerFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import extensions.FragmentExtensions;
import nav.args.ToLoyaltyHomeAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.order.adapter.OrderItemsAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.CallbackDispatcher (same kinds,
 * same constructor shape): kinds 8 (the payment authorisation's card registration), 16, 21, 24, 25 and 29 (the order items' remove, the merged class's default), the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class CallbackDispatcher implements Function1 {
    public final int callbackId;
    public final Object target;

    /**
     * No check is done here. A wrong target only surfaces when invoke reaches the cast for its
     * callbackId.
     */
    public CallbackDispatcher(int callbackId, Object target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int callbackId = this.callbackId;
        Object receiver = this.target;
        // Ids 0 to 28 have their own branch. Any other value, negative ones included, falls to the
        // default branch, which expects an Integer argument and an OrderItemsAdapter target. Every
        // branch that returns gives Unit.INSTANCE.
        switch (callbackId) {
            case 8: {
                // The payment authorisation's state: a card without the Aldavo token (the billing
                // rule) opens the wallet flow with the state's flag; the loader reloads the card
                // when the flow is dismissed. The screen's other states are handled in its observer.
                app.payment.state.PaymentState state = (app.payment.state.PaymentState) argument;
                com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment fragment = (com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment) receiver;
                com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView payment = null;
                if (state instanceof app.payment.state.PaymentState.SuccessFetchingInstallments) {
                    // The payment's plans in their list sheet (its tag names it in the child manager).
                    java.util.List<com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView> installments = ((app.payment.state.PaymentState.SuccessFetchingInstallments) state).payment.installments;
                    com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet sheet = new com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet();
                    sheet.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] {new kotlin.Pair("installments", installments.toArray(new com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView[0]))}));
                    sheet.show(fragment.getChildFragmentManager(), "InstallmentListBottomSheet");
                } else if (state instanceof app.payment.state.PaymentState.SuccessSelectingInstallment) {
                    payment = ((app.payment.state.PaymentState.SuccessSelectingInstallment) state).payment;
                } else if (state instanceof app.payment.state.PaymentState.SuccessStartingPaymentManagement) {
                    payment = ((app.payment.state.PaymentState.SuccessStartingPaymentManagement) state).payment;
                } else if (state instanceof app.payment.state.PaymentState.SuccessFetchingShoppingCartItems) {
                    extensions.FragmentExtensions.findNavController(fragment).navigate(new payment.navigation.ActionAldavoPaymentToShoppingCartArgs(((app.payment.state.PaymentState.SuccessFetchingShoppingCartItems) state).payment, null));
                }
                if (payment != null) {
                    // The instalment row shows the chosen plan as the plans' list does.
                    com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView row = fragment.requireView().findViewById(com.zaldetra.cart.R.id.installmentItem);
                    com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView plan = payment.installment;
                    row.setText1(fragment.getString(com.zaldetra.cart.R.string.zapayment_installment_title, plan.count, app.util2.UtilsKt.formattedNumber(plan.amount, 2, true)));
                    row.setText2(app.util2.UtilsKt.formattedNumber(plan.total, 2, true));
                }
                if (state instanceof app.payment.state.PaymentState.CreditCardRegistrationRequired) {
                    boolean asCreditCardAddition = ((app.payment.state.PaymentState.CreditCardRegistrationRequired) state).asCreditCardAddition;
                    com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentCreditCardLoader loader = new com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentCreditCardLoader(fragment);
                    fragment.walletFlowManager.showWalletDialog(() -> {
                        loader.invoke();
                        return Unit.INSTANCE;
                    }, asCreditCardAddition);
                }
                return Unit.INSTANCE;
            }
            case 16:
                BottomSheetDialogFragment it2 = (BottomSheetDialogFragment) argument;
                RedeemedGiftEventsFragment this$014 = (RedeemedGiftEventsFragment) receiver;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullParameter(it2, "dialog");
                it2.dismiss();
                // The dealer code comes from this fragment's nav args and is passed on unchanged.
                String dealerCode = this$014.getArgs().dealerCode;
                CommonUtils2.navigateIfDestinationExists(FragmentExtensions.findNavController(this$014), new ToLoyaltyHomeAction(dealerCode));
                return Unit.INSTANCE;
            case 21:
                BottomSheetDialogFragment bottomSheetDialog6 = (BottomSheetDialogFragment) argument;
                ProfileUpdateUserPhoneDisclaimerFragment this$019 = (ProfileUpdateUserPhoneDisclaimerFragment) receiver;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "dialog");
                // dismissAllowingStateLoss is called on the dialog before logout starts. The context comes from
                // requireContext, which throws if the fragment is detached.
                bottomSheetDialog6.dismissAllowingStateLoss();
                int requestCode = LogoutReceiver.defaultFlags;
                Context context = this$019.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(context, true, null, 4);
                return Unit.INSTANCE;
            case 24:
                BottomSheetDialogFragment bottomSheetDialog7 = (BottomSheetDialogFragment) argument;
                TagAvailableFragment this$022 = (TagAvailableFragment) receiver;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "bottomSheet");
                // The current screen answers a confirmed failure alert with a retry of its load, before
                // the sheet is dismissed.
                this$022.getViewModel().initScreen();
                bottomSheetDialog7.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 25:
                BottomSheetDialogFragment bottomSheetDialog8 = (BottomSheetDialogFragment) argument;
                WalletHistoryDetailFragment this$023 = (WalletHistoryDetailFragment) receiver;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog8, "dialog");
                // The controller call comes before dismiss on the dialog, and its boolean result is
                // ignored.
                FragmentExtensions.findNavController(this$023).popBackStack();
                bottomSheetDialog8.dismiss();
                return Unit.INSTANCE;
            case 29:
            default:
                Integer index = (Integer) argument;
                OrderItemsAdapter this$027 = (OrderItemsAdapter) receiver;
                Intrinsics.checkNotNullParameter(this$027, "this$0");
                Function1<? super Integer, Unit> onRemove = this$027.onRemove;
                // The index is forwarded unchanged. Any bounds checking is left to onRemove.
                onRemove.invoke(index);
                return Unit.INSTANCE;
        }
    }
}
