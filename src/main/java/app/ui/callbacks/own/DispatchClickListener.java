package app.ui.callbacks.own;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.alert.CarAlertDisplayer;
import app.dealer.item.DealerOptionItem;
import app.loyalty.home.LoyaltyHomeBenefitItem;
import bottomsheet.PrivacyPolicyBottomSheet;

import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.DispatchClickListener: only the kinds its
 * callers construct, with the same {@code kind}/{@code target} shape. Kinds 14 and 25 are written
 * against the screens that pass them now (the car payment processing screen leaves through its
 * parent's CarAlertDisplayer; the loyalty benefit row reports its data to its click callback).
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BenefitsListFragment fragment = (BenefitsListFragment) this.target;
                // getActivity is null once the fragment is detached, and then the click is
                // ignored.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 6: {
                // Clicks on the car info card trigger no action.
                return;
            }
            case 7: {
                DealerOptionItem item = (DealerOptionItem) this.target;
                item.onSelect.invoke(item.item);
                return;
            }
            case 14: {
                CarAldavoPaymentProcessingFragment fragment = (CarAldavoPaymentProcessingFragment) this.target;
                ((CarAlertDisplayer) fragment.requireParentFragment()).navigateBack();
                return;
            }
            case 18: {
                PrivacyPolicyBottomSheet sheet = (PrivacyPolicyBottomSheet) this.target;
                sheet.dismissAllowingStateLoss();
                return;
            }
            case 25: {
                LoyaltyHomeBenefitItem item = (LoyaltyHomeBenefitItem) this.target;
                item.onItemClick.invoke(item.data);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + this.kind);
        }
    }
}
