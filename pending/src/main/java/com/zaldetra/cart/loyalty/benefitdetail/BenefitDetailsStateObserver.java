/*
 * Renders each BenefitDetailsUiState for the benefit-details screen. It toggles the loading
 * indicator, fills the binding from a loaded benefit, navigates to dealer selection or to the
 * redeemed-coupon screen, reopens the details view after a gift or event redemption, or shows an
 * error alert. Control branches on the concrete state subclass, and any other subclass throws
 * NoWhenBranchMatchedException. The action button's clicks go to a PasswordClickDispatcher built
 * with the benefit and fragment, and the error alert is given a new BenefitDetailsLoader.
 */
package com.zaldetra.cart.loyalty.benefitdetail;

import android.view.View;

import app.di.modules.CommonUtils2;
import app.loyalty.ActionBenefitDetailsToRedeemedCouponAction;
import app.loyalty.ToLoyaltyDealersDirections;
import app.ui.FragmentUtils;
import app.ui.TextDateUtilsKt;
import app.ui.ViewExtensionsKt;
import loyaltybinding.BenefitDetailsBinding;
import app.ui.callbacks.InjectedValueProvider;
import app.ui.callbacks2.CallbackDispatcher3;
import app.ui2.ViewUtilsKt;
import state.BenefitDetailsUiState;
import userpassword.PasswordClickDispatcher;

import kotlin.jvm.functions.Function1;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.BenefitImage;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class BenefitDetailsStateObserver implements Function1 {

    public final BenefitDetailsFragment fragment;

    public BenefitDetailsStateObserver(BenefitDetailsFragment benefitDetailsFragment) {
        this.fragment = benefitDetailsFragment;
    }

    @Override
    public final Object invoke(Object state) {
        BenefitDetailsUiState uiState = (BenefitDetailsUiState) state;
        KProperty<Object>[] delegatedProperties = BenefitDetailsFragment.DELEGATED_PROPERTIES;
        BenefitDetailsFragment benefitDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(benefitDetailsFragment, "this$0");
        boolean isLoading = uiState instanceof BenefitDetailsUiState.Loading;
        // 8 is View.GONE and 0 is View.VISIBLE, the two values setVisibility receives in this
        // method.
        int hiddenVisibility = 8;
        if (isLoading) {
            // Loading carries its own flag, so the same state both shows and hides the spinner.
            // loading=true gives 0 (visible) and false gives 8 (gone).
            benefitDetailsFragment.getBinding42().loadingIndicator.setVisibility(((BenefitDetailsUiState.Loading) uiState).loading ? 0 : hiddenVisibility);
        } else if (uiState instanceof BenefitDetailsUiState.Success) {
            Object obj = null;
            BenefitDetails benefit = ((BenefitDetailsUiState.Success) uiState).benefit;
            BenefitDetailsBinding binding42 = benefitDetailsFragment.getBinding42();

            // A linear search for the first image whose type equals "MOBILE". obj stays null when
            // the list is empty or has no match, and any later MOBILE entries are ignored.
            Iterator it = benefit.images.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((BenefitImage) next).type, "MOBILE")) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            BenefitImage benefitImage = (BenefitImage) obj;
            ShapeableImageView shapeableImageView = binding42.image;
            // When no MOBILE image exists, the image view is set to GONE instead of being loaded.
            if (benefitImage != null) {
                CallbackDispatcher3 callbackDispatcher = new CallbackDispatcher3(6, shapeableImageView);
                InjectedValueProvider injectedProvider = new InjectedValueProvider(12, shapeableImageView);
                String url = benefitImage.url;
                // The same url is passed to ViewExtensionsKt.loadImage, together with two
                // callbacks bound to the image view, and then to ViewUtilsKt.loadUrlInto.
                ViewExtensionsKt.loadImage(shapeableImageView, url, callbackDispatcher, injectedProvider, 8);
                ViewUtilsKt.loadUrlInto(shapeableImageView, url);
            } else {
                shapeableImageView.setVisibility(8);
            }
            binding42.title.setText(benefit.title);

            binding42.cardHighlight.setText(benefit.cardHighlight);
            binding42.description.setText(benefit.description);
            // The validity text is one string resource formatted with two arguments, the start and
            // end dates, each converted by toBrDate.
            String string = benefitDetailsFragment.getString(2132017359, TextDateUtilsKt.toBrDate(benefit.startsDate), TextDateUtilsKt.toBrDate(benefit.endsDate));
            binding42.validityText.setText(string);

            View redeemedBadge = binding42.redeemedBadge;
            boolean redeemed = benefit.redeemed;
            // The same redeemed flag also chooses the action button's label below, so the badge
            // and the label always agree.
            redeemedBadge.setVisibility(redeemed ? 0 : hiddenVisibility);

            // isGiftOrEventExpired decides from the benefit alone whether showBenefitDetails is
            // also called, in addition to the fields filled above.
            if (BenefitDetailsFragment.access$isGiftOrEventExpired(benefit)) {
                benefitDetailsFragment.showBenefitDetails();
            }

            // The listener is replaced on every Success state, so a click always acts on the most
            // recently rendered benefit.
            PasswordClickDispatcher clickListener = new PasswordClickDispatcher(1, benefit, benefitDetailsFragment);
            MaterialButton actionButton = binding42.actionButton;
            actionButton.setOnClickListener(clickListener);
            // One of two string resources, chosen by the same redeemed flag as the badge.
            actionButton.setText(redeemed ? 2132017361 : 2132017360);
        } else if (uiState instanceof BenefitDetailsUiState.ShouldSelectDealer) {
            BenefitDetails dealerBenefit = ((BenefitDetailsUiState.ShouldSelectDealer) uiState).benefit;
            ToLoyaltyDealersDirections directions = new ToLoyaltyDealersDirections(dealerBenefit);
            // The benefit travels to the dealers screen as a navigation argument. Navigation goes
            // through navigateIfDestinationExists rather than a direct navigate call.
            CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(benefitDetailsFragment), directions);
        } else if (uiState instanceof BenefitDetailsUiState.CouponRedeemed) {
            RedeemedCouponData coupon = ((BenefitDetailsUiState.CouponRedeemed) uiState).coupon;
            BenefitDetailsBinding couponBinding = benefitDetailsFragment.getBinding42();

            // The button's label is replaced before the screen navigates to the coupon
            // destination.
            String buttonText = benefitDetailsFragment.getString(2132017358);
            MaterialButton materialButton = couponBinding.actionButton;
            materialButton.setText(buttonText);
            // spid is taken from this screen's own arguments and forwarded together with the
            // coupon to the next destination.
            String spid = benefitDetailsFragment.getArgs().spid;
            Intrinsics.checkNotNullParameter(coupon, "redeemedCouponData");

            ActionBenefitDetailsToRedeemedCouponAction action = new ActionBenefitDetailsToRedeemedCouponAction(coupon, spid);
            CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(benefitDetailsFragment), action);
        } else if (uiState instanceof BenefitDetailsUiState.GiftOrEventRedeemed) {
            benefitDetailsFragment.showBenefitDetails();
        } else if (!(uiState instanceof BenefitDetailsUiState.Error)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The message argument is null. The alert receives a navigateBack reference and a
            // fresh BenefitDetailsLoader, giving it a way to leave the screen or fetch the details
            // again.
            FragmentUtils.showErrorAlertWithMessage(benefitDetailsFragment, null, new BenefitDetailsFragment$showGenericErrorDialog$1(0, benefitDetailsFragment, BenefitDetailsFragment.class, "navigateBack", "navigateBack()V", 0), new BenefitDetailsLoader(benefitDetailsFragment), 1);
        }
        return Unit.INSTANCE;
    }
}
