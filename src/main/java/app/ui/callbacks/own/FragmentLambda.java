package app.ui.callbacks.own;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.FragmentLambda: only the kinds its callers
 * construct (0 benefits list sheet, 8 plan cancel feedback, 16 tag available next step, 22 credit
 * card valid-thru step, 12 the voucher sheet's selection: the chosen voucher back to the cart), with the same {@code caseIndex}/{@code target} shape.
 */
public final class FragmentLambda implements Function1 {
    public final int caseIndex;
    public final Object target;

    public FragmentLambda(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        Object receiver = this.target;
        switch (this.caseIndex) {
            case 0: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) value;
                BenefitsListFragment fragment = (BenefitsListFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // The idle (failed) subscription warning's primary action fetches the subscription again.
                fragment.getViewModel().getSubscription();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 8: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                BravoLioCancelPlanFragment fragment = (BravoLioCancelPlanFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity no feedback screen is launched. The dialog call
                // above still runs.
                if (activity != null) {
                    FeedbackContext feedbackContext = FeedbackContext.BRAVOLIO_PLAN_CANCEL;
                    Intrinsics.checkNotNullParameter(feedbackContext, "feedbackContext");
                    Intent intent = new Intent(activity, FeedbackActivity.class);
                    // The feedback context travels as an Intent extra under "feedback_context".
                    intent.putExtra("feedback_context", feedbackContext);
                    fragment.getResultLauncher().launch(intent);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) value;
                TagAvailableFragment fragment = (TagAvailableFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // Navigation is requested before the sheet call that follows.
                fragment.navigateNext();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 22: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) value;
                CreditCardFragment fragment = (CreditCardFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The next input step is shown before the sheet call that follows.
                fragment.showValidThruStep();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                app.voucher.selection.VoucherSelectionState state = (app.voucher.selection.VoucherSelectionState) value;
                com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment fragment = (com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (state instanceof app.voucher.selection.VoucherSelectionState.VoucherSelected) {
                    Object selected = ((app.voucher.selection.VoucherSelectionState.VoucherSelected) state).voucher;
                    // The result bundle carries a Voucher only when the selected one is a Voucher
                    // ("no voucher" is sent as a null under "voucherData").
                    com.zaldetra.cart.purchase.voucher.domain.models.Voucher voucher = selected instanceof com.zaldetra.cart.purchase.voucher.domain.models.Voucher ? (com.zaldetra.cart.purchase.voucher.domain.models.Voucher) selected : null;
                    // The result is set before the screen closes, so a listener on "voucherRequestKey"
                    // receives the voucher.
                    androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "voucherRequestKey", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("voucherData", voucher)));
                    fragment.dismiss();
                } else if (state instanceof app.voucher.selection.VoucherSelectionState.VoucherSelectionEmpty) {
                    fragment.dismiss();
                } else if (state instanceof app.voucher.selection.VoucherSelectionState.VoucherSelectionLoading) {
                    // A code refused (unknown, expired, not for this feature): the progress shows and
                    // the code's input and button stay enabled for another code.
                    fragment.getBinding().loadingView.setVisibility(android.view.View.VISIBLE);
                    fragment.getBinding().addVoucherText.setEnabled(true);
                    fragment.getBinding().addVoucherButton.setEnabled(true);
                } else {
                    // A failed call.
                    fragment.renderConnectionFailed();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown case " + this.caseIndex);
        }
    }
}
