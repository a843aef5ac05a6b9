package app.cart.address;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.activity.OnBackPressedCallback;

import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Per-screen callbacks selected by variant. The cast in each branch fixes the argument type, so
 * passing another type throws ClassCastException.
 */
public final class BottomSheetCallbackAction implements Function1 {
    public final int variant;

    public BottomSheetCallbackAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every dialog branch calls dismiss: variants 0, 1, 3, 4, 6, 7 and the default. Only variants 2
        // and 5 skip it.
        switch (this.variant) {
            case 0: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = UserAddressOptionsFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = BenefitsMySubscriptionFragment.propertyDelegates; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // Variant 2 receives an OnBackPressedCallback instead of a dialog. It only null-checks it and returns
            // Unit.
            case 2: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                // KProperty<Object>[] properties = OrderCancelingFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 3: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = InviteFriendsFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = LicensePlateFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // Variant 5 receives the CarAlertFragment itself and has no effect beyond the null
            // check.
            case 5: {
                CarAlertFragment it = (CarAlertFragment) obj;
                // KProperty<Object>[] properties = CarAlertFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 6: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = TagAvailableFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                bottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 7: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = AddressOptionsFragment.bindingProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // The default also catches negative values and any value above 7, not just 8.
            default: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
                // KProperty<Object>[] properties = LoginUserEmailFragment.bindingProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
