/*
 * Dispatches clicks from many unrelated screens through one View.OnClickListener. The action index
 * given at construction selects which branch runs, and the stored fragment is cast to the type
 * that branch expects. A branch either dismisses or navigates, pushes a value into a view model,
 * starts a login, or logs analytics, and then returns. The caller must pair each index with a
 * fragment of the matching type. A mismatch is not caught at construction and fails with a
 * ClassCastException only when the view is clicked.
 */
package app.payment.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.analytics4.AnalyticsService;
import app.analytics7.FirebaseEventParam;
import app.bundle.BundleBuilder;
import app.cart.CartActionListener;
import app.coupon.info.CouponToSubscriptionAction;
import app.dialog2.OptionsDialogFragment;
import app.navigation.FragmentNavigation;
import app.navigation.NavControllerFinder;
import app.viewstate.ViewState;

import auth.EmailAuthMethod;
import auth.PhoneAuthMethod;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.zaldetra.cart.components.bottomsheet.ListBottomSheet;
import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.FiatBenefitsBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.bottomSheets.DordaRelRequestFailureBottomSheet;

import login2.LoginEmailFragmentArgs;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. The values 0 to 13 pick the numbered cases, and every
     * other value, negatives included, falls to the last branch, which expects a
     * LoginEmailSelectorFragment.
     */
    public final int action;
    /**
     * The host whose members each branch reads or calls. The listener keeps it reachable for as
     * long as the listener itself is referenced.
     */
    public final Fragment fragment;

    public ActionClickListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // No branch falls through to the next: every case ends in a return or a throw.
        switch (this.action) {
            case 0:
                FiatBenefitsBottomSheet fiatBenefitsBottomSheet = (FiatBenefitsBottomSheet) this.fragment;
                // The cast on the line above runs first, so a fragment of the wrong type fails
                // there. A null fragment is rejected here by Kotlin's Intrinsics check.
                Intrinsics.checkNotNullParameter(fiatBenefitsBottomSheet, "this$0");
                // Closing is handed to whatever function the sheet holds in onDismiss; this
                // listener never calls dismiss on the sheet itself.
                fiatBenefitsBottomSheet.onDismiss.invoke();
                return;
            case 1:
                PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                ListBottomSheet.Companion.getClass();
                // The list sheet is attached to the activity's fragment manager, not to this
                // fragment's child manager.
                FragmentManager supportFragmentManager = paymentFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                String string = paymentFragment.getString(R.string.shell_show_pump_connect_morepayments_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = paymentFragment.getString(R.string.shell_show_pump_payment_type);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The sheet lists the fragment's current paymentTypes. Picking one calls
                // PaymentTypeListener with action 0, which stores the choice and updates the
                // description text.
                ArrayList items = paymentFragment.paymentTypes;
                PaymentTypeListener callback = new PaymentTypeListener(paymentFragment, 0);
                Intrinsics.checkNotNullParameter(items, "items");
                ListBottomSheet listBottomSheet = new ListBottomSheet();
                // Title, button label and items are passed as arguments under the keys title,
                // button and items.
                listBottomSheet.setArguments(BundleBuilder.bundleOf(new Pair("title", string), new Pair("button", string2), new Pair("items", items)));
                listBottomSheet.onItemSelected = callback;
                listBottomSheet.b1(supportFragmentManager, "ListBottomSheet");
                return;
            case 2:
                // The fragment is cast with no null check. A null listener makes the click do
                // nothing.
                CartActionListener cartActionListener = ((OptionsDialogFragment) this.fragment).listener;
                if (cartActionListener != null) {
                    cartActionListener.finish();
                    return;
                }
                return;
            case 3:
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                ((CouponInfoViewModel) couponInfoFragment.viewModelLazy.getValue()).log.logFirebase(FirebaseEvents.BENEFITS_KNOW_MORE, EmptyList.INSTANCE);
                NavController navController = NavControllerFinder.findNavController(couponInfoFragment);
                // The subscription comes from this screen's navigation arguments and is forwarded
                // unchanged to the subscription destination.
                Subscription subscription = couponInfoFragment.getNavArgs().subscription;
                navController.navigate(new CouponToSubscriptionAction(subscription));
                return;
            case 4:
                CarResumeFragment carResumeFragment = (CarResumeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(carResumeFragment, "this$0");
                ResumeViewModel viewModel = carResumeFragment.getViewModel();
                // Compact mode empties the current selection and notifies observers, leaving the
                // view state alone. The full mode leaves the selection alone and instead passes
                // ViewInitial to the view state.
                if (carResumeFragment.isCompact()) {
                    viewModel.selection.items.clear();
                    viewModel.selection.notifyChanged();
                    return;
                } else {
                    viewModel.viewState.k(ViewState.ViewInitial.INSTANCE);
                    return;
                }
            case 5:
                LoginAccountPickFragment accountPickFragment = (LoginAccountPickFragment) this.fragment;
                Intrinsics.checkNotNullParameter(accountPickFragment, "this$0");
                ((LoginViewModel) accountPickFragment.viewModelLazy.getValue()).state.setValue(LoginEmailPasswordState.Unlocked.INSTANCE);
                return;
            case 6:
                CarDashboardFragment dashboardFragment = (CarDashboardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Goes back through the car navigator, not through the NavController used by the
                // other branches.
                FragmentNavigation.getCarNavigator(dashboardFragment).goBack();
                return;
            case 7:
                DordaRelDetailsFragment detailsFragment = (DordaRelDetailsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // Navigates by action ID, with no arguments and no navigation options.
                NavControllerFinder.findNavController(detailsFragment).navigate(R.id.action_dordaRelDetailsFragment_to_dordaRelSpecialRequestFragment, null, null);
                return;
            case 8:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.fragment;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // Pops the top back-stack entry. The boolean result is ignored, so with nothing to
                // pop the click has no effect.
                NavControllerFinder.findNavController(forgotPasswordFragment).popBackStack();
                return;
            case 9:
                DordaRelRequestFailureBottomSheet failureSheet = (DordaRelRequestFailureBottomSheet) this.fragment;
                Intrinsics.checkNotNullParameter(failureSheet, "this$0");
                failureSheet.dismiss();
                return;
            case 10:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(pumpCodeFragment, "this$0");
                // All validation and submission is left to the fragment.
                pumpCodeFragment.submitPumpCode();
                return;
            case 11:
                PasswordFragment passwordFragment = (PasswordFragment) this.fragment;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                passwordFragment.onButtonContinueClick();
                return;
            case 12:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                // The confirm action is recorded as a screen event tagged User_action before login
                // is called, so it is logged whether or not the login succeeds.
                loginPhoneFragment.getLog().logScreen("PhoneScreen", "LoginPhoneFragment", CollectionsKt.listOf(new FirebaseEventParam("LOGIN_PHONE_CONFIRM", "User_action")));
                ((LoginViewModel) loginPhoneFragment.viewModelLazy.getValue()).login(new PhoneAuthMethod("+55" + loginPhoneFragment.getBinding().phoneInput.getText()));
                return;
            case 13:
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginEmailFragment, "this$0");
                ((LoginViewModel) loginEmailFragment.viewModelLazy.getValue()).login(new EmailAuthMethod(String.valueOf(loginEmailFragment.getBinding().emailInput.getText()), ((LoginEmailFragmentArgs) loginEmailFragment.argsLazy.getValue()).authData));
                return;
            default:
                LoginEmailSelectorFragment emailSelectorFragment = (LoginEmailSelectorFragment) this.fragment;
                Intrinsics.checkNotNullParameter(emailSelectorFragment, "this$0");
                // log is a late-initialized field. If it was never set, the click throws
                // UninitializedPropertyAccessException instead of tracking.
                AnalyticsService analyticsService = emailSelectorFragment.log;
                if (analyticsService != null) {
                    analyticsService.track(new AnalyticsEvent.Click(Slug.TOGGLE_VIEW_OPEN, ComponentType.BUTTON, DeviceType.MOBILE, "Change Device Email", null, "Help Needed Button Click", null, 208));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("log");
                    throw null;
                }
        }
    }
}
