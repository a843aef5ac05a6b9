/*
 * Bundles thirteen small callbacks behind one Function0, each tied to one screen class: type picks
 * the callback at construction, and invoke runs only that branch against owner. Each branch casts
 * owner to its own fragment or activity class, so a type must be paired with an owner of exactly
 * that class or invoke throws ClassCastException. Some branches act and then return Unit, such as
 * a permission request or a bottom sheet. The rest return a value read from or built for the
 * owner: an injected factory, a flag or string from arguments, a warning, a partner id or a list
 * of view models.
 */
package app.cart.actions;

import permissions.LocationPermissionUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import kotlin.reflect.KProperty;

import android.os.Bundle;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.userinfo.UserDataTermsBottomSheet;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.Partners;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.host.ProfileNavHostFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel;

import renneren.RenneRenViewModel;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/** Several lambda bodies merged into one class; {@code type} selects which one runs. */
public final class ActivityFragmentCallback implements Function0 {
    /**
     * Branch selector: 0 to 11 pick the matching case, and any other value, negatives included,
     * runs the default branch that expects a ProfileNavHostFragment.
     */
    public final int type;
    /**
     * The instance whose members the chosen branch reads; every branch null-checks it under the
     * name this$0, so a null owner fails at that check.
     */
    public final Object owner;

    /**
     * Type comes first, then owner; nothing is validated here, so a mismatched pair only shows up
     * when invoke runs.
     */
    public ActivityFragmentCallback(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        // Shared result slot for the branches that break out of the switch; despite its name it
        // may end up holding a Boolean, Integer, String, List or warning, all returned at the end.
        Object viewModelFactory;
        String string;
        Object obj = this.owner;
        switch (this.type) {
            case 0:
                int requestCode = HomeCarActivity.REQUEST_CODE;
                HomeCarActivity activity = (HomeCarActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Asks for permission only when fine location is not yet granted, so calls after a
                // grant do nothing but return Unit.
                if (!LocationPermissionUtils.isFineLocationGranted(activity)) {
                    ContextUtils.requestPermission(activity);
                }
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr0 = TalneVoUnderstandingFragment.delegatedProperties;
                TalneVoUnderstandingFragment talneVoUnderstandingFragment = (TalneVoUnderstandingFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoUnderstandingFragment, "this$0");
                viewModelFactory = talneVoUnderstandingFragment.viewModelFactory;
                // A factory that was never assigned makes the call throw here instead of returning
                // null, so this branch must not run before the owner's factory is set; cases 4, 7,
                // 10 and 11 repeat the same guard.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                break;
            case 2:
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) obj;
                KProperty<Object>[] kPropertyArr = AddressOptionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
                // Builds a red warning with a warning icon whose body embeds whatever the user
                // typed in the address field.
                CartWarning.Builder builder = new CartWarning.Builder();
                String string2 = addressOptionsFragment.getString(R.string.user_data_add_address_error_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                builder.title = string2;
                String string3 = addressOptionsFragment.getString(R.string.user_data_add_address_error_text);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Formats the text resource with the current address input as its single argument;
                // for instance a text of "%s was not found" with input "Main St" would give "Main
                // St was not found". A text with more than one placeholder would throw at format
                // time.
                String format = String.format(string3, Arrays.copyOf(new Object[]{addressOptionsFragment.getBinding().addressInput.getText().toString()}, 1));
                builder.body = format;
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.icon = R.drawable.icon_warning;
                viewModelFactory = builder.build();
                break;
            case 3:
                CarResumeFragment carResumeFragment = (CarResumeFragment) obj;
                KProperty<Object>[] kPropertyArr2 = CarResumeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(carResumeFragment, "this$0");
                Bundle arguments = carResumeFragment.getArguments();
                // False when the fragment has no arguments or the key is absent, since
                // Bundle.getBoolean defaults to false; true only when the flag was passed as true.
                viewModelFactory = Boolean.valueOf(arguments != null && arguments.getBoolean("isOrderSuggestionFlow"));
                break;
            case 4:
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) obj;
                KProperty<Object>[] kPropertyArr3 = LoginCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(loginCodeFragment, "this$0");
                viewModelFactory = loginCodeFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                break;
            case 5:
                PumpCodeCarFragment pumpCodeCarFragment = (PumpCodeCarFragment) obj;
                KProperty<Object>[] kPropertyArr4 = PumpCodeCarFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(pumpCodeCarFragment, "this$0");
                // Besides its result this branch has a side effect: the item's first partner, or
                // null when the partner list is empty, is stored on the view model before the id
                // is returned.
                PumpCodeViewModel pumpCodeViewModel = (PumpCodeViewModel) pumpCodeCarFragment.viewModel.getValue();
                BaseItem baseItem = pumpCodeCarFragment.getBaseItem();
                Intrinsics.checkNotNullParameter(baseItem, "baseItem");
                Partners partner = CollectionsKt.firstOrNull(baseItem.partners);
                pumpCodeViewModel.partner = partner;
                // Falls back to 7 when the item has no partner
                viewModelFactory = Integer.valueOf(partner != null ? partner.id : 7);
                break;
            case 6:
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) obj;
                KProperty<Object>[] kPropertyArr5 = AldavoGarageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
                // Returns a two-element list in fixed order, pending view model first and settled
                // second; reading getValue creates each lazy view model if it does not exist yet.
                viewModelFactory = CollectionsKt.listOf(new BaseDebitViewModel[]{(AldavoDebitPendingViewModel) aldavoGarageFragment.pendingViewModel.getValue(), (RenneRenViewModel) aldavoGarageFragment.settledViewModel.getValue()});
                break;
            case 7:
                DordaRelPaymentFailureFragment dordaRelPaymentFailureFragment = (DordaRelPaymentFailureFragment) obj;
                KProperty<Object>[] kPropertyArr6 = DordaRelPaymentFailureFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(dordaRelPaymentFailureFragment, "this$0");
                viewModelFactory = dordaRelPaymentFailureFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                break;
            case 8:
                LoginInviteFormFragment loginInviteFormFragment = (LoginInviteFormFragment) obj;
                KProperty<Object>[] kPropertyArr7 = LoginInviteFormFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(loginInviteFormFragment, "this$0");
                // Shows the terms sheet in the fragment's child manager, tagged with the sheet's
                // simple class name, and returns Unit rather than a value.
                new UserDataTermsBottomSheet().showSheet(loginInviteFormFragment.getChildFragmentManager(), UserDataTermsBottomSheet.class.getSimpleName());
                return Unit.INSTANCE;
            case 9:
                CarVenueAttachmentFragment carVenueAttachmentFragment = (CarVenueAttachmentFragment) obj;
                KProperty<Object>[] kPropertyArr8 = CarVenueAttachmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(carVenueAttachmentFragment, "this$0");
                Bundle arguments2 = carVenueAttachmentFragment.getArguments();
                // Never yields null: missing arguments or a missing restaurant key both produce an
                // empty string, while a present value passes through unchanged.
                String restaurant = null;
                if (arguments2 != null) {
                    restaurant = arguments2.getString("restaurant");
                }
                if (restaurant != null) {
                    string = restaurant;
                } else {
                    string = "";
                }
                viewModelFactory = string;
                break;
            case 10:
                SuccessFailFragment successFailFragment = (SuccessFailFragment) obj;
                KProperty<Object>[] kPropertyArr9 = SuccessFailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(successFailFragment, "this$0");
                viewModelFactory = successFailFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                break;
            case 11:
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) obj;
                KProperty<Object>[] kPropertyArr10 = LoginEmailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(loginEmailFragment, "this$0");
                viewModelFactory = loginEmailFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                break;
            // Any type outside 0 to 11 lands here and reads the start_in_invite_friend_menu flag,
            // which is false when the arguments or the key are missing.
            default:
                ProfileNavHostFragment profileNavHostFragment = (ProfileNavHostFragment) obj;
                Intrinsics.checkNotNullParameter(profileNavHostFragment, "this$0");
                Bundle arguments3 = profileNavHostFragment.getArguments();
                viewModelFactory = Boolean.valueOf(arguments3 != null && arguments3.getBoolean("start_in_invite_friend_menu"));
                break;
        }
        // Only the branches that break reach this return; cases 0 and 8 return Unit directly.
        return viewModelFactory;
    }
}
