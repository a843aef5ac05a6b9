/*
 * Serves many screens with one click listener: the constructor stores an int clickId and an
 * untyped target, and onClick switches on clickId, casts target to the class that id implies, and
 * runs that screen's action on it. Cases 0 to 13 each have their own action. Every other id,
 * negative ones included, falls to the default, which toggles the dashboard balance. Callers must
 * pair each id with a target of the matching class, because a mismatched pair fails with
 * ClassCastException at the cast and a null target fails the not-null check that follows. The
 * listener holds no mutable state of its own.
 */
package app.lorlatia.flow;


import app.campaign.CampaignItem;
import app.datetime.BusinessDays;
import app.di.modules.own.CommonUtils2;
import app.navigation4.Navigator;
import app.nav.scheduling.ActionSchedulingServiceFragmentToSchedulingSummaryFragment;
import app.onboarding.OnboardingStepFragment;
import app.tracking.CampaignTracker;
import app.navigation.NavControllerFinder;

import com.zaldetra.cart.audio.ui.AudioRecorderActivity;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.BenefitsFiatInfoCarDialog;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioFragment;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserPhoneDisclaimerFragment;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingThirdFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ui.binding2.DashboardHeaderBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.LocalDate;
import androidx.navigation.fragment.NavHostFragment;

// Shared click listener; clickId selects which screen's action runs on the target.
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 13 have their own branches and any other value
     * runs the dashboard balance toggle.
     */
    public final int clickId;
    /**
     * The object the action runs on, typed Object so one class can serve every branch; its runtime
     * class must match what clickId's branch casts it to.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always performs the same action on the same target.
     */
    public FragmentClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click and returns from inside it; each branch casts target and
     * checks it is not null before it navigates or touches a view.
     */
    @Override
    public final void onClick(View view) {
        // Reused as a scratch int: case 5 sets it to 1 when there is a back stack, and the default
        // branch sets it to 8 when the balance ends up hidden, so the starting 0 means no back
        // stack or balance shown.
        int visible = 0;
        Object target = this.target;
        switch (this.clickId) {
            case 0:
                KProperty<Object>[] recallDetailsProperties = RecallDetailsFragment.propertyDelegates;
                // Leaves the recall details screen by popping the current entry from the
                // fragment's nav controller; cases 2 and 7 do the same for their screens.
                RecallDetailsFragment recallDetailsFragment = (RecallDetailsFragment) target;
                Intrinsics.checkNotNullParameter(recallDetailsFragment, "this$0");
                NavHostFragment.findNavController(recallDetailsFragment).popBackStack();
                return;
            case 1:
                // (R8 read the fragment's delegated properties here; nothing uses them.)
                RedeemedGiftEventsFragment redeemedGiftEventsFragment = (RedeemedGiftEventsFragment) target;
                Intrinsics.checkNotNullParameter(redeemedGiftEventsFragment, "this$0");
                // The injected navigator may be unset; a null here throws
                // UninitializedPropertyAccessException naming navigation, so the line after that
                // call is never reached.
                Navigator navigator = redeemedGiftEventsFragment.getInjectedHelper();
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                Context context = redeemedGiftEventsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the profile opens only from an attached fragment.
                navigator.openProfile(context);
                return;
            case 2:
                KProperty<Object>[] redeemedCouponProperties = RedeemedCouponFragment.delegatedProperties;
                RedeemedCouponFragment redeemedCouponFragment = (RedeemedCouponFragment) target;
                Intrinsics.checkNotNullParameter(redeemedCouponFragment, "this$0");
                NavHostFragment.findNavController(redeemedCouponFragment).popBackStack();
                return;
            case 3:
                KProperty<Object>[] carSchedulingProperties = CarSchedulingServiceFragment.delegatedProperties;
                CarSchedulingServiceFragment carSchedulingServiceFragment = (CarSchedulingServiceFragment) target;
                Intrinsics.checkNotNullParameter(carSchedulingServiceFragment, "this$0");
                // The limit is today moved forward by business days, with the calendar chosen by
                // the fragment's brazilCalendar flag, and then 30 more calendar days.
                boolean brazilCalendar = carSchedulingServiceFragment.brazilCalendar;
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                LocalDate businessDays = BusinessDays.addBusinessDays(brazilCalendar, now);
                // Moves to the first of next month only when that day is strictly before the
                // limit. If the limit is the 10th of next month, the first is earlier and the view
                // advances; if the limit is the first itself or earlier, selectedDate stays.
                if (carSchedulingServiceFragment.selectedDate.plusMonths(1L).withDayOfMonth(1).isBefore(businessDays.plusDays(30L))) {
                    carSchedulingServiceFragment.selectedDate = carSchedulingServiceFragment.selectedDate.plusMonths(1L).withDayOfMonth(1);
                    // refreshCalendar runs only after selectedDate changes, so the calendar
                    // redraws only when a new month was picked.
                    carSchedulingServiceFragment.refreshCalendar();
                }
                // Runs on every click, even when the limit blocked the move.
                carSchedulingServiceFragment.updateDisplay();
                return;
            case 4:
                CampaignItem campaignItem = (CampaignItem) target;
                Intrinsics.checkNotNullParameter(campaignItem, "this$0");
                // Copies the item's selected value into the selectedState holder with setValue, so
                // readers of selectedState see the current selection.
                campaignItem.selectedState.setValue(campaignItem.selected);
                return;
            case 5:
                KProperty<Object>[] carSuggestionProperties = CarSuggestionFragment.propertyDelegates;
                Fragment fragment = (CarSuggestionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Bundle.getBoolean returns false for a missing key, so missing arguments and a
                // missing hasBackStack both lead to navigateUp.
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null && arguments.getBoolean("hasBackStack")) {
                    visible = 1;
                }
                if (visible != 0) {
                    // With a back stack the screen is popped; otherwise navigateUp moves up the
                    // navigation hierarchy.
                    NavControllerFinder.findNavController(fragment).popBackStack();
                    return;
                } else {
                    NavControllerFinder.findNavController(fragment).navigateUp();
                    return;
                }
            case 6:
                KProperty<Object>[] schedulingServiceProperties = SchedulingServiceFragment.bindingProperties;
                SchedulingServiceFragment schedulingServiceFragment = (SchedulingServiceFragment) target;
                Intrinsics.checkNotNullParameter(schedulingServiceFragment, "this$0");
                // Without a selected dealer the click does nothing; with one, the dealer becomes
                // the argument of the action to the scheduling summary.
                DealerUiModel selectedDealer = schedulingServiceFragment.getViewModel().selectedDealer;
                if (selectedDealer != null) {
                    ActionSchedulingServiceFragmentToSchedulingSummaryFragment action = new ActionSchedulingServiceFragmentToSchedulingSummaryFragment(selectedDealer);
                    // The nav controller and the action go through
                    // CommonUtils2.navigateIfDestinationExists rather than a direct navigate call.
                    CommonUtils2.navigateIfDestinationExists(NavHostFragment.findNavController(schedulingServiceFragment), action);
                    return;
                }
                return;
            case 7:
                KProperty<Object>[] profileUpdateProperties = ProfileUpdateUserPhoneDisclaimerFragment.delegatedProperties;
                ProfileUpdateUserPhoneDisclaimerFragment profileUpdateUserPhoneDisclaimerFragment = (ProfileUpdateUserPhoneDisclaimerFragment) target;
                Intrinsics.checkNotNullParameter(profileUpdateUserPhoneDisclaimerFragment, "this$0");
                NavHostFragment.findNavController(profileUpdateUserPhoneDisclaimerFragment).popBackStack();
                return;
            case 8:
                KProperty<Object>[] restaurantListProperties = RestaurantListFragment.delegatedProperties;
                RestaurantListFragment restaurantListFragment = (RestaurantListFragment) target;
                Intrinsics.checkNotNullParameter(restaurantListFragment, "this$0");
                int requestCode = AudioRecorderActivity.DEFAULT_CODE;
                FragmentActivity activity = restaurantListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // requireActivity throws IllegalStateException when the fragment is detached; the
                // recorder launch is handed the fragment's own audioActivityLauncher.
                AudioRecorderActivity.Companion.launch(activity, restaurantListFragment.audioActivityLauncher);
                return;
            case 9:
                PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
                PaymentCarFragment paymentCarFragment = (PaymentCarFragment) target;
                Intrinsics.checkNotNullParameter(paymentCarFragment, "this$0");
                // Gets the shell navigator for the payment fragment and shows a newly created
                // benefits info dialog through setupNavHost, with null as the second argument.
                VelmetroNavigator shellNavigator = CommonUtils2.requireShellNavigator(paymentCarFragment);
                BenefitsFiatInfoCarDialog.Companion.getClass();
                shellNavigator.setupNavHost(new BenefitsFiatInfoCarDialog(), null);
                return;
            case 10:
                // (R8 read the fragment's delegated properties here; nothing uses them.)
                OnboardingStepFragment onboardingFragment = (OnboardingThirdFragment) target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // Enables the onboarding navigation button when this control is clicked.
                onboardingFragment.getOnboardingNavigation().setButtonEnabled(true);
                return;
            case 11:
                // (R8 read the fragment's delegated properties here; nothing uses them.)
                TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) target;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                // Passes the activation to the fragment's view model; the click itself changes no
                // views.
                tagActivationDetailsFragment.getViewModel().activate();
                return;
            case 12:
                KProperty<Object>[] pumpQrCodeProperties = PumpQrCodeFragment.propertyRefs;
                PumpQrCodeFragment pumpQrCodeFragment = (PumpQrCodeFragment) target;
                Intrinsics.checkNotNullParameter(pumpQrCodeFragment, "this$0");
                // Cases 12 and 13 both go up one level with navigateUp rather than popping the
                // back stack.
                NavHostFragment.findNavController(pumpQrCodeFragment).navigateUp();
                return;
            case 13:
                // (R8 read the fragment's delegated properties here; nothing uses them.)
                FendaLioFragment fendaLioFragment = (FendaLioFragment) target;
                Intrinsics.checkNotNullParameter(fendaLioFragment, "this$0");
                NavHostFragment.findNavController(fendaLioFragment).navigateUp();
                return;
            default:
                KProperty<Object>[] dashboardProperties = DashboardFragment.propertyDelegates;
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                DashboardHeaderBinding binding = dashboardFragment.getBinding();
                View balanceTextView = binding.balanceTextView;
                Intrinsics.checkNotNullExpressionValue(balanceTextView, "balanceTextView");
                // Toggles between View.VISIBLE (0) and View.GONE (8); any other value, such as
                // INVISIBLE, also becomes VISIBLE.
                balanceTextView.setVisibility(balanceTextView.getVisibility() == 0 ? 8 : 0);
                View balanceTextView2 = binding.balanceTextView;
                Intrinsics.checkNotNullExpressionValue(balanceTextView2, "balanceTextView");
                // Reads the new visibility back. For example, a shown balance becomes GONE,
                // visible becomes 8, and the label and icon switch to the show-balance state.
                if (balanceTextView2.getVisibility() != 0) {
                    visible = 8;
                }
                AppCompatImageView appCompatImageView = binding.balanceIcon;
                TextView textView = binding.balanceLabel;
                if (visible != 0) {
                    // A hidden balance gets the dashboard_balance label and the ic_visible icon; a
                    // shown balance takes the else branch with hide_balance and ic_invisible.
                    textView.setText(dashboardFragment.getString(R.string.dashboard_balance));
                    appCompatImageView.setImageResource(R.drawable.ic_visible);
                    return;
                } else {
                    textView.setText(dashboardFragment.getString(R.string.hide_balance));
                    appCompatImageView.setImageResource(R.drawable.ic_invisible);
                    return;
                }
        }
    }
}
