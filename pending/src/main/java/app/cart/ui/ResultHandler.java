package app.cart.ui;

import Eq.Function1;

import app.ui.TextDateUtilsKt;

import android.view.View;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.legal.aldavo.components.ShoppingCartResumeView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.mobile.ui.profile.ProfileOptionView;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.google.android.material.bottomsheet.c_2;

import Fq.Intrinsics;
import Lq.KProperty;
import sq.Unit;

// Several small callbacks merged into one class; kind selects the body.
public final class ResultHandler implements Function1 {
    /**
     * Fixed at construction; it selects the branch invoke runs.
     */
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The value must have the type the chosen branch casts to, or the cast throws
     * ClassCastException. Kinds 5 and 10 return data, and all other kinds return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.f((ProductItemView) value, "it");
                return Unit.INSTANCE;
            case 1:
                c_2 userInfoDialog = (c_2) value;
                KProperty<Object>[] userInfoProperties = LoginUserInfoFragment.delegatedProperties;
                Intrinsics.f(userInfoDialog, "it");
                userInfoDialog.T0();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.f((c_2) value, "it");
                return Unit.INSTANCE;
            case 3:
                View view = (View) value;
                int placeholder = ShoppingCartResumeView.placeholderValue;
                Intrinsics.f(view, "it");
                return Unit.INSTANCE;
            case 4:
                c_2 licensePlateDialog = (c_2) value;
                KProperty<Object>[] licensePlateProperties = LicensePlateEditFragment.delegatedProperties;
                Intrinsics.f(licensePlateDialog, "it");
                licensePlateDialog.T0();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.f((String) value, "it");
                // Returns the collapsed string itself, so callers use the result rather than Unit.
                return TextDateUtilsKt.collapseSpaces((String) value);
            case 6:
                Intrinsics.f((ProfileOptionView) value, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.f((String) value, "it");
                return Unit.INSTANCE;
            // Unboxing throws NullPointerException on a null value, so this kind requires a
            // non-null Boolean.
            case 8:
                ((Boolean) value).booleanValue();
                ProfileAccountContactsDataFragment.ContactsDataCompanion contactsDataCompanion = ProfileAccountContactsDataFragment.Companion;
                return Unit.INSTANCE;
            case 9:
                Intrinsics.f((c_2) value, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.f((DebitPendingView) value, "it");
                // Returns the view's pendingLegal field instead of Unit.
                return ((DebitPendingView) value).pendingLegal;
            // Any kind above 10 or below 0 falls here and needs a c_2 value.
            default:
                c_2 emailDialog = (c_2) value;
                KProperty<Object>[] emailSelectorProperties = LoginEmailSelectorFragment.bindingProperties;
                Intrinsics.f(emailDialog, "it");
                emailDialog.T0();
                return Unit.INSTANCE;
        }
    }
}
