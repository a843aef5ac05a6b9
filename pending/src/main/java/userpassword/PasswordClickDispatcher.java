/*
 * Handles clicks for three screens, picked by kind: submitting the password login form, the action
 * button on a loyalty benefit, and selecting an item on the car map. The password branch writes
 * the typed values into the view model's login info before calling login, so login works on the
 * updated copy. The benefit branch chooses, from the benefit's link, redeemed and type values,
 * between publishing a redeemed state, starting a redemption, or navigating to the redeemed gift
 * and event screen. Any kind other than 0 or 1 selects the map item.
 */
package userpassword;

import modules.NavigationUtils;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;

import app.loyalty.BenefitDetailsViewModel;
import app.loyalty.ToRedeemedGiftEventsDirections;

import binding.UserPasswordBinding;

import app.auth.model.UserLoginInfo;

import kotlin.reflect.KProperty;

import android.view.View;

import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;

import loyalty.redemption.RedemptionState;

// Shared click listener; kind selects which screen's action runs.
public final class PasswordClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public PasswordClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final Object p = this.payload;
        final Object o = this.owner;
        switch (kind) {
            // Case 0 first replaces the login info with a copy that carries the input field's text
            // and the title field's text. login() is then called, so it reads the new values.
            // Calling it first would submit the old info.
            case 0: {
                UserPasswordFragment fragment = (UserPasswordFragment) o;
                KProperty<Object>[] properties = UserPasswordFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final UserPasswordBinding binding = (UserPasswordBinding) p;
                fragment.getViewModel().loginInfo = UserLoginInfo.copy(fragment.getViewModel().loginInfo, null, null, null, String.valueOf(binding.input.getText()), String.valueOf(binding.title.getText()), null, 39);
                fragment.getViewModel().login();
                return;
            }
            // Case 1 expects owner to be the benefit details and payload to be the fragment. This
            // is the reverse order from case 0.
            case 1: {
                BenefitDetails benefitDetails = (BenefitDetails) o;
                BenefitDetailsFragment fragment = (BenefitDetailsFragment) p;
                KProperty<Object>[] properties = BenefitDetailsFragment.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(benefitDetails, "$benefitDetails");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isLink = benefitDetails.isLink;
                boolean isRedeemed = benefitDetails.redeemed;
                String type = benefitDetails.benefitType;
                // Link benefits are settled here. A redeemed link republishes the stored coupon as
                // CouponRedeemed, or does nothing if no coupon is stored. An unredeemed link
                // starts redemption.
                if (isRedeemed && isLink) {
                    BenefitDetailsViewModel viewModel = fragment.getViewModel();
                    RedeemedCouponData redeemedCouponData = viewModel.redeemedCouponData;
                    if (redeemedCouponData != null) {
                        viewModel.mutableState.setValue(new RedemptionState.CouponRedeemed(redeemedCouponData));
                        return;
                    }
                    return;
                } else if (!isRedeemed && isLink) {
                    fragment.redeem();
                    return;
                }
                // Past this point the benefit is not a link. A redeemed benefit whose type is
                // neither "GIFT" nor "EVENT_EXP" shows its stored coupon, if there is one.
                if (isRedeemed && (!Intrinsics.areEqual(type, "GIFT") && !Intrinsics.areEqual(type, "EVENT_EXP"))) {
                    BenefitDetailsViewModel viewModel2 = fragment.getViewModel();
                    RedeemedCouponData redeemedCouponData2 = viewModel2.redeemedCouponData;
                    if (redeemedCouponData2 != null) {
                        viewModel2.mutableState.setValue(new RedemptionState.CouponRedeemed(redeemedCouponData2));
                        return;
                    }
                    return;
                } else if (BenefitDetailsFragment.isGiftOrEventExpired(benefitDetails)) {
                    BenefitDetailsViewModel viewModel3 = fragment.getViewModel();
                    RedeemedCouponData redeemedCouponData3 = viewModel3.redeemedCouponData;
                    if (redeemedCouponData3 != null) {
                        viewModel3.mutableState.setValue(new RedemptionState.GiftOrEventRedeemed(redeemedCouponData3));
                        return;
                    }
                    return;
                } else if (!isRedeemed && (Intrinsics.areEqual(type, "GIFT") || Intrinsics.areEqual(type, "EVENT_EXP"))) {
                    String dealerCode = fragment.getArgs().dealerCode;
                    String uuid = fragment.getArgs().uuid;
                    ToRedeemedGiftEventsDirections directions = new ToRedeemedGiftEventsDirections(dealerCode, uuid);
                    NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), directions);
                    return;
                } else {
                    // This branch is reached when no earlier one matched. Examples are a redeemed
                    // GIFT or EVENT_EXP that isGiftOrEventExpired rejects, or an unredeemed
                    // benefit of any other type.
                    fragment.redeem();
                    return;
                }
            }
            // Every other kind selects the payload, cast to BaseItem, on the car map fragment.
            default: {
                CarBaseMapFragment fragment = (CarBaseMapFragment) o;
                KProperty<Object>[] properties = CarBaseMapFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectItem((BaseItem) p);
                return;
            }
        }
    }
}
