package app.cart.providers.own;

import android.content.SharedPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import loyalty.buttons.LoyaltyButtonAdapter;
import payment.cart.ui.CartItemListener;

/**
 * The app's own CartActionLambda: only the kinds its callers create (6, 9 and 23), written against
 * the current screens. Kind numbers match app.cart.providers.CartActionLambda.
 */
public final class CartActionLambda implements Function1 {
    public final int type;
    public final Object receiver;

    public CartActionLambda(int i, Object obj) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 6: {
                // Row click: the item at the position goes to the adapter's listener, if any.
                LoyaltyButtonAdapter adapter = (LoyaltyButtonAdapter) this.receiver;
                Object item = adapter.getItem(((Integer) p0).intValue());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                CartItemListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemSelected((ShoppingCartItemView) item);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Profile account "keep editing" alert: the form stays in edit mode.
                ProfileAccountFragment fragment = (ProfileAccountFragment) this.receiver;
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(sheet, "it");
                ((ProfileEditAccountViewModel) fragment.getViewModel()).onEditProfileClick();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // Kind 23, credit card retry: the retry counter goes up, then the card is sent again.
                CreditCardFragment fragment = (CreditCardFragment) this.receiver;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                SharedPreferences sharedPreferences = fragment.getViewModel().sharedPreferences;
                int retryCount = sharedPreferences.getInt("paymentRetryIntKey", 0);
                sharedPreferences.edit().putInt("paymentRetryIntKey", retryCount + 1).apply();
                fragment.submitCreditCard();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
