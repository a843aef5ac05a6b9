package app.ui.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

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

import q0.P;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.analytics4.AnalyticsService;
import app.navigation.FragmentArgumentProvider;
import app.cart.providers.FragmentCallback;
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

/**
 * Click listener shared by several screens; {@code classId} selects the action run on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int classId;
    public final Object target;

    /**
     * The target must be an instance of the type that the classId branch casts to. A mismatch is
     * not caught here; it only shows up as a ClassCastException on the first click.
     */
    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Case 12 passes this null on when the toggle state holds no value, so a missing state is
        // never flipped into a Boolean.
        Boolean noValue = null;
        Object obj = this.target;
        // Every id from 0 to 28 has its own branch. Any other value, negative ones included, falls
        // to the default branch, which casts the target to RecallItemEntry.
        switch (this.classId) {
            case 0:
                Lq.f_2<Object>[] kPropertyArr = AldavoEditCarInfoFragment.delegatedProperties;
                Fragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) obj;
                Fq.i_2.f(aldavoEditCarInfoFragment, "this$0");
                // The sheet goes to the activity's fragment manager, not the fragment's, under tag
                // "c".
                CarRegistrationBottomSheet.Factory.getInstance(2132020611, 2132020609, 2132020610, true)
                        .b1(aldavoEditCarInfoFragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            case 1:
                RouteSelectorBottomSheet.Companion companion = RouteSelectorBottomSheet.companion;
                RouteSelectorBottomSheet routeSelectorBottomSheet = (RouteSelectorBottomSheet) obj;
                Fq.i_2.f(routeSelectorBottomSheet, "this$0");
                // Only the listener is notified; nothing else happens on this click.
                routeSelectorBottomSheet.listener.onDismiss();
                return;
            case 2:
                Lq.f_2<Object>[] kPropertyArr2 = RestaurantMenuFragment.properties;
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) obj;
                Fq.i_2.f(restaurantMenuFragment, "this$0");
                restaurantMenuFragment.loadRestaurantMenu();
                return;
            case 3:
                Lq.f_2<Object>[] kPropertyArr3 = TypeOfFuelFragment.delegatedProperties;
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) obj;
                Fq.i_2.f(typeOfFuelFragment, "this$0");
                // 0 is View.VISIBLE. The view model is told only after the container is made
                // visible.
                typeOfFuelFragment.getBinding().warningContainer.setVisibility(0);
                typeOfFuelFragment.getViewModel().onWarningShown();
                return;
            case 4:
                Lq.f_2<Object>[] kPropertyArr4 = LorlaTiaFilterFragment.bindingProperties;
                LorlaTiaFilterFragment lorlaTiaFilterFragment = (LorlaTiaFilterFragment) obj;
                Fq.i_2.f(lorlaTiaFilterFragment, "this$0");
                ChipGroup chipGroup = lorlaTiaFilterFragment.getBinding().chipGroup;
                // Copy the chip group's children into a list.
                Iterator iterator = new P(chipGroup);
                List children;
                // An empty group gives EmptyList.INSTANCE and a single child takes its own path.
                // The ArrayList is built only for two or more children, so the list type varies
                // with the child count.
                if (!iterator.hasNext()) {
                    children = EmptyList.INSTANCE;
                } else {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        children = M2.b_2.v(first);
                    } else {
                        ArrayList allChildren = new ArrayList<>();
                        allChildren.add(first);
                        while (iterator.hasNext()) {
                            allChildren.add(iterator.next());
                        }
                        children = allChildren;
                    }
                }
                ArrayList arrayList2 = new ArrayList<>();
                // Only children that are Chip instances and checked are kept, in the group's child
                // order. Other views in the group are skipped silently.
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
                ArrayList arrayList3 = new ArrayList<>(tq.i_2.I(arrayList2));
                // Each checked chip must carry a tag. A null tag throws NullPointerException on
                // toString() before any result is published.
                for (View view2 : (ArrayList<View>) arrayList2) {
                    arrayList3.add(view2.getTag().toString());
                }
                // The pair key and the result key are plain string literals. Any reader of this
                // result has to use exactly the same two strings. With no chips checked, an empty
                // list is still sent.
                Ab.o_2.p(m0.c_2.a(new Pair<>("my_dealer_filter_should_checkd_ids", arrayList3)), lorlaTiaFilterFragment,
                        "my_dealer_filter_result");
                Fq.h.i(lorlaTiaFilterFragment).r();
                return;
            case 5:
                CreditCardInfoFragment creditCardInfoFragment = (CreditCardInfoFragment) obj;
                Fq.i_2.f(creditCardInfoFragment, "this$0");
                NewWalletCardViewModel newWalletCardViewModel = creditCardInfoFragment.viewModel;
                // A missing view model stops this branch before updateCard, so the card is never
                // updated and the screen stays open.
                if (newWalletCardViewModel == null) {
                    Fq.i_2.l("viewModel");
                    throw null;
                }
                UserCreditCard userCreditCard = creditCardInfoFragment.userCreditCard;
                Fq.i_2.f(userCreditCard, "userCreditCard");
                // The card is updated before the screen closes, and false is always passed for
                // this path.
                newWalletCardViewModel.updateCard(userCreditCard, false);
                creditCardInfoFragment.closeScreen();
                return;
            case 6:
                InAppMessageDialog inAppMessageDialog = (InAppMessageDialog) obj;
                Fq.i_2.f(inAppMessageDialog, "this$0");
                Eq.l_2 onDialogClicked = inAppMessageDialog.onDialogClicked;
                // Without a click callback nothing is reported and S0() is not reached.
                if (onDialogClicked == null) {
                    Fq.i_2.l("onDialogClicked");
                    throw null;
                }
                // The callback gets the message data current at click time, whatever its value.
                onDialogClicked.i((InAppMessagingData) inAppMessageDialog.messagingData.getValue());
                inAppMessageDialog.S0();
                return;
            case 7:
                Lq.f_2<Object>[] kPropertyArr7 = AuthenticationCodeFragment.delegatedProperties;
                AuthenticationCodeFragment authenticationCodeFragment = (AuthenticationCodeFragment) obj;
                Fq.i_2.f(authenticationCodeFragment, "this$0");
                Fq.h.i(authenticationCodeFragment).r();
                return;
            case 8:
                Lq.f_2<Object>[] kPropertyArr8 = DashboardCarFragment.bindingProperties;
                DashboardCarFragment dashboardCarFragment = (DashboardCarFragment) obj;
                Fq.i_2.f(dashboardCarFragment, "this$0");
                DealerNavigator navigator = dashboardCarFragment.getNavigator();
                // With no navigator the click does nothing, and no alert is shown.
                if (navigator != null) {
                    String string = dashboardCarFragment.getString(2132019240);
                    Fq.i_2.e(string, "getString(...)");
                    String string2 = dashboardCarFragment.getString(2132019238);
                    Fq.i_2.e(string2, "getString(...)");
                    String string3 = dashboardCarFragment.getString(2132019239);
                    Fq.i_2.e(string3, "getString(...)");
                    CarAlertFragment.Type alertType = CarAlertFragment.Type.WARNING;
                    DealerNavigator.DefaultImpls.showCarAlert$default(navigator, string, "", string2, string3,
                            new ScreenProvider(7, dashboardCarFragment), alertType, 32);
                }
                return;
            case 9:
                TagsListFragment.Companion companion9 = TagsListFragment.companion;
                TagsListFragment tagsListFragment = (TagsListFragment) obj;
                Fq.i_2.f(tagsListFragment, "this$0");
                K0.a_2 navAction = new K0.a_2(2131363019);
                Fq.h.i(tagsListFragment).o(navAction);
                return;
            case 10:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) obj;
                Fq.i_2.f(tagRequestViewHolder, "this$0");
                TagsListFragment ownerFragment = tagRequestViewHolder.fragment;
                AnalyticsTracker analyticsTracker = ownerFragment.analyticsTracker;
                // Without a tracker the event is skipped, but the navigation below still runs.
                if (analyticsTracker != null) {
                    // The array size matches the six parameters filled below. Adding a parameter
                    // means raising the size, or the new index throws
                    // ArrayIndexOutOfBoundsException.
                    FirebaseEventParam[] params = new FirebaseEventParam[6];
                    DeviceType deviceType = DeviceType.MOBILE;
                    String simpleName = TagsListFragment.class.getSimpleName();
                    Fq.i_2.f(deviceType, "deviceType");
                    String navigationSlug = Slug.NAVIGATION.getSlug();
                    params[0] = new FirebaseEventParam(navigationSlug, "slug");
                    String buttonType = ComponentType.BUTTON.getValue();
                    params[1] = new FirebaseEventParam(buttonType, "component_type");
                    String deviceTypeValue = deviceType.getValue();
                    params[2] = new FirebaseEventParam(deviceTypeValue, "device_type");
                    params[3] = new FirebaseEventParam("BravoLio Dashboard", "origin");
                    params[4] = new FirebaseEventParam("Toll", "merchant_type");
                    params[5] = new FirebaseEventParam("Toll Add New Tag", "description");
                    analyticsTracker.logEvent(simpleName, tq.h.E(params));
                }
                // This navigation runs whether or not the event above was logged.
                FromDashboardToDordaRelAddress deliveryAddressAction = new FromDashboardToDordaRelAddress(0);
                Fq.h.i(ownerFragment).o(deliveryAddressAction);
                return;
            case 11:
                DealerOptionItem dealerOptionItem = (DealerOptionItem) obj;
                Fq.i_2.f(dealerOptionItem, "this$0");
                // The option held by this item is passed as is.
                dealerOptionItem.onOptionClick.i(dealerOptionItem.option);
                return;
            case 12:
                Lq.f_2<Object>[] kPropertyArr12 = DashboardFragment.delegatedProperties;
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                Fq.i_2.f(dashboardFragment, "this$0");
                DashboardViewModel dashboardViewModel = dashboardFragment.getViewModel();
                LiveData toggleInput = dashboardViewModel.toggleInput;
                Boolean currentToggle = (Boolean) dashboardViewModel.toggleState.d();
                // The stored toggle is flipped: true becomes false and false becomes true. With no
                // stored value, null goes in instead.
                toggleInput.j(currentToggle != null ? Boolean.valueOf(!currentToggle.booleanValue()) : noValue);
                // This runs after the toggle input is set, so currentState() is read only after
                // the flip.
                dashboardViewModel.uiState.k(dashboardViewModel.currentState());
                return;
            case 13:
                EthanolTipsFragment.Companion companion13 = EthanolTipsFragment.companion;
                EthanolTipsFragment ethanolTipsFragment = (EthanolTipsFragment) obj;
                Fq.i_2.f(ethanolTipsFragment, "this$0");
                // The delegate value is unboxed. A null value here throws NullPointerException
                // instead of choosing either branch.
                if ((Boolean) ethanolTipsFragment.isPaymentFlowDisabled$delegate.getValue()) {
                    Ab.j_2.v(ethanolTipsFragment).a();
                } else {
                    A0.d_2.p(ethanolTipsFragment).a();
                }
                return;
            case 14:
                Lq.f_2<Object>[] kPropertyArr14 = BenefitsMySubscriptionFragment.propertyDelegates;
                Fragment benefitsMySubscriptionFragment = (BenefitsMySubscriptionFragment) obj;
                Fq.i_2.f(benefitsMySubscriptionFragment, "this$0");
                String benefitsTitle = benefitsMySubscriptionFragment.getString(2132017393);
                Fq.i_2.e(benefitsTitle, "getString(...)");
                String benefitsMessage = benefitsMySubscriptionFragment.getString(2132017392);
                Fq.i_2.e(benefitsMessage, "getString(...)");
                FragmentUtils.showBottomSheetAlert(benefitsMySubscriptionFragment, benefitsTitle, benefitsMessage,
                        CartWarning.BarColor.YELLOW, 2131231287,
                        benefitsMySubscriptionFragment.getString(2132017390),
                        benefitsMySubscriptionFragment.getString(2132017391),
                        new FragmentCallback(7, benefitsMySubscriptionFragment),
                        new BottomSheetCallbackAction(1), null, null, null, null, false, null, 32512);
                return;
            case 15:
                Lq.f_2<Object>[] kPropertyArr15 = BravoLioIndicationCodeFragment.delegatedProperties;
                BravoLioIndicationCodeFragment bravoLioIndicationCodeFragment = (BravoLioIndicationCodeFragment) obj;
                Fq.i_2.f(bravoLioIndicationCodeFragment, "this$0");
                bravoLioIndicationCodeFragment.submit();
                return;
            case 16:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) obj;
                Fq.i_2.f(installmentViewHolder, "this$0");
                // No range check is made, so the callback gets whatever getAdapterPosition
                // returns, even a position that is not bound.
                Integer position = installmentViewHolder.getAdapterPosition();
                installmentViewHolder.onItemClick.i(position);
                return;
            case 17:
                Lq.f_2<Object>[] kPropertyArr17 = TalneVoAccessRequestFragment.delegatedProperties;
                TalneVoAccessRequestFragment talneVoFragment = (TalneVoAccessRequestFragment) obj;
                Fq.i_2.f(talneVoFragment, "this$0");
                // A true fromDashboard returns to the dashboard. Otherwise the route selector
                // opens, so the same button leads to different screens.
                K0.l_2 directions = ((TalneVoAccessRequestFragmentArgs) talneVoFragment.args.getValue()).fromDashboard
                        ? new FromTalneVoAccessRequestToDashboard(false)
                        : new FromTalneVoAccessRequestToRouteSelector(0);
                Fq.h.i(talneVoFragment).o(directions);
                return;
            case 18:
                int stable = FeedbackActivity.stable;
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                Fq.i_2.f(feedbackActivity, "this$0");
                FeedbackContext feedbackContext = feedbackActivity.getFeedbackContext();
                // Both contexts submit the same way. Any other context throws
                // NoWhenBranchMatchedException. A null context throws NullPointerException,
                // because a Java switch on a null enum does so.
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
                Lq.f_2<Object>[] kPropertyArr19 = LoyaltyDealersFragment.bindingProperties;
                LoyaltyDealersFragment loyaltyDealersFragment = (LoyaltyDealersFragment) obj;
                Fq.i_2.f(loyaltyDealersFragment, "this$0");
                loyaltyDealersFragment.navigateBack();
                return;
            case 20:
                CreditCardPolicyBottomSheet.Companion companion20 = CreditCardPolicyBottomSheet.Companion;
                CreditCardPolicyBottomSheet creditCardPolicyBottomSheet = (CreditCardPolicyBottomSheet) obj;
                Fq.i_2.f(creditCardPolicyBottomSheet, "this$0");
                // The sheet passes itself to the accept callback.
                creditCardPolicyBottomSheet.onAccept.i(creditCardPolicyBottomSheet);
                return;
            case 21:
                CarAldavoPaymentProcessingFragment carAldavoPaymentProcessingFragment = (CarAldavoPaymentProcessingFragment) obj;
                Fq.i_2.f(carAldavoPaymentProcessingFragment, "this$0");
                M2.b_2.t(carAldavoPaymentProcessingFragment).a();
                return;
            case 22:
                Lq.f_2<Object>[] kPropertyArr22 = GarageDeleteCarFragment.delegatedProperties;
                GarageDeleteCarFragment garageDeleteCarFragment = (GarageDeleteCarFragment) obj;
                Fq.i_2.f(garageDeleteCarFragment, "this$0");
                garageDeleteCarFragment.deleteCar();
                return;
            case 23:
                Lq.f_2<Object>[] kPropertyArr23 = LoginOnCarTipsFragment.delegatedProperties;
                LoginOnCarTipsFragment loginOnCarTipsFragment = (LoginOnCarTipsFragment) obj;
                Fq.i_2.f(loginOnCarTipsFragment, "this$0");
                Fq.h.i(loginOnCarTipsFragment).r();
                return;
            case 24:
                Lq.f_2<Object>[] kPropertyArr24 = ProcessingPaymentFragment.delegatedProperties;
                Fragment processingPaymentFragment = (ProcessingPaymentFragment) obj;
                Fq.i_2.f(processingPaymentFragment, "this$0");
                // The failure sheet goes to the activity's fragment manager with an empty tag.
                new PaymentFailureBottomSheet().b1(processingPaymentFragment.requireActivity().getSupportFragmentManager(), "");
                return;
            case 25:
                Lq.f_2<Object>[] kPropertyArr25 = LicensePlateEditFragment.delegatedProperties;
                LicensePlateEditFragment licensePlateEditFragment = (LicensePlateEditFragment) obj;
                Fq.i_2.f(licensePlateEditFragment, "this$0");
                // String.valueOf on a null text gives the four-letter string "null", not an empty
                // string. That value then appears in the warning title and is handed to the
                // confirm callback.
                String licensePlate = String.valueOf(licensePlateEditFragment.getBinding().licensePlateInput.getText());
                Slug clickSlug = Slug.NAVIGATION;
                ComponentType componentType = ComponentType.BUTTON;
                AnalyticsEvent.ButtonClick buttonClick = new AnalyticsEvent.ButtonClick(clickSlug, componentType, null,
                        "Toll Edit License Plate", null, "Alterar placa", null, 212);
                AnalyticsService analyticsService = licensePlateEditFragment.analyticsService;
                // The click is tracked before the warning is built. A missing service stops the
                // branch, and no warning appears.
                if (analyticsService == null) {
                    Fq.i_2.l("analyticsService");
                    throw null;
                }
                analyticsService.trackEvent(buttonClick);
                CartWarning.Builder builder = new CartWarning.Builder();
                String warningTitle = licensePlateEditFragment.getString(2132018069, licensePlate);
                Fq.i_2.e(warningTitle, "getString(...)");
                builder.title = warningTitle;
                String warningMessage = licensePlateEditFragment.getString(2132018068);
                Fq.i_2.e(warningMessage, "getString(...)");
                builder.message = warningMessage;
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                builder.iconRes = 2131231287;
                CartWarning cartWarning = builder.build();
                String positiveText = licensePlateEditFragment.getString(2132018067);
                Fq.i_2.e(positiveText, "getString(...)");
                // The confirm callback gets the plate text read at click time. Edits made while
                // the warning is open do not change it.
                cartWarning.setPositiveButton(positiveText, new ButtonCallback(1, licensePlateEditFragment, licensePlate));
                String negativeText = licensePlateEditFragment.getString(2132018066);
                Fq.i_2.e(negativeText, "getString(...)");
                ActionHandler actionHandler = new ActionHandler(7);
                cartWarning.negativeButtonText = negativeText;
                cartWarning.negativeButtonAction = actionHandler;
                cartWarning.b1(licensePlateEditFragment.requireActivity().getSupportFragmentManager(), null);
                return;
            case 26:
                AldavoPaymentProcessingFragment aldavoPaymentProcessingFragment = (AldavoPaymentProcessingFragment) obj;
                Fq.i_2.f(aldavoPaymentProcessingFragment, "this$0");
                ((AldavoDebitPendingViewModel) aldavoPaymentProcessingFragment.debitViewModel$delegate.getValue()).reset$aldavo_release();
                K0.a_2 legalAction = new K0.a_2(2131361950);
                Fq.h.i(aldavoPaymentProcessingFragment).o(legalAction);
                return;
            case 27:
                Lq.f_2<Object>[] kPropertyArr27 = FoodCartFragment.delegatedProperties;
                Fragment foodCartFragment = (FoodCartFragment) obj;
                Fq.i_2.f(foodCartFragment, "this$0");
                Object companion27 = HostedFragmentBottomSheet.companion;
                FragmentManager childFragmentManager = foodCartFragment.getChildFragmentManager();
                Fq.i_2.e(childFragmentManager, "getChildFragmentManager(...)");
                NewWalletCardFragment newWalletCardFragment = new NewWalletCardFragment();
                // The wallet card screen is hosted in this fragment's child fragment manager, so
                // it is tied to the cart fragment, not to the activity.
                HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(childFragmentManager,
                        newWalletCardFragment, true, false, 8);
                // The dismiss callback and the title argument are both set before show(), so both
                // are in place when the sheet first appears.
                hostedFragmentBottomSheet.bottomSheetDismissCallback = new FragmentArgumentProvider(21, foodCartFragment);
                hostedFragmentBottomSheet.setHeaderVisibility(true);
                String string4 = foodCartFragment.getString(2132020342);
                Fq.i_2.e(string4, "getString(...)");
                hostedFragmentBottomSheet.getOrCreateArguments().putString("args.title", string4);
                hostedFragmentBottomSheet.show();
                return;
            case 28:
                Lq.f_2<Object>[] kPropertyArr28 = RedeemedGiftEventsFragment.delegatedProperties;
                RedeemedGiftEventsFragment redeemedGiftEventsFragment = (RedeemedGiftEventsFragment) obj;
                Fq.i_2.f(redeemedGiftEventsFragment, "this$0");
                // getActivity() returns null when the fragment is not attached, and building the
                // Intent needs a non-null context.
                FragmentActivity activity = redeemedGiftEventsFragment.getActivity();
                Intent intent = new Intent(activity, AddCreditCardActivity.class);
                // The three extras are keyed by string literals. Renaming a key here breaks the
                // match with whatever reads them, and all three are always set to true.
                intent.putExtra("keys.addCreditCard.asResult", true);
                intent.putExtra("keys.isFromProfileAccountScreen", true);
                intent.putExtra("keys.isLoyalty", true);
                redeemedGiftEventsFragment.addCreditCardLauncher.a(intent);
                return;
            default:
                RecallItemEntry recallItemEntry = (RecallItemEntry) obj;
                Fq.i_2.f(recallItemEntry, "this$0");
                // The entry's own item is passed to the callback that was set up on the entry.
                recallItemEntry.onItemClick.i(recallItemEntry.item);
                return;
        }
    }
}
