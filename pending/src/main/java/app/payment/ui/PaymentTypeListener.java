/*
 * Receives results from the payment screen's bottom sheets as a Kotlin Function1, with the action
 * index choosing how the single argument is read. Action 0 takes the chosen PaymentTypeEnum,
 * records it on the PaymentFragment and updates the payment description. Any other action takes a
 * BottomSheetDialogFragment, clears the view model's payment state and moves to the pump-code
 * destination. Both branches return Unit.
 */
package app.payment.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.widget.TextView;

import app.di.modules.own.CommonUtils2;
import app.navigation.NavControllerFinder;

import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.model.Brand;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PaymentTypeListener implements Function1 {
    /**
     * 0 expects a PaymentTypeEnum argument. Every other value expects a BottomSheetDialogFragment,
     * and an argument of the wrong type fails with a ClassCastException.
     */
    public final int action;
    public final PaymentFragment fragment;

    public PaymentTypeListener(PaymentFragment paymentFragment, int i) {
        this.action = i;
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                PaymentTypeEnum paymentType = (PaymentTypeEnum) obj;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "paymentType");
                // The choice is stored before the description is touched, so it is kept even for
                // types that leave the text unchanged.
                paymentFragment.selectedPaymentType = paymentType;
                switch (paymentType) {
                    case PIX:
                        paymentFragment.getBinding().paymentDescription.setText(paymentFragment.getString(R.string.shell_show_pump_payment_pix_description));
                        break;
                    case WALLET:
                        TextView textView = paymentFragment.getBinding().paymentDescription;
                        Brand.Companion.getClass();
                        // The wallet text is formatted with the brand name current at the moment
                        // of selection.
                        textView.setText(paymentFragment.getString(R.string.shell_show_pump_payment_app_type_description, Brand.getCurrentBrandName()));
                        break;
                    // These types leave the description as it was. Example: choosing PIX and then
                    // CREDIT_CARD still shows the PIX description.
                    case MONEY:
                    case CREDIT_CARD:
                    case DEBIT_CARD:
                        break;
                    default:
                        // Reached only by an enum constant not listed above, so adding a payment
                        // type needs a case here or selecting it will throw.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                PaymentFragment hostFragment = this.fragment;
                BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // The sheet argument is only null-checked and is not used after this.
                Intrinsics.checkNotNullParameter(it, "it");
                hostFragment.getViewModel().paymentState.clear();
                BaseItem item = hostFragment.getNavArgs().item;
                ActionPaymentFragmentToFuelPumpCode direction = new ActionPaymentFragmentToFuelPumpCode(item);
                // The direction carries the item from this screen's navigation arguments. It goes
                // through navigateIfDestinationExists rather than straight to
                // NavController.navigate.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(hostFragment), direction);
                return Unit.INSTANCE;
        }
    }
}
