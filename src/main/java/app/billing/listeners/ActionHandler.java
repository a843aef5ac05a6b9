/*
 * Bundles five callbacks that receive an edit text or a bottom sheet, choosing the body by mode
 * and casting fragment and p1 to the types that body expects. Mode 0 clears a search field while
 * retry is enabled, and mode 1 dismisses a sheet and then deselects a debit. Modes 2 and 3 open a
 * registered car's Android app URL, and every other mode opens a coupon link. Each body checks its
 * captured values and argument for null through Intrinsics and returns Unit.INSTANCE.
 */
package app.billing.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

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

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * In every mode, a captured value of the wrong type fails with ClassCastException at its cast,
 * before any side effect happens.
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.p1;
        Fragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                EditText editText = (EditText) obj;
                BillingListFragment.Companion companion = BillingListFragment.Companion;
                BillingListFragment this$0 = (BillingListFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TextInputEditText this_apply = (TextInputEditText) obj2;
                Intrinsics.checkNotNullParameter(editText, "it");
                // The EditText argument is only null-checked; what gets cleared is the captured p1
                // field. When isRetryEnabled is false this mode does nothing.
                if (this$0.isRetryEnabled) {
                    Editable text = this_apply.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return unit;
            case 1:
                BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
                AldavoShoppingCartFragment this$02 = (AldavoShoppingCartFragment) fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DebitState.UnselectRequired state2 = (DebitState.UnselectRequired) obj2;
                Intrinsics.checkNotNullParameter(state2, "$state");
                Intrinsics.checkNotNullParameter(it, "it");
                // dismiss is called on the sheet before the debit selection is changed.
                it.dismiss();
                // The debit id comes from the captured UnselectRequired state, not from the sheet.
                this$02.getViewModel().selectDebit(state2.debit.id, false, true);
                return unit;
            case 2:
                BottomSheetDialogFragment it2 = (BottomSheetDialogFragment) obj;
                LicensePlateEditFragment this$03 = (LicensePlateEditFragment) fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) obj2;
                Intrinsics.checkNotNullParameter(registeredCarStatus, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it2, "it");
                FragmentActivity activity = this$03.getActivity();
                if (activity != null) {
                    String str = registeredCarStatus.androidAppUrl;
                    // A null androidAppUrl becomes an empty string, so openUrl is still called
                    // with a non-null String whenever the activity exists.
                    if (str == null) {
                        str = "";
                    }
                    ContextUtils.openUrl(activity, str);
                }
                // dismiss still runs when the activity is gone and no URL was opened.
                it2.dismiss();
                return unit;
            case 3:
                BottomSheetDialogFragment it3 = (BottomSheetDialogFragment) obj;
                LicensePlateFragment this$04 = (LicensePlateFragment) fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                RegisteredCarStatus registeredCarStatus2 = (RegisteredCarStatus) obj2;
                Intrinsics.checkNotNullParameter(registeredCarStatus2, "$registeredCarStatus");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Same URL handling as mode 2, including the null androidAppUrl case.
                FragmentActivity activity2 = this$04.getActivity();
                if (activity2 != null) {
                    String str2 = registeredCarStatus2.androidAppUrl;
                    if (str2 == null) {
                        str2 = "";
                    }
                    ContextUtils.openUrl(activity2, str2);
                }
                // Unlike mode 2, this mode never calls dismiss on the sheet. Instead it hides the
                // keyboard and then goes back.
                FragmentExtensionsKt.hideKeyboard(this$04);
                // getActivity is read a second time after hideKeyboard; if it returns null then,
                // the back action is skipped.
                ComponentActivity activity3 = this$04.getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                }
                return unit;
            // Any mode above 3 or below 0 lands here.
            default:
                BottomSheetDialogFragment it4 = (BottomSheetDialogFragment) obj;
                CouponInfoFragment this$05 = (CouponInfoFragment) fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                String link = (String) obj2;
                Intrinsics.checkNotNullParameter(link, "$link");
                Intrinsics.checkNotNullParameter(it4, "it");
                // requireContext throws IllegalStateException when the fragment has no context, so
                // unlike modes 2 and 3 there is no silent skip. The sheet is also left
                // undismissed.
                Context requireContext = this$05.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContextUtils.openUrl(requireContext, link);
                return unit;
        }
    }
}
