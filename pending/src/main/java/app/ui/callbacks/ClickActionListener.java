/*
 * One View.OnClickListener class serves many screens. The integer given at construction selects a
 * case in onClick, and that case casts the stored target to the type it expects. It then runs that
 * screen's click behavior, such as navigating, popping the back stack, calling a stored callback,
 * dismissing a sheet or showing a bottom sheet. The id and the target must be paired correctly
 * when the listener is built, because a mismatch only fails at click time with a
 * ClassCastException. The clicked view passed to onClick is never read.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import app.cart.entries.EntryData;
import app.cart.providers.own.CartActionLambda;
import app.cart.providers.own.FragmentCallback;
import app.cart.ui2.OneColumnItemEntry;
import app.cart.ui2.TwoColumnItemEntry;
import app.chat.session2.ChatLauncher;
import app.bottomsheet2.BottomSheetFragment;
import app.di.modules.own.CommonUtils2;
import app.navigation.NavControllerFinder;
import app.lorlatia.nav.ActionLorlaTiaListToMap;
import androidx.navigation.ActionOnlyNavDirections;
import app.payment.state.PaymentState;
import app.databinding.ItemCarSelectionBinding;
import app.tracking.CampaignTracker;
import app.ui.FragmentUtils;
import app.countdown.CodeResendViewModel;
import benefits.filter.ui.BenefitCouponEntry;
import cart.chat.CartChatExtensionKt;
import invite.InviteFriendsToTorvoTraAction;
import ui.offers.card.OfferItem;
import ui.support.CartBrandFinder;
import user3.User;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.host.BenefitsViewModel;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.onboarding.BenefitsOnboardingFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.deeplink.InvitationCodeDeeplink;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.CarInMovementForFoodDialog;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.toll.bravolio.signup.planDetails.BravoLioPlanDetailsFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.wallet.PaymentFailureBottomSheet;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shared click listener; {@code actionId} selects which screen's handler runs on {@code target}.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the case that onClick runs. Values 0 to 28 have their own cases, and every other
     * value, negatives included, reaches the default case.
     */
    public final int actionId;
    /**
     * Receiver of the click behavior. Its runtime type must match the cast in the case chosen by
     * actionId: a fragment, a sheet, a list entry, a view binding, a view, or a bare Function0.
     */
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Only actionId and target decide the behavior. Every case null-checks the target first and
     * returns or throws at its end, so no case falls through into the next.
     */
    @Override
    public final void onClick(View it) {
        Object target = this.target;
        switch (actionId) {
            case 0:
                BenefitsFilterBottomSheet benefitsFilterBottomSheet = (BenefitsFilterBottomSheet) target;
                Intrinsics.checkNotNullParameter(benefitsFilterBottomSheet, "this$0");
                // Delegates entirely to the sheet's clear-filters callback.
                benefitsFilterBottomSheet.getOnClearFilters().invoke();
                return;
            case 1:
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) target;
                Intrinsics.checkNotNullParameter(benefitsListFragment, "this$0");
                // Goes through navigateIfDestinationExists with an argument-free action to the
                // filters destination, rather than calling navigate directly as cases 5 and 17 do.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(benefitsListFragment), new ActionOnlyNavDirections(R.id.showBenefitFilters));
                return;
            case 2:
                CancelSupplyBottomSheet cancelSupplyBottomSheet = (CancelSupplyBottomSheet) target;
                Intrinsics.checkNotNullParameter(cancelSupplyBottomSheet, "this$0");
                // Delegates entirely to the sheet's cancel callback.
                cancelSupplyBottomSheet.getOnCancel().invoke();
                return;
            case 3:
                BenefitCouponEntry benefitCouponEntry = (BenefitCouponEntry) target;
                Intrinsics.checkNotNullParameter(benefitCouponEntry, "this$0");
                // Hands the entry's own coupon to its toggle callback, so the toggle logic lives
                // with whoever supplied that callback.
                benefitCouponEntry.onToggleCoupon.invoke(benefitCouponEntry.coupon);
                return;
            case 4:
                UserPasswordFragment userPasswordFragment = (UserPasswordFragment) target;
                Intrinsics.checkNotNullParameter(userPasswordFragment, "this$0");
                // The boolean result of popBackStack is discarded, so a click with nothing to pop
                // simply does nothing.
                NavControllerFinder.findNavController(userPasswordFragment).popBackStack();
                return;
            case 5:
                BenefitsOnboardingFragment benefitsOnboardingFragment = (BenefitsOnboardingFragment) target;
                Intrinsics.checkNotNullParameter(benefitsOnboardingFragment, "this$0");
                // Order matters here: the onboarding repository is closed first, so the close has
                // already run even if the following navigate throws.
                benefitsOnboardingFragment.getViewModel().benefitsOnboardingRepository.close();
                // Calls navigate directly, which in the Navigation library throws if the action
                // cannot be found from the current destination.
                NavControllerFinder.findNavController(benefitsOnboardingFragment).navigate(new ActionOnlyNavDirections(R.id.onboardingToBenefits));
                return;
            case 6:
                RegisterCpfFragment registerCpfFragment = (RegisterCpfFragment) target;
                Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
                ChatLauncher cartChat = registerCpfFragment.resourceProvider;
                // If the chat launcher was never set, the Kotlin intrinsic throws
                // UninitializedPropertyAccessException naming cartChat. The throw null after it is
                // never reached, because that call always throws.
                if (cartChat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
                // The User passed to the chat is built only from constants: nine empty strings,
                // two nulls, two empty lists and Boolean.FALSE.
                CartChatExtensionKt.openChat(registerCpfFragment, cartChat, new User("", "", "", "", "", "", "", "", "", null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, Boolean.FALSE));
                return;
            case 7:
                CarInMovementForFoodDialog carInMovementForFoodDialog = (CarInMovementForFoodDialog) target;
                Intrinsics.checkNotNullParameter(carInMovementForFoodDialog, "this$0");
                // The mic callback runs before dismiss, so it executes while the dialog is still
                // showing, and if the callback throws, the dialog stays open.
                carInMovementForFoodDialog.getOnMicButtonClick().invoke();
                carInMovementForFoodDialog.dismiss();
                return;
            case 8:
                BenefitDetailsFragment benefitDetailsFragment = (BenefitDetailsFragment) target;
                Intrinsics.checkNotNullParameter(benefitDetailsFragment, "this$0");
                benefitDetailsFragment.navigateBack();
                return;
            case 9:
                LorlaTiaListFragment lorlaTiaListFragment = (LorlaTiaListFragment) target;
                Intrinsics.checkNotNullParameter(lorlaTiaListFragment, "this$0");
                // The nav args are read once per field to build the list-to-map action, which
                // carries the dealer flow type and the scheduled car info.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(lorlaTiaListFragment), new ActionLorlaTiaListToMap(lorlaTiaListFragment.getNavArgs().dealerFlowType, lorlaTiaListFragment.getNavArgs().scheduleCarInfo));
                return;
            case 10:
                AldavoPaymentAuthorizationFragment aldavoPaymentAuthorizationFragment = (AldavoPaymentAuthorizationFragment) target;
                Intrinsics.checkNotNullParameter(aldavoPaymentAuthorizationFragment, "this$0");
                // Emits a CreditCardRegistrationRequired(false) state through postValue, which for
                // LiveData queues delivery to the main thread instead of notifying observers
                // during this click.
                aldavoPaymentAuthorizationFragment.getViewModel().mutableUiState.postValue(new PaymentState.CreditCardRegistrationRequired(false));
                return;
            case 11:
                PelvizoHomeFragment pelvizoHomeFragment = (PelvizoHomeFragment) target;
                Intrinsics.checkNotNullParameter(pelvizoHomeFragment, "this$0");
                pelvizoHomeFragment.navigateBack();
                return;
            case 12:
                AlcoholComparisonFragment alcoholComparisonFragment = (AlcoholComparisonFragment) target;
                Intrinsics.checkNotNullParameter(alcoholComparisonFragment, "this$0");
                // A fragment with no attached activity ends the click silently, and so does a null
                // dispatcher below.
                ComponentActivity activity = alcoholComparisonFragment.getActivity();
                if (activity == null) {
                    return;
                }
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    // Routes through the activity's back-press dispatcher, so any enabled back
                    // callbacks run before the default back behavior, instead of popping the nav
                    // stack directly.
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            case 13:
                OfferItem offerItem = (OfferItem) target;
                Intrinsics.checkNotNullParameter(offerItem, "this$0");
                // Passes the item's own data to its click callback.
                offerItem.onClick.invoke(offerItem.data);
                return;
            case 14:
                NewWalletCardFragment newWalletCardFragment = (NewWalletCardFragment) target;
                Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
                VoucherFragment.FACTORY factory = VoucherFragment.FACTORY;
                factory.getClass();
                // Shows a new FOOD voucher sheet on the parent fragment manager with a null tag,
                // so each click adds another instance.
                factory.newInstance(FeatureVoucherType.FOOD, null).show(newWalletCardFragment.getParentFragmentManager(), null);
                return;
            case 15:
                Function0 retry = (Function0) target;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                // Here the target is the retry callback itself rather than a screen, and the click
                // just invokes it.
                retry.invoke();
                return;
            case 16:
                AldavoShoppingCartFragment aldavoShoppingCartFragment = (AldavoShoppingCartFragment) target;
                Intrinsics.checkNotNullParameter(aldavoShoppingCartFragment, "this$0");
                // Only asks the view model to load the payment authorization; any screen change
                // follows from that load.
                aldavoShoppingCartFragment.getViewModel().loadPaymentAuthorization();
                return;
            case 17:
                InviteFriendsFragment inviteFriendsFragment = (InviteFriendsFragment) target;
                Intrinsics.checkNotNullParameter(inviteFriendsFragment, "this$0");
                // The route comes from the shared InvitationCodeDeeplink instance and is
                // null-checked before it becomes the navigation action's argument.
                String deepLink = InvitationCodeDeeplink.instance.deeplinkRoute;
                Intrinsics.checkNotNullParameter(deepLink, "deepLink");
                // navigate is called directly, so this throws if the action is not valid from the
                // current destination.
                NavControllerFinder.findNavController(inviteFriendsFragment).navigate(new InviteFriendsToTorvoTraAction(deepLink));
                return;
            case 18:
                TalneVoCheckoutFragment talneVoCheckoutFragment = (TalneVoCheckoutFragment) target;
                Intrinsics.checkNotNullParameter(talneVoCheckoutFragment, "this$0");
                Object companion4 = HostedFragmentBottomSheet.Companion;
                FragmentManager manager = talneVoCheckoutFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                // Each click builds a fresh wallet card fragment and a fresh sheet that hosts it
                // on the checkout fragment's child fragment manager.
                NewWalletCardFragment fragment = new NewWalletCardFragment();
                HostedFragmentBottomSheet bottomSheet = new HostedFragmentBottomSheet(manager, fragment, true, false);
                // The dismiss callback is an InjectedValueProvider with id 23 bound to the
                // checkout fragment; the id chooses its behavior there.
                bottomSheet.setDismissCallback((Function0) new InjectedValueProvider(23, talneVoCheckoutFragment));
                bottomSheet.setHeaderVisibility(true);
                String string = talneVoCheckoutFragment.getString(R.string.payment);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The header visibility and the args.title argument, filled from R.string.payment,
                // are both set before show() is called.
                bottomSheet.getOrCreateArguments().putString("args.title", string);
                bottomSheet.show();
                return;
            case 19:
                BravoLioPlanDetailsFragment bravoLioPlanDetailsFragment = (BravoLioPlanDetailsFragment) target;
                Intrinsics.checkNotNullParameter(bravoLioPlanDetailsFragment, "this$0");
                // Same back-stack pop as case 4, with the result discarded.
                NavControllerFinder.findNavController(bravoLioPlanDetailsFragment).popBackStack();
                return;
            case 20:
                TwoColumnItemEntry twoColumnItemEntry = (TwoColumnItemEntry) target;
                Intrinsics.checkNotNullParameter(twoColumnItemEntry, "this$0");
                // Passes the entry's data to its icon-click callback, with no null check on the
                // callback.
                twoColumnItemEntry.getOnIconClick().invoke(twoColumnItemEntry.getData());
                return;
            case 21:
                OneColumnItemEntry oneColumnItemEntry = (OneColumnItemEntry) target;
                Intrinsics.checkNotNullParameter(oneColumnItemEntry, "this$0");
                Function1<EntryData.OneColumnDataItem, Unit> function1 = oneColumnItemEntry.onClick;
                // The click callback is optional, so when onClick is null this click does nothing.
                if (function1 == null) {
                    return;
                }
                function1.invoke(oneColumnItemEntry.data);
                return;
            case 22:
                ProfileAccountContactsDataFragment profileAccountContactsDataFragment = (ProfileAccountContactsDataFragment) target;
                Intrinsics.checkNotNullParameter(profileAccountContactsDataFragment, "this$0");
                // Guarded navigation, as in case 1, to the phone code confirmation destination.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(profileAccountContactsDataFragment), new ActionOnlyNavDirections(R.id.navConfirmationPhoneCode));
                return;
            case 23:
                ProfileAccountFragment profileAccountFragment = (ProfileAccountFragment) target;
                Intrinsics.checkNotNullParameter(profileAccountFragment, "this$0");
                ProfileEditAccountViewModel profileEditAccountViewModel = (ProfileEditAccountViewModel) profileAccountFragment.getViewModel();
                // Three outcomes in priority order. A changed form with formEnabled exactly TRUE
                // gets a confirmation alert. Otherwise the activity finishes if the default tab
                // was used. Otherwise the nav stack pops. A null or FALSE formEnabled skips the
                // alert even when the form changed.
                if (profileEditAccountViewModel.isFormChanged() && Intrinsics.areEqual(profileEditAccountViewModel.getFormEnabled().getValue(), Boolean.TRUE)) {
                    String string5 = profileAccountFragment.getString(R.string.profile_account_alert_title);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = profileAccountFragment.getString(R.string.profile_account_alert_message);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    // A yellow alert with cancel and confirm labels. The two callback objects that
                    // follow, ids 9 and 13, are both bound to this fragment and carry the outcomes
                    // of the alert.
                    FragmentUtils.showBottomSheetAlert(profileAccountFragment, string5, string6, CartWarning.BarColor.YELLOW, R.drawable.ic_alert, profileAccountFragment.getString(R.string.profile_account_alert_cancel_button), profileAccountFragment.getString(R.string.profile_account_alert_confirm_button), new CartActionLambda(9, profileAccountFragment), new FragmentCallback(13, profileAccountFragment), null, null, null, null, false, null, 32512);
                    return;
                } else if (profileAccountFragment.getDefaultTabUsed()) {
                    // Finishing the activity leaves the whole host screen, rather than popping one
                    // destination as the last branch does.
                    profileAccountFragment.requireActivity().finish();
                    return;
                } else {
                    NavControllerFinder.findNavController(profileAccountFragment).popBackStack();
                    return;
                }
            case 24:
                DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = (DalviLioAuthPaymentFragment) target;
                Intrinsics.checkNotNullParameter(dalviLioAuthPaymentFragment, "this$0");
                // Only records a campaign tracking event; this click does not navigate.
                CampaignTracker.of(dalviLioAuthPaymentFragment).track();
                return;
            case 25:
                // The target is a row binding, and the click is forwarded to the row's radio
                // button through performClick. The radio's own click listener and checked-state
                // change therefore run as if it were tapped directly.
                ItemCarSelectionBinding radioItem = (ItemCarSelectionBinding) target;
                Intrinsics.checkNotNullParameter(radioItem, "$this_with");
                ((RadioButton) radioItem.radioButton).performClick();
                return;
            case 26:
                SubscribeFragment subscribeFragment = (SubscribeFragment) target;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                String string3 = subscribeFragment.getString(R.string.shell_loyalty_subscribe_bottom_sheet_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Object[] objArr10 = new Object[2];
                // The description is formatted with two arguments in order: the brand name, then
                // the loyalty name resolved from the brand's flavor name through fromBrand.
                objArr10[0] = CartBrandFinder.findCartBrand().getBrandName();
                LoyaltySubscribeEnum.Companion companion3 = LoyaltySubscribeEnum.Companion;
                String flavorName = CartBrandFinder.findCartBrand().getFlavorName();
                companion3.getClass();
                objArr10[1] = LoyaltySubscribeEnum.Companion.fromBrand(flavorName).getLoyaltyName();
                String string4 = subscribeFragment.getString(R.string.shell_loyalty_subscribe_bottom_sheet_description, objArr10);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The title and formatted description travel to the new sheet as a parcelable
                // under the params key of its arguments bundle.
                BottomSheetParams bottomSheetParams = new BottomSheetParams(string3, string4, null, false, 12);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // getTag() is read before the sheet is added, so in the Fragment API it is null at
                // this point.
                bottomSheetFragment.show(subscribeFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            case 27:
                ProfileCodeConfirmationFragment profileCodeConfirmationFragment = (ProfileCodeConfirmationFragment) target;
                Intrinsics.checkNotNullParameter(profileCodeConfirmationFragment, "this$0");
                CodeResendViewModel codeResendViewModel = profileCodeConfirmationFragment.codeViewModel;
                // Restarts the code resend countdown. If codeViewModel was never set, the click
                // throws UninitializedPropertyAccessException naming it instead.
                if (codeResendViewModel != null) {
                    codeResendViewModel.resetCountdown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
                    throw null;
                }
            case 28:
                BottomSheetDialogFragment paymentFailureSheet = (PaymentFailureBottomSheet) target;
                Intrinsics.checkNotNullParameter(paymentFailureSheet, "this$0");
                // Closes the payment failure sheet that owns this listener.
                paymentFailureSheet.dismiss();
                return;
            default:
                // Catches every actionId without its own case and treats the target as a
                // CheckinStatusView. A target of any other type fails here with
                // ClassCastException; otherwise the view's check-in callback runs.
                int i = CheckinStatusView.defaultStyle;
                CheckinStatusView checkinStatusView = (CheckinStatusView) target;
                Intrinsics.checkNotNullParameter(checkinStatusView, "this$0");
                checkinStatusView.onCheckinClickListener.invoke();
                return;
        }
    }
}
