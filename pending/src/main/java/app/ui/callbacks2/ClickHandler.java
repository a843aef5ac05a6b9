/*
 * Routes one View.OnClickListener implementation to many unrelated screen actions. The constructor
 * stores an integer selector and a target object. Each click switches on that selector, casts the
 * target to the type that case expects, and runs that screen's action. Cases 0 through 28 each
 * expect a specific fragment, dialog, view holder or activity, and any other selector falls to the
 * default, which expects a RecallItemEntry. The actions show bottom sheets and alerts, navigate or
 * pop the back stack, post fragment results, log analytics and hand work to view models. Selector
 * and target must be paired correctly at construction, because a mismatched target only fails its
 * cast when the view is clicked.
 */
package app.ui.callbacks2;

import androidx.navigation.ActionOnlyNavDirections;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips.EthanolTipsFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips.LoginOnCarTipsFragment;
import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.accessRequest.mobile.TalneVoAccessRequestFragment;
import com.zaldetra.cart.wallet.PaymentFailureBottomSheet;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment;
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;


import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.analytics4.AnalyticsService;
import app.navigation.FragmentArgumentProvider;
import app.cart.providers.own.FragmentCallback;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.dealer.item.DealerOptionItem;
import app.ui.FragmentUtils;
import app.ui.listeners.ActionHandler;
import inappmessaging.InAppMessageDialog;
import app.aldavo.installments.InstallmentViewHolder;
import app.dealer.DealerNavigator;
import app.ui.callbacks.ScreenProvider;
import garage.recall.ui.RecallItemEntry;
import app.cart.address.BottomSheetCallbackAction;
import app.talnoren.FromTalneVoAccessRequestToDashboard;
import app.talnoren.FromTalneVoAccessRequestToRouteSelector;
import app.talnoren.TalneVoAccessRequestFragmentArgs;
import app.listeners.TagsAdapter;
import dashboard.navigation.FromDashboardToDordaRelAddress;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code classId} selects the action run on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once at construction and never changed. It decides which branch of onClick runs, and so
     * which type target must have; for example, 4 requires a LorlaTiaFilterFragment and 16 an
     * InstallmentViewHolder.
     */
    public final int classId;
    /**
     * The object the selected action works on. It is held in a final field, so that screen object
     * stays reachable for as long as this listener is reachable.
     */
    public final Object target;

    /**
     * No validation happens here. A wrong pairing of classId and target surfaces as a
     * ClassCastException on the first click, not when the listener is created.
     */
    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so exactly one action runs per click. The
     * clicked view is never read, so the listener behaves the same whatever view it is attached
     * to.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Stays null. Only case 12 uses it, as the value posted when the current toggle state is
        // unknown.
        Boolean noValue = null;
        Object obj = this.target;
        // Each case first casts target and checks that it is not null, so a null target throws
        // before any UI work starts.
        switch (this.classId) {
            case 0:
                Fragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoEditCarInfoFragment, "this$0");
                // Shown on the activity's fragment manager under tag "c", not on the fragment's
                // child manager. requireActivity throws if the fragment is no longer attached.
                CarRegistrationBottomSheet.Companion.create(2132020611, 2132020609, 2132020610, true)
                        .show(aldavoEditCarInfoFragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            case 1:
                RouteSelectorBottomSheet.Companion companion = RouteSelectorBottomSheet.companion;
                RouteSelectorBottomSheet routeSelectorBottomSheet = (RouteSelectorBottomSheet) obj;
                Intrinsics.checkNotNullParameter(routeSelectorBottomSheet, "this$0");
                // Only notifies the sheet's listener; this branch does not dismiss the sheet
                // itself.
                routeSelectorBottomSheet.listener.onDismiss();
                return;
            case 2:
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) obj;
                Intrinsics.checkNotNullParameter(restaurantMenuFragment, "this$0");
                restaurantMenuFragment.loadRestaurantMenu();
                return;
            case 3:
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) obj;
                Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
                // Visibility 0 is View.VISIBLE. The warning becomes visible before the view model
                // is told it was shown, so the reported state matches what is on screen.
                typeOfFuelFragment.getBinding().warningContainer.setVisibility(0);
                typeOfFuelFragment.getViewModel().onWarningShown();
                return;
            case 4:
                LorlaTiaFilterFragment lorlaTiaFilterFragment = (LorlaTiaFilterFragment) obj;
                Intrinsics.checkNotNullParameter(lorlaTiaFilterFragment, "this$0");
                ChipGroup chipGroup = lorlaTiaFilterFragment.getBinding().categoriesChipGroup;
                // Copy the chip group's children into a list.
                Iterator iterator = ViewGroupKt.iterator(chipGroup);
                List children;
                // Three shapes of result. An empty group gives the shared empty list, a single
                // child gives a one-element list, and two or more give an ArrayList. All three are
                // only read below.
                if (!iterator.hasNext()) {
                    children = EmptyList.INSTANCE;
                } else {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        children = CollectionsKt.listOf(first);
                    } else {
                        ArrayList allChildren = new ArrayList<>();
                        allChildren.add(first);
                        while (iterator.hasNext()) {
                            allChildren.add(iterator.next());
                        }
                        children = allChildren;
                    }
                }
                // Keeps only children that are Chip instances and are checked. With a checked chip
                // A, an unchecked chip B and a plain divider view, the result is [A]; non-chip
                // views and unchecked chips are dropped.
                ArrayList arrayList2 = new ArrayList<>();
                for (Object child : (Iterable) children) {
                    View view = (View) child;
                    CompoundButton chip;
                    if (view instanceof Chip) {
                        chip = (Chip) view;
                    } else {
                        chip = null;
                    }
                    if (chip != null && chip.isChecked()) {
                        arrayList2.add(child);
                    }
                }
                // Sized to the number of kept chips. Each kept chip contributes its tag as a
                // string, so every checked chip must carry a non-null tag or toString throws here.
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (View view2 : (ArrayList<View>) arrayList2) {
                    arrayList3.add(view2.getTag().toString());
                }
                // The selected tag strings are published under the result key before the pop, so
                // the result is already stored when the previous destination resumes. When no chip
                // is checked, an empty list is sent.
                FragmentKt.setFragmentResult(lorlaTiaFilterFragment, "my_dealer_filter_result", BundleKt.bundleOf(new Pair<>("my_dealer_filter_should_checkd_ids", arrayList3)));
                NavHostFragment.findNavController(lorlaTiaFilterFragment).popBackStack();
                return;
            case 5:
                CreditCardInfoFragment creditCardInfoFragment = (CreditCardInfoFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardInfoFragment, "this$0");
                NewWalletCardViewModel newWalletCardViewModel = creditCardInfoFragment.viewModel;
                // The view model is a late-initialized field. Clicking before it is assigned
                // throws, instead of passing null on.
                if (newWalletCardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                UserCreditCard userCreditCard = creditCardInfoFragment.getUserCreditCard();
                Intrinsics.checkNotNullParameter(userCreditCard, "userCreditCard");
                // The card taken from the screen is handed to the view model with false as the
                // second argument, and the screen is then closed.
                newWalletCardViewModel.updateCard(userCreditCard, false);
                creditCardInfoFragment.closeScreen();
                return;
            case 6:
                InAppMessageDialog inAppMessageDialog = (InAppMessageDialog) obj;
                Intrinsics.checkNotNullParameter(inAppMessageDialog, "this$0");
                Function1 onDialogClicked = inAppMessageDialog.onDialogClicked;
                // The callback is late-initialized; a click before it is assigned throws
                // UninitializedPropertyAccessException.
                if (onDialogClicked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onDialogClicked");
                    throw null;
                }
                // The dialog's current message data, which may be null if nothing was set, goes to
                // the callback before the dismiss. dismissAllowingStateLoss lets the dismiss
                // proceed even after the host has saved its state.
                onDialogClicked.invoke((InAppMessagingData) inAppMessageDialog.messagingData.getValue());
                inAppMessageDialog.dismissAllowingStateLoss();
                return;
            case 7:
                AuthenticationCodeFragment authenticationCodeFragment = (AuthenticationCodeFragment) obj;
                Intrinsics.checkNotNullParameter(authenticationCodeFragment, "this$0");
                NavHostFragment.findNavController(authenticationCodeFragment).popBackStack();
                return;
            case 8:
                DashboardCarFragment dashboardCarFragment = (DashboardCarFragment) obj;
                Intrinsics.checkNotNullParameter(dashboardCarFragment, "this$0");
                DealerNavigator navigator = dashboardCarFragment.getNavigator();
                // With no navigator, the click does nothing at all.
                if (navigator != null) {
                    // The three alert texts are loaded from resources on every click, so they
                    // follow the current locale configuration.
                    String string = dashboardCarFragment.getString(2132019240);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = dashboardCarFragment.getString(2132019238);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = dashboardCarFragment.getString(2132019239);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CarAlertFragment.Type alertType = CarAlertFragment.Type.WARNING;
                    // A warning-type car alert with the three loaded strings, an empty second
                    // text, and a ScreenProvider bound to this fragment.
                    DealerNavigator.Defaults.showCarAlert(navigator, string, "", string2, string3,
                            new ScreenProvider(7, dashboardCarFragment), alertType, 32);
                }
                return;
            case 9:
                TagsListFragment tagsListFragment = (TagsListFragment) obj;
                Intrinsics.checkNotNullParameter(tagsListFragment, "this$0");
                // ActionOnlyNavDirections carries only the action id, with no arguments.
                // NavController.navigate throws if the current destination does not know that
                // action.
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(2131363019);
                NavHostFragment.findNavController(tagsListFragment).navigate(navAction);
                return;
            case 10:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) obj;
                Intrinsics.checkNotNullParameter(tagRequestViewHolder, "this$0");
                // The view holder reaches back to its owning fragment for both the tracker and the
                // nav controller.
                TagsListFragment ownerFragment = tagRequestViewHolder.fragment;
                AnalyticsTracker analyticsTracker = ownerFragment.analyticsTracker;
                // Logging is skipped when the tracker is null, but the navigation below still
                // happens in either case.
                if (analyticsTracker != null) {
                    // Six fixed parameters. Slug, component type and device type come from enums,
                    // and origin, merchant type and description are constant strings. The event
                    // name is the fragment's simple class name.
                    FirebaseEventParam[] params = new FirebaseEventParam[6];
                    DeviceType deviceType = DeviceType.MOBILE;
                    String simpleName = TagsListFragment.class.getSimpleName();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    String navigationSlug = Slug.NAVIGATION.getSlug();
                    params[0] = new FirebaseEventParam(navigationSlug, "slug");
                    String buttonType = ComponentType.BUTTON.getValue();
                    params[1] = new FirebaseEventParam(buttonType, "component_type");
                    String deviceTypeValue = deviceType.getValue();
                    params[2] = new FirebaseEventParam(deviceTypeValue, "device_type");
                    params[3] = new FirebaseEventParam("BravoLio Dashboard", "origin");
                    params[4] = new FirebaseEventParam("Toll", "merchant_type");
                    params[5] = new FirebaseEventParam("Toll Add New Tag", "description");
                    analyticsTracker.logEvent(simpleName, ArraysKt.asList(params));
                }
                // Built with 0 and navigated from the owning fragment, not from the view holder.
                FromDashboardToDordaRelAddress deliveryAddressAction = new FromDashboardToDordaRelAddress(0);
                NavHostFragment.findNavController(ownerFragment).navigate(deliveryAddressAction);
                return;
            case 11:
                DealerOptionItem dealerOptionItem = (DealerOptionItem) obj;
                Intrinsics.checkNotNullParameter(dealerOptionItem, "this$0");
                // Passes the item this dealer option row was built for to its info callback.
                dealerOptionItem.onInfo.invoke(dealerOptionItem.item);
                return;
            case 12:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                DashboardViewModel dashboardViewModel = dashboardFragment.getViewModel();
                // Flips the toggle: a current true posts false, a current false posts true, and an
                // unset state posts null. postValue schedules the change for the main thread
                // rather than applying it at once, unlike the setValue on uiState below.
                MutableLiveData toggleInput = (MutableLiveData) dashboardViewModel.toggleInput;
                Boolean currentToggle = (Boolean) dashboardViewModel.toggleState.getValue();
                toggleInput.postValue(currentToggle != null ? Boolean.valueOf(!currentToggle.booleanValue()) : noValue);
                dashboardViewModel.uiState.setValue(dashboardViewModel.currentState());
                return;
            case 13:
                EthanolTipsFragment ethanolTipsFragment = (EthanolTipsFragment) obj;
                Intrinsics.checkNotNullParameter(ethanolTipsFragment, "this$0");
                // The delegate-backed flag is read on every click and picks one of two calls.
                if ((Boolean) ethanolTipsFragment.isPaymentFlowDisabled$delegate.getValue()) {
                    Ab.j_2.v(ethanolTipsFragment).a();
                } else {
                    A0.d_2.p(ethanolTipsFragment).a();
                }
                return;
            case 14:
                Fragment benefitsMySubscriptionFragment = (BenefitsMySubscriptionFragment) obj;
                Intrinsics.checkNotNullParameter(benefitsMySubscriptionFragment, "this$0");
                // Title and message are checked for null, while the two button labels are passed
                // on as returned.
                String benefitsTitle = benefitsMySubscriptionFragment.getString(2132017393);
                Intrinsics.checkNotNullExpressionValue(benefitsTitle, "getString(...)");
                String benefitsMessage = benefitsMySubscriptionFragment.getString(2132017392);
                Intrinsics.checkNotNullExpressionValue(benefitsMessage, "getString(...)");
                // A bottom sheet alert with a yellow bar and the given icon. The primary callback
                // is a FragmentCallback bound to this fragment, and the secondary one is a
                // BottomSheetCallbackAction.
                FragmentUtils.showBottomSheetAlert(benefitsMySubscriptionFragment, benefitsTitle, benefitsMessage,
                        CartWarning.BarColor.YELLOW, 2131231287,
                        benefitsMySubscriptionFragment.getString(2132017390),
                        benefitsMySubscriptionFragment.getString(2132017391),
                        new FragmentCallback(7, benefitsMySubscriptionFragment),
                        new BottomSheetCallbackAction(1), null, null, null, null, false, null, 32512);
                return;
            case 15:
                BravoLioIndicationCodeFragment bravoLioIndicationCodeFragment = (BravoLioIndicationCodeFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioIndicationCodeFragment, "this$0");
                bravoLioIndicationCodeFragment.submitIndicationCode();
                return;
            case 16:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) obj;
                Intrinsics.checkNotNullParameter(installmentViewHolder, "this$0");
                // The position is read at click time, so the callback gets the current position.
                // It can be RecyclerView.NO_POSITION (-1) if the item was removed or its layout is
                // pending.
                Integer position = installmentViewHolder.getAdapterPosition();
                installmentViewHolder.onItemClick.invoke(position);
                return;
            case 17:
                TalneVoAccessRequestFragment talneVoFragment = (TalneVoAccessRequestFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoFragment, "this$0");
                // The fromDashboard navigation argument picks the destination. If true, the action
                // goes to the dashboard, built with false; otherwise it goes to the route
                // selector, built with 0.
                NavDirections directions = talneVoFragment.getNavArgs().fromDashboard
                        ? new FromTalneVoAccessRequestToDashboard(false)
                        : new FromTalneVoAccessRequestToRouteSelector(0);
                NavHostFragment.findNavController(talneVoFragment).navigate(directions);
                return;
            case 18:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                FeedbackContext feedbackContext = feedbackActivity.getFeedbackContext();
                // Both supported contexts submit feedback the same way. Any other context throws
                // NoWhenBranchMatchedException, so a new FeedbackContext value needs its own
                // branch here.
                switch (feedbackContext) {
                    case ACCOUNT_DELETION:
                        feedbackActivity.getViewModel().submitFeedback(feedbackActivity.getFeedbackContext());
                        break;
                    case BRAVOLIO_PLAN_CANCEL:
                        feedbackActivity.getViewModel().submitFeedback(feedbackActivity.getFeedbackContext());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            case 19:
                LoyaltyDealersFragment loyaltyDealersFragment = (LoyaltyDealersFragment) obj;
                Intrinsics.checkNotNullParameter(loyaltyDealersFragment, "this$0");
                loyaltyDealersFragment.navigateBack();
                return;
            case 20:
                CreditCardPolicyBottomSheet creditCardPolicyBottomSheet = (CreditCardPolicyBottomSheet) obj;
                Intrinsics.checkNotNullParameter(creditCardPolicyBottomSheet, "this$0");
                // Passes the sheet itself to the accept callback, so the callback can act on the
                // sheet that raised it.
                creditCardPolicyBottomSheet.onAccept.invoke(creditCardPolicyBottomSheet);
                return;
            case 21:
                CarAldavoPaymentProcessingFragment carAldavoPaymentProcessingFragment = (CarAldavoPaymentProcessingFragment) obj;
                Intrinsics.checkNotNullParameter(carAldavoPaymentProcessingFragment, "this$0");
                M2.b_2.t(carAldavoPaymentProcessingFragment).a();
                return;
            case 22:
                GarageDeleteCarFragment garageDeleteCarFragment = (GarageDeleteCarFragment) obj;
                Intrinsics.checkNotNullParameter(garageDeleteCarFragment, "this$0");
                garageDeleteCarFragment.deleteCar();
                return;
            case 23:
                LoginOnCarTipsFragment loginOnCarTipsFragment = (LoginOnCarTipsFragment) obj;
                Intrinsics.checkNotNullParameter(loginOnCarTipsFragment, "this$0");
                NavHostFragment.findNavController(loginOnCarTipsFragment).popBackStack();
                return;
            case 24:
                Fragment processingPaymentFragment = (ProcessingPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(processingPaymentFragment, "this$0");
                // A new sheet is created on every click and shown on the activity's fragment
                // manager under an empty tag.
                new PaymentFailureBottomSheet().show(processingPaymentFragment.requireActivity().getSupportFragmentManager(), "");
                return;
            case 25:
                LicensePlateEditFragment licensePlateEditFragment = (LicensePlateEditFragment) obj;
                Intrinsics.checkNotNullParameter(licensePlateEditFragment, "this$0");
                // The plate text is captured once here. It is used both in the alert title and in
                // the confirm callback, so edits made while the alert is open do not change what
                // gets confirmed.
                String licensePlate = String.valueOf(licensePlateEditFragment.getBinding().plateEditText.getText());
                Slug clickSlug = Slug.NAVIGATION;
                ComponentType componentType = ComponentType.BUTTON;
                // A navigation-slug button click with a fixed description and label. It is tracked
                // before the alert is shown.
                AnalyticsEvent.ButtonClick buttonClick = new AnalyticsEvent.ButtonClick(clickSlug, componentType, null,
                        "Toll Edit License Plate", null, "Alterar placa", null, 212);
                AnalyticsService analyticsService = licensePlateEditFragment.analyticsService;
                // The analytics service is late-initialized; clicking before injection throws, and
                // no alert appears.
                if (analyticsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                    throw null;
                }
                analyticsService.trackEvent(buttonClick);
                CartWarning.Builder builder = new CartWarning.Builder();
                // The title resource is formatted with the captured plate text as its argument.
                String warningTitle = licensePlateEditFragment.getString(2132018069, licensePlate);
                Intrinsics.checkNotNullExpressionValue(warningTitle, "getString(...)");
                builder.title = warningTitle;
                String warningMessage = licensePlateEditFragment.getString(2132018068);
                Intrinsics.checkNotNullExpressionValue(warningMessage, "getString(...)");
                builder.message = warningMessage;
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                builder.iconRes = 2131231287;
                CartWarning cartWarning = builder.build();
                String positiveText = licensePlateEditFragment.getString(2132018067);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                // The primary action is a ButtonCallback bound to this fragment and the captured
                // plate.
                cartWarning.setPrimaryAction(positiveText, new ButtonCallback(1, licensePlateEditFragment, licensePlate));
                String negativeText = licensePlateEditFragment.getString(2132018066);
                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                // The secondary text and action are set directly on the built warning rather than
                // through the builder.
                ActionHandler actionHandler = new ActionHandler(7);
                cartWarning.secondaryButtonText = negativeText;
                cartWarning.secondaryAction = actionHandler;
                // Shown on the activity's fragment manager with a null tag.
                cartWarning.show(licensePlateEditFragment.requireActivity().getSupportFragmentManager(), null);
                return;
            case 26:
                AldavoPaymentProcessingFragment aldavoPaymentProcessingFragment = (AldavoPaymentProcessingFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoPaymentProcessingFragment, "this$0");
                ((AldavoDebitPendingViewModel) aldavoPaymentProcessingFragment.debitViewModel$delegate.getValue()).reset$aldavo_release();
                ActionOnlyNavDirections legalAction = new ActionOnlyNavDirections(2131361950);
                NavHostFragment.findNavController(aldavoPaymentProcessingFragment).navigate(legalAction);
                return;
            case 27:
                Fragment foodCartFragment = (FoodCartFragment) obj;
                Intrinsics.checkNotNullParameter(foodCartFragment, "this$0");
                // The sheet uses this fragment's child fragment manager, so it is tied to the cart
                // fragment rather than to the activity.
                FragmentManager childFragmentManager = foodCartFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                NewWalletCardFragment newWalletCardFragment = new NewWalletCardFragment();
                HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(childFragmentManager,
                        newWalletCardFragment, true, false);
                // When the sheet is dismissed, a FragmentArgumentProvider bound to the cart
                // fragment is called.
                hostedFragmentBottomSheet.setDismissCallback((kotlin.jvm.functions.Function0) new FragmentArgumentProvider(21, foodCartFragment));
                hostedFragmentBottomSheet.setHeaderVisibility(true);
                String string4 = foodCartFragment.getString(2132020342);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The title is placed in the sheet's arguments under args.title before show is
                // called.
                hostedFragmentBottomSheet.getOrCreateArguments().putString("args.title", string4);
                hostedFragmentBottomSheet.show();
                return;
            case 28:
                RedeemedGiftEventsFragment redeemedGiftEventsFragment = (RedeemedGiftEventsFragment) obj;
                Intrinsics.checkNotNullParameter(redeemedGiftEventsFragment, "this$0");
                // The activity result comes back through the fragment's registered launcher, not
                // through startActivity.
                FragmentActivity activity = redeemedGiftEventsFragment.getActivity();
                Intent intent = new Intent(activity, AddCreditCardActivity.class);
                // All three extras are set to true.
                intent.putExtra("keys.addCreditCard.asResult", true);
                intent.putExtra("keys.isFromProfileAccountScreen", true);
                intent.putExtra("keys.isLoyalty", true);
                redeemedGiftEventsFragment.getActivityResultLauncher().launch(intent);
                return;
            default:
                // Any selector outside 0 to 28, negative values included, lands here, so the
                // target must then be a RecallItemEntry.
                RecallItemEntry recallItemEntry = (RecallItemEntry) obj;
                Intrinsics.checkNotNullParameter(recallItemEntry, "this$0");
                // Hands this entry's campaign to its click callback.
                recallItemEntry.onCampaignClick.invoke(recallItemEntry.campaign);
                return;
        }
    }
}
