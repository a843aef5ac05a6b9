/*
 * Routes clicks from many screens through one listener: the integer kind chosen at construction
 * selects a branch, and that branch casts the stored target to the type it expects and runs one
 * action on it, such as navigating, posting a state, opening a sheet or calling a callback. Kinds
 * 0 to 17 each have their own branch and every other value falls through to the credit-card
 * nickname branch. A target whose type does not match its kind throws ClassCastException on click,
 * and a null target throws NullPointerException from the not-null check that follows the cast. No
 * state is shared between branches or kept between clicks.
 */
package app.map.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.di.modules.own.CommonUtils2;
import app.navigation.FragmentNavigation;
import app.ui.callbacks.ArgumentValueSupplier;
import app.analytics7.FirebaseEventParam;
import app.chat.session2.ChatLauncher;
import app.navigation3.FromAddressListToNewAddress;

import cart.chat.CartChatExtensionKt;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.login.view.invite.LoginInviteFragment;
import com.zaldetra.cart.login.view.invite.success.LoginInviteSuccessFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNicknameFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import garage.schedule.ScheduleCarServicesAdapter;

import benefits.ui.ServiceItemDelegate;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 17 map to their own cases, and any other value, negatives included,
     * runs the default branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; its runtime type must be the one the kind's branch casts to.
     */
    public final Object target;

    /**
     * Kind and target are stored unchecked, so a mismatched pair is only detected on the first
     * click.
     */
    public PrimaryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // kind selects which screen's click action runs on target
        switch (this.kind) {
            case 0:
                // Resets the map, the same step the bottom-sheet dismiss callback takes when its
                // item list is empty; kind 0 of the secondary listener opens map options on the
                // same fragment type instead.
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                mobileBaseMapFragment.resetMapState();
                return;
            case 1:
                ScheduleCarServicesAdapter scheduleCarServicesAdapter = (ScheduleCarServicesAdapter) obj;
                Intrinsics.checkNotNullParameter(scheduleCarServicesAdapter, "this$0");
                // Forwards the click to the adapter's stored no-argument listener; the clicked
                // view is not passed on.
                scheduleCarServicesAdapter.actionListener.invoke();
                return;
            case 2:
                TagAvailableFragment tagAvailableFragment = (TagAvailableFragment) obj;
                Intrinsics.checkNotNullParameter(tagAvailableFragment, "this$0");
                // Moves up one level in the navigation graph of the fragment's NavController.
                NavHostFragment.findNavController(tagAvailableFragment).navigateUp();
                return;
            case 3:
                OnboardingFirstFragment onboardingFirstFragment = (OnboardingFirstFragment) obj;
                Intrinsics.checkNotNullParameter(onboardingFirstFragment, "this$0");
                // The first-step continue action is called with false, a fixed value for this
                // button.
                onboardingFirstFragment.getOnboardingActions().onFirstStepContinue(false);
                return;
            case 4:
                AddressListFragment addressListFragment = (AddressListFragment) obj;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                // The isFirstAddress and isFromPayment flags are copied from this screen's
                // navigation arguments into the new-address action, whose first two arguments are
                // fixed as false and null.
                boolean isFirstAddress = addressListFragment.getNavArgs().isFirstAddress;
                boolean isFromPayment = addressListFragment.getNavArgs().isFromPayment;
                FromAddressListToNewAddress action = new FromAddressListToNewAddress(false, null, isFirstAddress, isFromPayment);
                // Navigation goes through CommonUtils2.navigateIfDestinationExists with the
                // fragment's NavController, as in case 11.
                CommonUtils2.navigateIfDestinationExists(NavHostFragment.findNavController(addressListFragment), action);
                return;
            case 5:
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only when WALLET is the selected type does the click call selectWallet; any
                // other value, null included, leads to selectPix.
                if (paymentFragment.selectedPaymentType == PaymentTypeEnum.WALLET) {
                    paymentFragment.selectWallet();
                    return;
                } else {
                    paymentFragment.selectPix();
                    return;
                }
            case 6:
                MenuItemDetailsFragment menuItemDetailsFragment = (MenuItemDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(menuItemDetailsFragment, "this$0");
                // Pops the top entry off this fragment's back stack.
                NavHostFragment.findNavController(menuItemDetailsFragment).popBackStack();
                return;
            case 7:
                LoginAccountPickFragment loginAccountPickFragment = (LoginAccountPickFragment) obj;
                Intrinsics.checkNotNullParameter(loginAccountPickFragment, "this$0");
                ((LoginViewModel) loginAccountPickFragment.viewModel.getValue()).events.setValue(LoginEmailPasswordState.Verified.INSTANCE);
                return;
            case 8:
                CarDashboardFragment carDashboardFragment = (CarDashboardFragment) obj;
                Intrinsics.checkNotNullParameter(carDashboardFragment, "this$0");
                FragmentNavigation.bravoLioNavigator(carDashboardFragment).openFromDashboard();
                return;
            case 9:
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                Object bottomSheetCompanion = HostedFragmentBottomSheet.Companion;
                FragmentManager childFragmentManager = dordaRelDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The sheet lives in this fragment's child fragment manager and hosts a fresh
                // NewWalletCardFragment on each click; the remaining constructor arguments are
                // fixed.
                HostedFragmentBottomSheet bottomSheet = new HostedFragmentBottomSheet(childFragmentManager, new NewWalletCardFragment(), true, false, 8);
                // The dismiss callback and header visibility are set before show, so they are
                // already in place when the sheet appears.
                bottomSheet.dismissCallback = new ArgumentValueSupplier(25, dordaRelDetailsFragment);
                bottomSheet.setHeaderVisibility(true);
                String string = dordaRelDetailsFragment.getString(R.string.you_savings_button_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The title is stored in the sheet's arguments under the key "args.title", which
                // any reader must match exactly.
                bottomSheet.getOrCreateArguments().putString("args.title", string);
                bottomSheet.show();
                return;
            case 10:
                PumpCodeCarFragment pumpCodeCarFragment = (PumpCodeCarFragment) obj;
                Intrinsics.checkNotNullParameter(pumpCodeCarFragment, "this$0");
                // Closes the pump code screen through the navigator requireShellNavigator returns
                // for this fragment; case 15 uses the same navigator to close a result screen.
                CommonUtils2.requireShellNavigator(pumpCodeCarFragment).closePumpCode();
                return;
            case 11:
                LoginInviteFragment loginInviteFragment = (LoginInviteFragment) obj;
                Intrinsics.checkNotNullParameter(loginInviteFragment, "this$0");
                // Navigates by a fixed action id with no arguments, routed through the same helper
                // as case 4.
                CommonUtils2.navigateIfDestinationExists(NavHostFragment.findNavController(loginInviteFragment), new androidx.navigation.ActionOnlyNavDirections(R.id.action_loginInviteFragment_to_invitationFragment));
                return;
            case 12:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) obj;
                Intrinsics.checkNotNullParameter(pumpCodeFragment, "this$0");
                NavHostFragment.findNavController(pumpCodeFragment).popBackStack();
                return;
            case 13:
                LoginInviteSuccessFragment loginInviteSuccessFragment = (LoginInviteSuccessFragment) obj;
                Intrinsics.checkNotNullParameter(loginInviteSuccessFragment, "this$0");
                // Calls navigate directly, with a fixed action id and no arguments.
                NavHostFragment.findNavController(loginInviteSuccessFragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toComplianceForm));
                return;
            case 14:
                PasswordFragment passwordFragment = (PasswordFragment) obj;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // The password action is called with true, a fixed value for this button.
                passwordFragment.getLoginViewModel().onPasswordAction(true);
                return;
            case 15:
                CarSuccessFailFragment carSuccessFailFragment = (CarSuccessFailFragment) obj;
                Intrinsics.checkNotNullParameter(carSuccessFailFragment, "this$0");
                CommonUtils2.requireShellNavigator(carSuccessFailFragment).closeResult();
                return;
            case 16:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) obj;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                // Two log entries are written before the chat opens, an analytics click event and
                // a Firebase action with one parameter; both are written even when the launcher
                // below is unset.
                loginPhoneFragment.getLog().track(new AnalyticsEvent.Click(Slug.TOGGLE_VIEW_OPEN, ComponentType.BUTTON, DeviceType.MOBILE, "Login Phone Number", null, "Help Needed Button Click", null, 208));
                loginPhoneFragment.getLog().logAction("PhoneScreen", "LoginPhoneFragment", CollectionsKt.listOf(new FirebaseEventParam("LOGIN_PHONE_HELP", "User_action")));
                ChatLauncher chatLauncher = loginPhoneFragment.navigator;
                // navigator is late-initialised: if it was never assigned, the click throws
                // UninitializedPropertyAccessException labelled cartChat instead of opening the
                // chat.
                if (chatLauncher != null) {
                    CartChatExtensionKt.openChatDefault(loginPhoneFragment, chatLauncher);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
            case 17:
                ServiceItemDelegate serviceItemDelegate = (ServiceItemDelegate) obj;
                Intrinsics.checkNotNullParameter(serviceItemDelegate, "this$0");
                // Passes the delegate's stored item to its onClick callback, so the callback
                // receives the item the delegate holds at click time.
                serviceItemDelegate.onClick.invoke(serviceItemDelegate.item);
                return;
            default:
                // Reached for every kind outside 0 to 17, so the target must be a
                // CreditCardNicknameFragment.
                CreditCardNicknameFragment creditCardNicknameFragment = (CreditCardNicknameFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardNicknameFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardNicknameFragment.creditCardFragment;
                // With no parent credit-card fragment set the click does nothing; otherwise it
                // calls showNumberStep on that fragment.
                if (creditCardFragment != null) {
                    creditCardFragment.showNumberStep();
                    return;
                }
                return;
        }
    }
}
