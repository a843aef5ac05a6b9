/*
 * Runs one of six screen actions as a Kotlin single-argument callback, picked by the kind fixed at
 * construction and applied to the stored target. invoke casts both its argument and the target to
 * the types that kind expects, so each caller must pair a kind with the matching target and
 * argument types or a ClassCastException follows. The actions show a banner, save an address,
 * forward an installment or cart selection, reload a screen, or decrease an order item. Every
 * branch returns Unit.INSTANCE, as a Function1 returning Unit must.
 */
package app.ui.callbacks2.own;




import android.graphics.drawable.Drawable;
import android.view.View;


import ui.binding3.DualLayoutBinding;
import app.aldavo.installments.InstallmentsAdapter;
import app.aldavo.installments.InstallmentClickListener;
import payment.cart.ui.AmountCartItemAdapter;
import payment.cart.ui.CartItemListener;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.order.adapter.OrderItemsAdapter;
import kotlin.jvm.internal.Intrinsics;

// Shared callback whose behaviour is selected by kind; target is the object the callback acts on.
/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.FragmentCallbackDispatcher (same kinds,
 * same constructor shape): kinds 5, 7, 9, 13, 21 and 25 (the order items' decrease), the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class FragmentCallbackDispatcher implements Function1 {
    /**
     * Set once in the constructor; it is the only input to the switch in invoke.
     */
    public final int kind;
    /**
     * Held as Object because each kind casts it to its own type, for example a DualLayoutBinding
     * for kind 5 and an InstallmentsAdapter for kind 9.
     */
    public final Object target;

    public FragmentCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // The Drawable is only null-checked and never applied; its arrival alone makes the car
            // image banner visible.
            case 5:
                Drawable drawable = (Drawable) p0;
                DualLayoutBinding carInfoCardBinding = (DualLayoutBinding) this.target;
                // Each check throws at once on null, naming the Kotlin parameter, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(carInfoCardBinding, "$this_with");
                Intrinsics.checkNotNullParameter(drawable, "it");
                View carImageBanner = carInfoCardBinding.getCarImageBanner();
                Intrinsics.checkNotNullExpressionValue(carImageBanner, "carImageBanner");
                carImageBanner.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 7:
                BottomSheetDialogFragment addressDialog = (BottomSheetDialogFragment) p0;
                BravoLioAddressFragment bravoLioAddressFragment = (BravoLioAddressFragment) this.target;
                Intrinsics.checkNotNullParameter(bravoLioAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(addressDialog, "dialog");
                // The address is saved before the dialog is dismissed, so the save call runs while
                // the dialog is still showing.
                bravoLioAddressFragment.saveAddress();
                addressDialog.dismiss();
                return Unit.INSTANCE;
            case 9:
                // The argument is an adapter position; unboxing a null Integer throws
                // NullPointerException here.
                int installmentPosition = ((Integer) p0).intValue();
                InstallmentsAdapter installmentsAdapter = (InstallmentsAdapter) this.target;
                InstallmentClickListener installmentClickListener = installmentsAdapter.listener;
                // Without a listener the click is ignored, and getItem is not called either.
                if (installmentClickListener != null) {
                    Object item = installmentsAdapter.getItem(installmentPosition);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    installmentClickListener.onInstallmentClicked((InstallmentView) item);
                }
                return Unit.INSTANCE;
            case 13:
                int cartItemPosition = ((Integer) p0).intValue();
                AmountCartItemAdapter amountCartItemAdapter = (AmountCartItemAdapter) this.target;
                // The item is fetched before the listener check, so an out-of-range position fails
                // even when no listener is set.
                Object cartItem = amountCartItemAdapter.getItem(cartItemPosition);
                Intrinsics.checkNotNullExpressionValue(cartItem, "getItem(...)");
                ShoppingCartItemView shoppingCartItemView = (ShoppingCartItemView) cartItem;
                CartItemListener cartItemListener = amountCartItemAdapter.listener;
                if (cartItemListener != null) {
                    // The item is cast to ShoppingCartItemView before the call, so the listener
                    // receives a typed cart item rather than an Object.
                    cartItemListener.onItemSelected(shoppingCartItemView);
                }
                return Unit.INSTANCE;
            case 21:
                BottomSheetDialogFragment tagSheet = (BottomSheetDialogFragment) p0;
                TagAvailableFragment tagAvailableFragment = (TagAvailableFragment) this.target;
                Intrinsics.checkNotNullParameter(tagAvailableFragment, "this$0");
                Intrinsics.checkNotNullParameter(tagSheet, "bottomSheet");
                // The current screen retries its load on a confirmed failure alert. dismissAllowingStateLoss lets the sheet close even
                // after the activity has saved its state, instead of throwing
                // IllegalStateException.
                tagAvailableFragment.getViewModel().initScreen();
                tagSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 25:
            // Any kind not matched above also lands here. For example, kind 3 casts target to
            // OrderItemsAdapter and passes the boxed position to onDecrease, which throws
            // ClassCastException if the target is some other type.
            default:
                ((OrderItemsAdapter) this.target).onDecrease.invoke((Integer) p0);
                return Unit.INSTANCE;
        }
    }
}
