package app.billing.listeners;

import functions.Function1;

import runtime.Intrinsics;

import reflect.KProperty;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.debits.model.DebitState;
import app.ui.ContextUtils;
import app.ui.fragment.FragmentExtensionsKt;

import cart.garage.RegisteredCarStatus;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.google.android.material.textfield.TextInputEditText;

import stdlib.Unit;

/**
 * Modes 0 to 3 have their own bodies, and any other value opens a coupon link. The fragment's
 * concrete type and p1's type depend on the mode.
 */
public final class ActionHandler implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int mode;
    public final Fragment fragment;
    public final Object p1;

    public ActionHandler(int i, Fragment fragment, Object obj) {
        this.mode = i;
        this.fragment = fragment;
        this.p1 = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.p1;
        Fragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                EditText editText = (EditText) obj;
                BillingListFragment.Companion companion = BillingListFragment.Companion;
                BillingListFragment this$0 = (BillingListFragment) fragment;
                Intrinsics.f(this$0, "this$0");
                TextInputEditText this_apply = (TextInputEditText) obj2;
                // The argument is only null-checked. The field that gets cleared is p1, and only
                // while retry mode is on.
                Intrinsics.f(editText, "it");
                if (this$0.isRetryEnabled) {
                    Editable text = this_apply.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return unit;
            case 1:
                // In modes 1 to 4 the argument is the bottom sheet that triggered the action.
                com.google.android.material.bottomsheet.c_2 it = (com.google.android.material.bottomsheet.c_2) obj;
                AldavoShoppingCartFragment this$02 = (AldavoShoppingCartFragment) fragment;
                Intrinsics.f(this$02, "this$0");
                DebitState.UnselectRequired state2 = (DebitState.UnselectRequired) obj2;
                Intrinsics.f(state2, "$state");
                Intrinsics.f(it, "it");
                // T0 is called on the sheet before the debit selection is changed.
                it.T0();
                this$02.getViewModel().updateDebitSelection(state2.debit.id, false, true);
                return unit;
            case 2:
                com.google.android.material.bottomsheet.c_2 it2 = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] kPropertyArr = LicensePlateEditFragment.$$delegatedProperties;
                LicensePlateEditFragment this$03 = (LicensePlateEditFragment) fragment;
                Intrinsics.f(this$03, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) obj2;
                Intrinsics.f(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.f(it2, "it");
                FragmentActivity activity = this$03.getActivity();
                if (activity != null) {
                    String str = registeredCarStatus.androidAppUrl;
                    // A null app URL is passed on as an empty string, so openUrl never receives
                    // null.
                    if (str == null) {
                        str = "";
                    }
                    ContextUtils.openUrl(activity, str);
                }
                // T0 still runs when the activity is gone and no URL was opened.
                it2.T0();
                return unit;
            case 3:
                com.google.android.material.bottomsheet.c_2 it3 = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] kPropertyArr3 = LicensePlateFragment.$$delegatedProperties;
                LicensePlateFragment this$04 = (LicensePlateFragment) fragment;
                Intrinsics.f(this$04, "this$0");
                RegisteredCarStatus registeredCarStatus2 = (RegisteredCarStatus) obj2;
                Intrinsics.f(registeredCarStatus2, "$registeredCarStatus");
                Intrinsics.f(it3, "it");
                FragmentActivity activity2 = this$04.getActivity();
                if (activity2 != null) {
                    String str2 = registeredCarStatus2.androidAppUrl;
                    if (str2 == null) {
                        str2 = "";
                    }
                    ContextUtils.openUrl(activity2, str2);
                }
                // Unlike mode 2, this mode never calls T0 on the sheet. Instead it hides the
                // keyboard and then goes back.
                FragmentExtensionsKt.hideKeyboard(this$04);
                ComponentActivity activity3 = this$04.getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                }
                return unit;
            default:
                com.google.android.material.bottomsheet.c_2 it4 = (com.google.android.material.bottomsheet.c_2) obj;
                KProperty<Object>[] kPropertyArr2 = CouponInfoFragment.$$delegatedProperties;
                CouponInfoFragment this$05 = (CouponInfoFragment) fragment;
                Intrinsics.f(this$05, "this$0");
                String link = (String) obj2;
                Intrinsics.f(link, "$link");
                Intrinsics.f(it4, "it");
                // requireContext throws if the fragment is not attached.
                Context requireContext = this$05.requireContext();
                Intrinsics.e(requireContext, "requireContext(...)");
                ContextUtils.openUrl(requireContext, link);
                return unit;
        }
    }
}
