package app.cart.providers.own;

import androidx.navigation.fragment.FragmentKt;

import app.debit.DebitItem;
import app.debitcard.list.CardClickListener;
import app.debitcard.list.DebitCardAdapter;
import app.ui.binding4.WalletCreditCardFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own FragmentCallback: only the kinds its callers create (7, 10, 13 and 28), written
 * against the current screens. Kind numbers match app.cart.providers.FragmentCallback.
 */
public final class FragmentCallback implements Function1 {
    public final Object target;
    public final int kind;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7: {
                // Subscription screen: the cancellation is requested, then the dialog closes.
                BenefitsMySubscriptionFragment fragment = (BenefitsMySubscriptionFragment) this.target;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                fragment.getViewModel().cancelSubscription();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 10: {
                // Debit card list: the clicked position's item goes to the adapter's click listener.
                DebitCardAdapter adapter = (DebitCardAdapter) this.target;
                Object item = adapter.getItem(((Integer) obj).intValue());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                CardClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onItemClick((DebitItem) item);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Profile account "discard" alert: the screen is left.
                ProfileAccountFragment fragment = (ProfileAccountFragment) this.target;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                if (fragment.getDefaultTabUsed()) {
                    fragment.requireActivity().finish();
                } else {
                    FragmentKt.findNavController(fragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 28, credit card form: back to the first step with the card preview shown.
                CreditCardFragment fragment = (CreditCardFragment) this.target;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                WalletCreditCardFragmentBinding binding = fragment.getBinding();
                fragment.setPreviewVisible(true);
                binding.creditCardStepsViewPager.setCurrentItem(0);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
