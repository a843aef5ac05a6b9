/*
 * Routes a click to one of 30 actions chosen by an integer code fixed at construction, with the
 * target object stored beside it. Codes 0 to 28 each have their own case, and every other value,
 * negative ones included, falls through to the license-plate expand toggle. Each case casts the
 * stored object to the one type it expects, then navigates, shows a bottom sheet, calls a view
 * model or runs a stored callback. The listener keeps no state beyond its two final fields, so one
 * instance can stay attached to a view and fire any number of times.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentDateSelectionBottomSheetBinding;
import app.databinding.ViewLicensePlatePlateBinding;
import app.dealer.item.DealerOptionItem;
import app.inappmessage.ui.InAppMessagingFragment;
import app.listeners.TagsAdapter;
import app.loyalty.home.LoyaltyHomeBenefitItem;
import app.navigation.NavigationUtils;
import app.packageinfo.FragmentInjector;
import app.talnoren.FromTalneVoAccessRequestToTagsAvailable;
import app.talnoren.TalneVoAccessRequestFragmentArgs;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.actions.DeferredAction;
import app.ui.actions.own.DordaRelAction;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.ui.callbacks2.CallbackDispatcher2;
import app.ui.fragment.FragmentExtensionsKt;
import app.ui.livedata.ActionToLicensePlateFragment;
import app.update.databinding.ActivityUpdateLayoutBinding;
import app.common.CommonUtils2;
import carsearch.CarSearchState;
import payment.state.PaymentState;
import ui.support.CartBrandFinder;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips.EthanolTipsFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;
import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagRequestItem;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.accessRequest.mobile.TalneVoAccessRequestFragment;
import com.zaldetra.cart.update.ApplicationNameEnum;
import com.zaldetra.cart.update.UpdateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener: {@code type} selects the action and {@code _binding} holds the object it acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. It must match the runtime type of _binding, because a
     * mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public final int type;
    /**
     * Target of the action: a fragment, activity, view binding, list item or view holder,
     * depending on type. It is held as Object so one listener class serves every case.
     */
    public final Object _binding;

    public ClickDispatcher(final int type, final Object binding) {
        this.type = type;
        this._binding = binding;
    }

    @Override
    public final void onClick(View it) {
        int classId = this.type;
        Object obj = this._binding;
        switch (classId) {
            case 0:
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) obj;
                List categories = benefitsListFragment.getViewModel().categories.getValue();
                // The sheet opens only once the view model's category list has a value; while it
                // is null, the click does nothing.
                if (categories != null) {
                    FragmentManager childFragmentManager = benefitsListFragment.getChildFragmentManager();
                    Fragment sheet = new BenefitsFilterBottomSheet();
                    // Arguments are set on the bare filter sheet before it goes into the wrapper,
                    // so the hosted fragment carries the current categories.
                    sheet.setArguments(BundleKt.bundleOf(new Pair("categories", categories)));
                    // The wrapper uses the list fragment's child fragment manager, which ties this
                    // sheet to that fragment rather than to the activity.
                    final HostedFragmentBottomSheet sheet2 = new HostedFragmentBottomSheet(childFragmentManager, sheet, true, false);
                    sheet2.setHeaderVisibility(false);
                    final Fragment hostFragment = sheet2.getHostFragment();
                    // Callbacks are wired only when the wrapper exposes its hosted fragment.
                    // Cancel, apply and clear each get sheet2 so they can act on the same wrapper,
                    // and apply and clear also get the list fragment. Without a host fragment the
                    // sheet is still shown, just without these hooks.
                    if (hostFragment != null) {
                        BenefitsFilterBottomSheet filterSheet = (BenefitsFilterBottomSheet) hostFragment;
                        filterSheet.onCancelled = new SwitchSupplier(1, sheet2);
                        filterSheet.onFiltersApplied = new FragmentCallback(0, benefitsListFragment, sheet2);
                        filterSheet.onClearFilters = new ListenerCallback(0, benefitsListFragment, sheet2);
                    }
                    sheet2.show();
                }
                return;
            case 1:
                AldavoLicensePlateFragment aldavoLicensePlateFragment = (AldavoLicensePlateFragment) obj;
                // Shown on the activity's fragment manager under the tag "c", not on the
                // fragment's child manager.
                CarRegistrationBottomSheet.Companion.createDefault().show(aldavoLicensePlateFragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            case 2:
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) obj;
                ComponentActivity activity = typeOfFuelFragment.getActivity();
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped in that case.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 3:
                AldavoPendingCarsRegisterFragment pendingCarsFragment = (AldavoPendingCarsRegisterFragment) obj;
                // Goes to the license-plate screen with the arguments false, null and false
                // through NavigationUtils.navigateSafely.
                ActionToLicensePlateFragment actionToLicensePlateFragment = new ActionToLicensePlateFragment(false, null, false);
                NavigationUtils.navigateSafely(NavHostFragment.findNavController(pendingCarsFragment), actionToLicensePlateFragment);
                return;
            case 4:
                LorlaTiaFilterFragment dealerFilterFragment = (LorlaTiaFilterFragment) obj;
                // This case and the next both just pop the current destination off the fragment's
                // navigation back stack.
                NavHostFragment.findNavController(dealerFilterFragment).popBackStack();
                return;
            case 5:
                LoginUserInfoFragment loginUserInfoFragment = (LoginUserInfoFragment) obj;
                NavHostFragment.findNavController(loginUserInfoFragment).popBackStack();
                return;
            case 6:
                FragmentDateSelectionBottomSheetBinding dateSelectionBinding = (FragmentDateSelectionBottomSheetBinding) obj;
                ((RadioButton) dateSelectionBinding.radioButton).performClick();
                return;
            case 7:
                AuthenticationCodeFragment authenticationCodeFragment = (AuthenticationCodeFragment) obj;
                authenticationCodeFragment.resendCode();
                return;
            case 8:
                InAppMessagingFragment inAppMessagingFragment = (InAppMessagingFragment) obj;
                Function1 onCloseDialogClicked = inAppMessagingFragment.onSecondaryAction;
                // The secondary-action callback gets the message from the fragment's lazy delegate
                // before dismiss, so it runs while the dialog is still showing.
                onCloseDialogClicked.invoke((InAppMessagingData) inAppMessagingFragment.message$delegate.getValue());
                inAppMessagingFragment.dismiss();
                return;
            case 9:
                TagsListFragment tagsListFragment = (TagsListFragment) obj;
                FragmentManager supportFragmentManager3 = tagsListFragment.requireActivity().getSupportFragmentManager();
                Iterable tags = tagsListFragment.tags;
                RouteSelectorBottomSheet bottomFragment = new RouteSelectorBottomSheet();
                // Keeps only TagRequestItem entries, and whether any exist decides hasTagRequest.
                // For example, tags [TagRequestItem, another tag] give a list of one and true,
                // while a list with no requests gives false.
                ArrayList arrayList = new ArrayList();
                for (Object tag : tags) {
                    if (tag instanceof TagRequestItem) {
                        arrayList.add(tag);
                    }
                }
                // portabilityFlag is always false from this entry point.
                bottomFragment.setArguments(BundleKt.bundleOf(new Pair("hasTagRequest", Boolean.valueOf(!arrayList.isEmpty())), new Pair("portabilityFlag", Boolean.FALSE)));
                // Unlike case 0, this wrapper is hosted on the activity's fragment manager and
                // gets false as its first flag.
                final HostedFragmentBottomSheet sheet3 = new HostedFragmentBottomSheet(supportFragmentManager3, bottomFragment, false, false);
                sheet3.setHeaderVisibility(false);
                final Fragment hostFragment2 = sheet3.getHostFragment();
                // The three route actions are set only when the hosted fragment exists. The first
                // and second get both the tags fragment and the wrapper; the third gets only the
                // wrapper.
                if (hostFragment2 != null) {
                    RouteSelectorBottomSheet selectorSheet2 = (RouteSelectorBottomSheet) hostFragment2;
                    selectorSheet2.setOnSecondAction(new DeferredAction(0, tagsListFragment, sheet3));
                    selectorSheet2.setOnFirstAction(new DordaRelAction(tagsListFragment, sheet3));
                    CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(4, sheet3);
                    selectorSheet2.setOnThirdAction(callbackDispatcher2);
                }
                sheet3.show();
                return;
            case 10:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) obj;
                tagRequestViewHolder.listener.onTagRequestClicked();
                return;
            case 11:
                DealerOptionItem dealerOptionItem = (DealerOptionItem) obj;
                dealerOptionItem.onSelect.invoke(dealerOptionItem.item);
                return;
            case 12:
                EthanolTipsFragment ethanolTipsFragment = (EthanolTipsFragment) obj;
                // The lazily computed flag picks the navigator: true uses the car navigator, false
                // the mobile one. The early return keeps both from running.
                if ((Boolean) ethanolTipsFragment.lazyValue.getValue()) {
                    NavigationUtils.getCarNavigator(ethanolTipsFragment).q0();
                    return;
                }
                CommonUtils2.getMobileNavigator(ethanolTipsFragment).w0();
                return;
            case 13:
                BenefitsMySubscriptionFragment mySubscriptionFragment = (BenefitsMySubscriptionFragment) obj;
                ComponentActivity activity2 = mySubscriptionFragment.getActivity();
                // Same detached-fragment guard as case 2.
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                return;
            case 14:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj;
                FragmentUtils.navigateBack(subscriptionFragment);
                return;
            case 15:
                BravoLioIndicationCodeFragment indicationCodeFragment = (BravoLioIndicationCodeFragment) obj;
                indicationCodeFragment.submitIndicationCode();
                return;
            case 16:
                TalneVoAccessRequestFragment accessRequestFragment = (TalneVoAccessRequestFragment) obj;
                // Passes on the navigation arguments this screen received, unchanged. The action
                // takes tagsLength first and fromDashboard second, the reverse of the order they
                // are read here.
                boolean fromDashboard = accessRequestFragment.getNavArgs().fromDashboard;
                int tagsLength = accessRequestFragment.getNavArgs().tagsLength;
                FromTalneVoAccessRequestToTagsAvailable action = new FromTalneVoAccessRequestToTagsAvailable(tagsLength, fromDashboard);
                NavHostFragment.findNavController(accessRequestFragment).navigate(action);
                return;
            case 17:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                feedbackActivity.finish();
                return;
            case 18:
                CarCheckinFragment carCheckinFragment = (CarCheckinFragment) obj;
                carCheckinFragment.getViewModel().checkIn();
                return;
            case 19:
                AldavoShoppingCartFragment shoppingCartFragment = (AldavoShoppingCartFragment) obj;
                shoppingCartFragment.getViewModel().proceedToPayment();
                return;
            case 20:
                BravoLioCancelPlanFragment cancelPlanFragment = (BravoLioCancelPlanFragment) obj;
                BravoLioCancelPlanFragment.navigateBackWithResult(cancelPlanFragment);
                return;
            case 21:
                OrderCheckinFragment orderCheckinFragment = (OrderCheckinFragment) obj;
                FragmentInjector.startCheckin(orderCheckinFragment);
                return;
            case 22:
                GarageDeleteCarFragment garageDeleteCarFragment = (GarageDeleteCarFragment) obj;
                garageDeleteCarFragment.navigateBack();
                return;
            case 23:
                UpdateActivity updateActivity = (UpdateActivity) obj;
                // The update screen's binding sits behind a Lazy; reading its value yields the
                // root layout that is passed along to openPlayStore.
                ConstraintLayout appInstanceLayout = ((ActivityUpdateLayoutBinding) ((Lazy) updateActivity.binding).getValue()).appInstanceLayout;
                // Upper-casing with Locale.ROOT keeps the brand lookup independent of the device
                // language, so a locale-specific case mapping cannot change the name before it is
                // matched to an application id.
                String brandName = CartBrandFinder.getCurrentBrand().getBrandName().toUpperCase(Locale.ROOT);
                String applicationId = ApplicationNameEnum.Companion.fromBrandName(brandName).getApplicationId();
                ContextUtils.openPlayStore(updateActivity, appInstanceLayout, applicationId);
                return;
            case 24:
                ProcessingPaymentFragment processingPaymentFragment = (ProcessingPaymentFragment) obj;
                processingPaymentFragment.openAddCardSheet();
                return;
            case 25:
                LoyaltyHomeBenefitItem benefitItem = (LoyaltyHomeBenefitItem) obj;
                benefitItem.onItemClick.invoke(benefitItem.data);
                return;
            case 26:
                LicensePlateEditFragment licensePlateEditFragment = (LicensePlateEditFragment) obj;
                // The keyboard is hidden before navigating up so it does not stay open over the
                // previous screen; case 27 does the same before validating.
                FragmentExtensionsKt.hideKeyboard(licensePlateEditFragment);
                NavHostFragment.findNavController(licensePlateEditFragment).navigateUp();
                return;
            case 27:
                RegisterNewPlateFragment registerNewPlateFragment = (RegisterNewPlateFragment) obj;
                FragmentExtensionsKt.hideKeyboard(registerNewPlateFragment);
                RegisterNewPlateViewModel viewModel = registerNewPlateFragment.getViewModel();
                CarSearchState carSearchState = viewModel.validatePlate();
                // A Dismissed result from validatePlate is stored as Empty; every other state is
                // stored unchanged.
                CarSearchState mappedValue = carSearchState instanceof CarSearchState.Dismissed ? CarSearchState.Empty.instance : carSearchState;
                // setValue updates the state immediately and needs the main thread, which a click
                // handler runs on.
                viewModel.mutableState.setValue(mappedValue);
                return;
            case 28:
                AldavoPaymentProcessingFragment paymentProcessingFragment = (AldavoPaymentProcessingFragment) obj;
                AldavoPaymentProcessingViewModel processingViewModel = paymentProcessingFragment.getProcessingViewModel();
                PaymentState.CreditCardRegistrationRequired creditCardRegistrationRequired = new PaymentState.CreditCardRegistrationRequired(false);
                // postValue hands the state to the main thread asynchronously rather than setting
                // it in place, so observers see the card-registration state on a later main-thread
                // pass.
                processingViewModel.mutableState.postValue(creditCardRegistrationRequired);
                return;
            default:
                // Any code outside 0 to 28 reaches this cast, so _binding must then be a
                // ViewLicensePlatePlateBinding.
                final ViewLicensePlatePlateBinding viewLicensePlatePlateBinding = (ViewLicensePlatePlateBinding) obj;
                View expandableContent = viewLicensePlatePlateBinding.expandableContent;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. If the content is visible,
                // content and footer collapse and the arrow points down; otherwise both expand and
                // it points up, so each click flips the state.
                boolean hasExpandedView = expandableContent.getVisibility() == 0;
                if (hasExpandedView) {
                    View content = viewLicensePlatePlateBinding.expandableContent;
                    content.setVisibility(8);
                    View footer = viewLicensePlatePlateBinding.expandableFooter;
                    footer.setVisibility(8);
                    ImageView ivMoreInfo = viewLicensePlatePlateBinding.ivMoreInfo;
                    ivMoreInfo.setImageResource(R.drawable.ic_arrow_drop_down);
                } else {
                    View content2 = viewLicensePlatePlateBinding.expandableContent;
                    content2.setVisibility(0);
                    View footer2 = viewLicensePlatePlateBinding.expandableFooter;
                    footer2.setVisibility(0);
                    ImageView ivMoreInfo2 = viewLicensePlatePlateBinding.ivMoreInfo;
                    ivMoreInfo2.setImageResource(R.drawable.ic_arrow_drop_up);
                }
                return;
        }
    }
}
