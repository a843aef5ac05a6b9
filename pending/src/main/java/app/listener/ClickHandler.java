/*
 * Routes clicks from many screens through one listener. The constructor fixes an integer clickId
 * and a target object. onClick switches on clickId, casts target to the type that branch expects
 * and runs one action on it: stepping back or forward in navigation, dismissing a sheet, calling a
 * view model, copying text to the clipboard, or invoking a stored callback. Whoever creates the
 * handler must pair the id with the right target type; a mismatch surfaces only on the first
 * click, as a ClassCastException. Ids 0 to 27 have their own cases, and every other value runs the
 * default credit-card branch.
 */
package app.listener;

import adapter.ItemClickHolder;

import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.callbacks.DispatchLambda;
import app.analytics3.AnalyticsContract;
import app.analytics5.RepurchaseAnalytics;
import app.datetime.BusinessDays;
import app.cyredex.viewmodel.CyreDexViewModel;

import bottomsheets.InfoBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import garage2.GarageActionFunction;

import legal.LegalFragment;

import navigator.NavigatorUtils;

import routing.FragmentNavigation;

import textfield.PasswordToggleDelegate;

import viewbinding.MultiImageTextHolder;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.components.bottomsheet.ListBottomSheet;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView;
import com.zaldetra.cart.food.foodcore.components.dialog.CarCheckInHelpFragment;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.TipsPixBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleViewModel;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardCVVFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

// Shared click listener; clickId selects which screen action runs on the target object.
public final class ClickHandler implements View.OnClickListener {

   /**
    * Chooses the branch in onClick. It is final, so a handler's action never changes after
    * construction, and every value outside 0 to 27 reaches the default branch.
    */
   public final int clickId;
   /**
    * The object that the chosen branch casts and acts on; its runtime type must match what that
    * clickId's case expects.
    */
   public final Object target;

   public ClickHandler(int clickId, Object target) {
      this.clickId = clickId;
      this.target = target;
   }

   @Override
   public final void onClick(View var1) {
      // The clicked view is never read; clickId and target alone decide the action, so one handler
      // can be attached to several views.
      switch(this.clickId) {
         case 0: {
            CarSchedulingGarageFragment var7 = (CarSchedulingGarageFragment)this.target;
            // Every case except 10 and 16 starts with this check, which throws when target is
            // null, so a null target fails before any navigation or state change happens.
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Moves back one step through the parent navigator rather than through this fragment's
            // own navigation controller.
            NavigatorUtils.requireParentNavigator(var7).navigateBack();
            return;
         }
         case 1: {
            FoodCartFragment var7 = (FoodCartFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            FoodCartViewModel var17 = var7.getViewModel();
            // appliedVoucher is null when no voucher is applied; var18 then stays null and the
            // voucher screen event is built without an id.
            Voucher var25 = var17.appliedVoucher;
            String var18 = null;
            if (var25 != null) {
               var18 = var25.voucherId;
            }

            var17.voucherMLiveData.k(new FoodCartViewModel.NavigationEvent.ShowVoucherScreen(var18));
            return;
         }
         case 2: {
            SchedulingCarInformationFragment var7 = (SchedulingCarInformationFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // popBackStack returns false when this fragment's own controller has nothing to pop.
            // Only then is the parent controller tried, and if no parent is found the click does
            // nothing.
            if (!NavControllerFinder.findNavController(var7).popBackStack()) {
               NavController var12 = FragmentUtils.findParentNavController(var7);
               if (var12 != null) {
                  var12.popBackStack();
               }
            }
            return;
         }
         case 3: {
            ItemClickHolder var7 = (ItemClickHolder)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Hands the holder's bound item to its stored callback.
            var7.onItemClick.invoke(var7.item);
            return;
         }
         case 4: {
            RedeemedCouponFragment var7 = (RedeemedCouponFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            Context var10 = var7.getContext();
            RedeemedCouponData var8 = var7.getArgs().couponData;
            DispatchLambda var13 = new DispatchLambda(28, var7);
            // Copies the coupon's redeem code, taken from the fragment arguments, and passes a
            // DispatchLambda built around the fragment as the extra argument.
            ContextUtils.copyToClipboard(var10, var8.redeemCode, var13, 2);
            return;
         }
         case 5: {
            CarSchedulingServiceFragment var7 = (CarSchedulingServiceFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            MultiImageTextHolder var24 = var7.getBinding();
            boolean var3 = var7.businessDaysOnly;
            LocalDate var23 = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(var23, "now(...)");
            // var20 is the earliest date the user may pick, derived from today and the fragment's
            // businessDaysOnly flag.
            LocalDate var20 = BusinessDays.addBusinessDays(var3, var23);
            // Day number of the last day of the current month, for example 30 for a 30-day month;
            // only the number is kept, not the month.
            int var22 = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).getDayOfMonth();
            // The date steps back one day only while it is later than var20, so it never drops
            // below the earliest date. With var20 on the 10th and the selection on the 11th, one
            // click sets the 10th and the isEqual test takes the boundary branch; a further click
            // does nothing.
            if (var7.selectedDate.isAfter(var20)) {
               var7.selectedDate = var7.selectedDate.minusDays(1L);
               // At a boundary (first of the current month, the earliest date, or that last day),
               // icon4 is disabled and icon2 and icon3 are enabled. Otherwise enableDateButtons
               // runs first and icon4 is enabled after it.
               if (var7.selectedDate.getDayOfMonth() == 1 && var7.selectedDate.getMonth() == LocalDate.now().getMonth()
                     || var7.selectedDate.isEqual(var20)
                     || var7.selectedDate.getDayOfMonth() == var22) {
                  var24.icon3.setEnabled(true);
                  var24.icon4.setEnabled(false);
                  var24.icon2.setEnabled(true);
               } else {
                  var7.enableDateButtons();
                  var24.icon4.setEnabled(true);
               }

               // The label and the view model are updated only after a step back; a click at the
               // earliest date leaves both untouched.
               var7.updateDateLabel();
               // The view model receives the new date after BusinessDays.toCalendar converts it.
               var7.getViewModel().onDateSelected(BusinessDays.toCalendar(var7.selectedDate));
            }
            return;
         }
         case 6: {
            RegisterNewVehicleFragment var7 = (RegisterNewVehicleFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            ((RegisterNewVehicleViewModel)var7.viewModelLazy.getValue()).registerCarOnGarage(var7.plate, var7.vin);
            return;
         }
         case 7: {
            SubscribeFragment var7 = (SubscribeFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Same fallback as case 2: the parent controller is used only when this fragment's own
            // back stack cannot pop.
            if (!NavControllerFinder.findNavController(var7).popBackStack()) {
               NavController var31 = FragmentUtils.findParentNavController(var7);
               if (var31 != null) {
                  var31.popBackStack();
               }
            }
            return;
         }
         case 8: {
            MyCampaignsFragment var7 = (MyCampaignsFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Back is left to the fragment's own handler.
            var7.handleBackPress();
            return;
         }
         case 9: {
            CarSuggestionFragment var7 = (CarSuggestionFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            ((CyreDexViewModel)var7.viewModel.getValue()).onItemClick(1);
            AnalyticsContract var29 = var7.logService;
            // logService is assigned after construction; while it is unset, reading it raises
            // UninitializedPropertyAccessException and the repurchase event is not sent.
            if (var29 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("logService");
               throw null;
            }

            RepurchaseAnalytics.sendRepurchaseEvent(var29);
            return;
         }
         case 10: {
            PasswordToggleDelegate var7 = (PasswordToggleDelegate)this.target;
            // Does nothing when editText is null; otherwise it flips the field between masked and
            // visible text.
            TextView var2 = var7.editText;
            if (var2 != null) {
               // The cursor position is saved before the transformation method changes, because
               // swapping the method can move the cursor.
               int var30 = var2.getSelectionEnd();
               TextView var4 = var7.editText;
               // Text counts as masked only when the current method is a
               // PasswordTransformationMethod; any other method, or none, leads to masking.
               if (var4 != null && var4.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  var7.editText.setTransformationMethod(null);
               } else {
                  var7.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               // getSelectionEnd gives -1 when there is no selection, so the restore is skipped in
               // that case.
               if (var30 >= 0) {
                  var7.editText.setSelection(var30);
               }

               // Called after the swap, so the toggle icon reflects the new masked state.
               var7.refreshIconState();
            }
            return;
         }
         case 11: {
            ProfileDeleteAccountFragment var7 = (ProfileDeleteAccountFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            var7.deleteAccount();
            return;
         }
         case 12: {
            CartPaymentFailureWarning var7 = (CartPaymentFailureWarning)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // The warning passes itself, so the callback receives the instance that was clicked.
            var7.onSecondaryAction.invoke(var7);
            return;
         }
         case 13: {
            CarCheckinStatusView var7 = (CarCheckinStatusView)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Runs the view's stored action callback with no arguments.
            var7.onActionListener.invoke();
            return;
         }
         case 14: {
            CarCheckInHelpFragment var7 = (CarCheckInHelpFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            var7.dismiss();
            return;
         }
         case 15: {
            CarSchedulingSummaryFragment var7 = (CarSchedulingSummaryFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Moves forward one step through the parent navigator, the counterpart of case 0.
            NavigatorUtils.requireParentNavigator(var7).navigateForward();
            return;
         }
         case 16:
            // This case has no null check; the work is delegated to MinusPlusView's static helper.
            MinusPlusView.onMinusClick((MinusPlusView)this.target);
            return;
         case 17: {
            ListBottomSheet var7 = (ListBottomSheet)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            PaymentTypeEnum var42 = var7.paymentType;
            // The listener is called only when a payment type has been selected; the sheet is
            // dismissed either way.
            if (var42 != null) {
               var7.paymentTypeListener.invoke(var42);
            }

            // dismissAllowingStateLoss lets the dismiss go through even after the fragment's state
            // has been saved.
            var7.dismissAllowingStateLoss();
            return;
         }
         case 18: {
            PaymentCarFragment var7 = (PaymentCarFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            var7.navigateToPixPayment();
            return;
         }
         case 19: {
            TipsPixBottomSheet var7 = (TipsPixBottomSheet)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            var7.onDismiss.invoke();
            return;
         }
         case 20: {
            TalneVoUnderstandingFragment var7 = (TalneVoUnderstandingFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Moves up the navigation hierarchy of this fragment's own controller; case 22 does
            // the same.
            NavControllerFinder.findNavController(var7).navigateUp();
            return;
         }
         case 21: {
            PixPaymentFragment var7 = (PixPaymentFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Copies the code carried in the navigation arguments; null is passed where case 4
            // passes a callback.
            ContextUtils.copyToClipboard(var7.requireContext(), var7.getNavArgs().paymentArgs.pixCode, null, 6);
            return;
         }
         case 22: {
            ParkingLotListFragment var7 = (ParkingLotListFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            NavControllerFinder.findNavController(var7).navigateUp();
            return;
         }
         case 23: {
            Fragment var7 = (TagActivationDetailsFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // The sheet is placed in this fragment's child fragment manager, so its lifecycle is
            // tied to this fragment.
            FragmentManager fragmentManager = var7.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            NewWalletCardFragment walletCardFragment = new NewWalletCardFragment();
            HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(fragmentManager, walletCardFragment, true, false, 8);
            Fragment fragment = hostedFragmentBottomSheet.getHostFragment();
            // The card-added listener is set only when the sheet reports a host fragment, and the
            // cast assumes that fragment is the wallet card fragment passed in above.
            if (fragment != null) {
               ((NewWalletCardFragment)fragment).cardAddedListener = new GarageActionFunction(3, hostedFragmentBottomSheet, var7);
            }

            hostedFragmentBottomSheet.setHeaderVisibility(true);
            String var49 = var7.getString(2132020342);
            Intrinsics.checkNotNullExpressionValue(var49, "getString(...)");
            // The title, read from resources, is stored under "args.title" in the sheet's
            // arguments before show().
            hostedFragmentBottomSheet.getOrCreateArguments().putString("args.title", var49);
            // Shown last, so header visibility, the listener and the title are already in place
            // when the sheet appears.
            hostedFragmentBottomSheet.show();
            return;
         }
         case 24: {
            PumpQrCodeFragment var7 = (PumpQrCodeFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Pops back to a fixed destination; false keeps that destination itself on the stack.
            NavControllerFinder.findNavController(var7).popBackStack(2131363197, false);
            return;
         }
         case 25: {
            LegalFragment var7 = (LegalFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // The fragment's own back handling runs first; the navigator goes back only when that
            // handling returns false.
            if (!var7.handleBackPressed()) {
               FragmentNavigation.findNavigator(var7).goBack();
            }
            return;
         }
         case 26: {
            InfoBottomSheet var7 = (InfoBottomSheet)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Dismisses even if the sheet's state has already been saved.
            var7.dismissAllowingStateLoss();
            return;
         }
         case 27: {
            DashboardFragment var7 = (DashboardFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Asks the dashboard's view model to reload.
            var7.getViewModel().reload();
            return;
         }
         default: {
            // Reached by any clickId other than 0 to 27; the target must then be a
            // CreditCardCVVFragment.
            CreditCardStepFragment var7 = (CreditCardCVVFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            CreditCardFragment var51 = var7.creditCardFragment;
            // Submission happens only when the step holds a reference to its parent credit card
            // fragment; otherwise the click does nothing.
            if (var51 != null) {
               var51.submitCreditCard();
            }
            return;
         }
      }
   }
}
