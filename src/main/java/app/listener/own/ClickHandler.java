/*
 * Routes clicks from several screens: the clickId fixed at construction picks a case, which casts
 * target and runs that screen's action, such as copying a coupon code, registering a vehicle,
 * going back, handling a minus tap or closing a sheet. Ids with no case do nothing.
 */
package app.listener.own;

import app.navigation.NavControllerFinder;
import app.navigation2.RedeemedCouponFragmentArgs;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.ui.callbacks.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import legal.LegalFragment;

import fragmentnav.FragmentNavigation;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleViewModel;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;

/**
 * The cases of app.listener.ClickHandler its screens still hand out; clickId selects the screen
 * action, and target must have the type that case casts it to.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int clickId;
   public final Object target;

   public ClickHandler(int clickId, Object target) {
      this.clickId = clickId;
      this.target = target;
   }

   @Override
   public final void onClick(View var1) {
      switch(this.clickId) {
         // The coupon is read from the fragment's arguments at click time, so it is always the one
         // the screen was opened with.
         case 4: {
            RedeemedCouponFragment var7 = (RedeemedCouponFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            Context var10 = var7.getContext();
            // requireArguments throws if the fragment was given no arguments bundle.
            RedeemedCouponData var8 = RedeemedCouponFragmentArgs.fromBundle(var7.requireArguments()).redeemedCouponData;
            // Once copied, the fragment's snackbar confirms it.
            Function0<Unit> var13 = (Function0) new DispatchLambda(28, var7);
            ContextUtils.copyToClipboard(var10, var8.redeemCode, var13, 2);
            return;
         }
         // Registers with the plate and VIN the fragment holds when the click happens, not when
         // the listener was made.
         case 6: {
            RegisterNewVehicleFragment var7 = (RegisterNewVehicleFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            ((RegisterNewVehicleViewModel)var7.viewModelLazy.getValue()).registerCarOnGarage(var7.plate, var7.vin);
            return;
         }
         case 7: {
            SubscribeFragment var7 = (SubscribeFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // popBackStack returns false when this controller has nothing to pop; only then does
            // the parent's controller pop, and with no parent controller the click does nothing.
            if (!NavControllerFinder.findNavController(var7).popBackStack()) {
               NavController var31 = FragmentUtils.findParentNavController(var7);
               if (var31 != null) {
                  var31.popBackStack();
               }
            }
            return;
         }
         // The minus tap is left to MinusPlusView's own handler, with this view as target.
         case 16:
            MinusPlusView.onMinusClick((MinusPlusView)this.target);
            return;
         case 25: {
            LegalFragment var7 = (LegalFragment)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // The fragment gets the first chance to handle back; the Aldavo flow host goes back only if
            // it did not.
            if (!var7.handleBackPressed()) {
               FragmentNavigation.of(var7).navigateBack();
            }
            return;
         }
         case 26: {
            CarRegistrationBottomSheet var7 = (CarRegistrationBottomSheet)this.target;
            Intrinsics.checkNotNullParameter(var7, "this$0");
            // Allowing state loss avoids the exception a plain dismiss throws when the click
            // arrives after the host has saved its state.
            var7.dismissAllowingStateLoss();
            return;
         }
         default:
            return;
      }
   }
}
