/*
 * Runs one of twenty-five small UI reactions to an incoming value, chosen by the integer kind
 * fixed at construction, each acting on the object captured as target. The constructor only stores
 * the pair. invoke casts value and target to the types that kind expects, performs the reaction
 * and returns Unit. The reactions include dismissing bottom sheets, switching views on and off,
 * rendering plan, payment and tag states, navigating back and showing warnings or notifications.
 * Kinds 0 to 23 have their own branch, and every other kind falls into the car-registration
 * branch. Nothing is kept between calls except the two final fields, and a kind that does not
 * match the runtime types of value or target ends in a ClassCastException.
 */
package app.cart.providers;

import app.ui.callbacks.ScreenCallback;
import app.ui.callbacks.own.FragmentLambda;
import app.ui.callbacks.SwitchSupplier;
import app.ui.dispatch.ObjectSupplier;

import app.ui.callbacks2.own.CallbackDispatcher;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import ui.binding2.FuelAmountBinding;
import ui.binding2.TagAvailableBinding;

import app.ui.DateFormatter;
import app.ui.FragmentUtils;
import app.ui.PendingIntentUtilsKt;
import app.ui.ViewExtensionsKt;

import app.ui.binding3.DetailCardBinding;
import app.ui.binding3.AldavoDetailBinding;

import app.home.data.ContextualCard;
import carregistration.action.CarRegistrationAction;
import app.chat.session2.ChatLauncher;
import user3.User;
import cart.chat.CartChatExtensionKt;
import bravolio.home.BravoLioHomeFragment;
import app.connectivity.ConnectivityLambda;
import ui.ClickHandler;
import ui.binding3.DashboardBinding;
import app.packageinfo.FragmentInjector;
import app.dialog.DialogExtensionsKt;
import app.cart.entries.EntryData;
import settings.MapSettings;
import app.notification.CartNotifier;
import app.notification.MobileNotificationParams;
import app.aldavo.AldavoPaymentDeps;
import app.aldavo.AldavoPaymentProcessingArgs;
import app.payment.AldavoPaymentProcessingSelf;
import app.aldavo.AldavoPaymentProcessingToCartAction;
import payment.state.PaymentState;
import plan2.PlanViewData;
import plan.model.PlateSignatureInfoResource;
import plan.PlanUpdate;
import app.registration.FragmentCallback;
import car.food.navigation.RestaurantNavigator;
import events.ScopedProvider;
import app.selbetra.CarSuggestionBinding;
import app.view.state.ViewState;
import app.supply.FragmentSupplier;
import recycler.ItemListAdapter;
import state.TagAvailableState;
import app.tagcamera.TagCameraViewModel;
import app.qr.state.QrResult;
import app.qr.state.ReadQrState;
import app.ui2.ThemeResolverKt;
import app.toggle2.BooleanToggle;
import app.tracking.CampaignTracker;
import app.warning.CartWarningDialogs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.auth.AuthResult;
import com.zaldetra.cart.auth.LogoutReceiver;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.components.CardActionItemView;
import com.zaldetra.cart.legal.aldavo.payment.WalletFlowManager;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailViewModel;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models.TagNumberValidationState;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Runs the lambda body selected by {@code kind} against the captured {@code target}.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 23 select their own case, and any other value,
     * negative or above 23, runs the car-registration branch at the end of the switch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type: a fragment, a WalletFlowManager, a FragmentSupplier,
     * a Function0 or an AuthRepository. It must match the type that kind expects, or the cast
     * throws ClassCastException as soon as the branch starts.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing here ties kind to the runtime type of target, so a
     * mismatched pair only fails when invoke first runs.
     */
    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts value to the input type of the selected branch and returns Unit.INSTANCE when that
     * branch completes. Null values are handled only where a branch tests for them, as kind 4
     * does. In many other branches a null value fails an Intrinsics null check, which throws
     * NullPointerException, or fails the unboxing of a Boolean or Integer.
     */
    @Override
    public final Object invoke(Object value) {
        // Every branch runs inside this try, so any throwable raised by a cast, a view call, a
        // date parse or a navigation call leaves through rethrow unchanged.
        try {
            // label, savedState, adapter, resultText and resultOrNull are scratch variables shared
            // by kinds 6, 14, 18 and the default branch. They start fresh on every call. label's
            // zero-length starting value is the fallback text in kinds 6 and 14 when nothing else
            // is found.
            String label = "";
            SavedStateHandle savedState = null;
            ItemListAdapter adapter = null;
            String resultText = null;
            Object resultOrNull = null;
            // receiver is simply target under another name, so each case can cast it to its own
            // type.
            Object receiver = target;
            switch (kind) {
                // Kind 0: value is a bottom sheet and target a SupplyFragment. The branch opens
                // the settings page through MapSettings and then dismisses the sheet.
                case 0:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        Fragment fragment = (SupplyFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached to a context, so a detached fragment stops here before
                        // MapSettings is created.
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        new MapSettings(fragment).openSettingsPage();
                        // Dismissal is requested only after the settings page was asked for, so if
                        // opening it throws, the sheet stays on screen.
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                // Kind 1: dismissal of the sheet is requested first, then the captured
                // FragmentSupplier's provide runs. A null dialog fails its null check before
                // either call.
                case 1:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        FragmentSupplier supplier = (FragmentSupplier) receiver;
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        dialog.dismiss();
                        supplier.provide();
                        return Unit.INSTANCE;
                    }
                // Kind 2: copies a Boolean into the enabled state of the FuelAmountCarFragment's
                // continue button. Unboxing in setEnabled means a null value throws
                // NullPointerException.
                case 2:
                    {
                        Boolean enabled = (Boolean) value;
                        FuelAmountCarFragment fragment = (FuelAmountCarFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getBinding().continueButton.setEnabled(enabled);
                        return Unit.INSTANCE;
                    }
                // Kind 3: on the RegisterCpfFragment from the velmetro shell register package,
                // this dismisses the sheet and opens chat. The fully qualified name in kind 16 is
                // a different class with the same simple name.
                case 3:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        RegisterCpfFragment fragment = (RegisterCpfFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        dialog.dismiss();
                        ChatLauncher chatLauncher = fragment.resourceProvider;
                        // An unset resourceProvider throws UninitializedPropertyAccessException
                        // reported under the name cartChat. By then the sheet has already been
                        // asked to dismiss, so the failure happens after the dialog is gone.
                        if (chatLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                            throw null;
                        }
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Boolean falseValue = Boolean.FALSE;
                        // Chat opens with a User built right here: nine zero-length texts, two
                        // nulls, the shared EmptyList for both list arguments and FALSE for the
                        // last.
                        CartChatExtensionKt.openChat(fragment, chatLauncher, new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, falseValue));
                        return Unit.INSTANCE;
                    }
                // Kind 4: shows the dashboard card image for a ContextualCard, or hides the image
                // and its whole container when value is null.
                case 4:
                    {
                        ContextualCard card = (ContextualCard) value;
                        DashboardFragment fragment = (DashboardFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        DashboardBinding binding = fragment.getBinding();
                        AppCompatImageView imageView = binding.cardImage;
                        if (card != null) {
                            String imageUrl = card.imageUrl;
                            int visibility;
                            // A zero-length URL gives 8 (View.GONE), and so does a URL containing
                            // the lower-case letters null anywhere. Any other URL gives 0
                            // (View.VISIBLE). The contains check passes false for ignoreCase, so a
                            // URL holding NULL in capitals stays visible.
                            if (imageUrl.length() > 0) {
                                visibility = 0;
                                if (StringsKt.contains(imageUrl, "null", false)) {
                                    visibility = 8;
                                }
                            } else {
                                visibility = 8;
                            }
                            imageView.setVisibility(visibility);
                            // The listener and the image load are attached whatever visibility was
                            // chosen above. ClickHandler kind 2 receives both the fragment and
                            // this card.
                            imageView.setOnClickListener(new ClickHandler(2, fragment, card));
                            // The loader gets the URL and two callbacks bound to the same binding,
                            // CartActionLambda kind 4 and SwitchSupplier kind 8. The trailing 8 is
                            // passed as given.
                            ViewExtensionsKt.loadImageWithCallbacks(imageView, imageUrl, new CartActionLambda(4, binding), new SwitchSupplier(8, binding), 8);
                        } else {
                            // With no card, the image and the cardContainer are both set to GONE,
                            // so neither takes layout space.
                            imageView.setVisibility(8);
                            binding.cardContainer.setVisibility(8);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 5: starts AddCreditCardActivity through the manager's result launcher with
                // both extras set to true, then dismisses the sheet.
                case 5:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        WalletFlowManager manager = (WalletFlowManager) receiver;
                        Intrinsics.checkNotNullParameter(manager, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        // The activity comes from the manager's host fragment. requireActivity
                        // throws IllegalStateException if that fragment is not attached.
                        FragmentActivity activity = manager.getHostFragment().requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Intent intent = new Intent(activity, AddCreditCardActivity.class);
                        intent.putExtra("keys.addCreditCard.asResult", true);
                        intent.putExtra("keys.addCreditCard.isAldavo", true);
                        manager.getAddCardLauncher().launch(intent);
                        // dismissAllowingStateLoss lets the dismissal go through even when the
                        // host's state has already been saved, which can happen once the launched
                        // activity is in front.
                        dialog.dismissAllowingStateLoss();
                        return Unit.INSTANCE;
                    }
                // Kind 6: renders a PlanUpdate on BravoLioPlanFragment. Pending shows only the
                // loading view and Cleared only the error view. SuccessWithPlan shows the plan and
                // its exemption text. Any other subtype leaves every view as it was.
                case 6:
                    {
                        PlanUpdate update = (PlanUpdate) value;
                        BravoLioPlanFragment fragment = (BravoLioPlanFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        if (update instanceof PlanUpdate.Pending) {
                            FuelAmountBinding binding = fragment.getBinding();
                            ViewExtensionsKt.hide(binding.planTitleView);
                            ViewExtensionsKt.hide(binding.planCardView);
                            ViewExtensionsKt.hide(binding.planInfoView);
                            ViewExtensionsKt.hide(binding.planDividerView);
                            ViewExtensionsKt.hide(binding.cancelPlanButton);
                            ViewExtensionsKt.show(binding.loadingView);
                            ViewExtensionsKt.hide(binding.errorView);
                        } else if (update instanceof PlanUpdate.Cleared) {
                            FuelAmountBinding binding = fragment.getBinding();
                            ViewExtensionsKt.hide(binding.planTitleView);
                            ViewExtensionsKt.hide(binding.planCardView);
                            ViewExtensionsKt.hide(binding.planInfoView);
                            ViewExtensionsKt.hide(binding.planDividerView);
                            ViewExtensionsKt.hide(binding.cancelPlanButton);
                            ViewExtensionsKt.hide(binding.loadingView);
                            ViewExtensionsKt.show(binding.errorView);
                        } else if (update instanceof PlanUpdate.SuccessWithPlan) {
                            PlanViewData plan = ((PlanUpdate.SuccessWithPlan) update).plan;
                            FuelAmountBinding binding = fragment.getBinding();
                            // Only the first entry of placeSignatureInfoResourceList is read. A
                            // null list, an empty list or a null first entry skips text building,
                            // so label keeps its starting value and the exemption text ends up
                            // GONE.
                            ArrayList placeSignatureInfo = plan.placeSignatureInfoResourceList;
                            if (placeSignatureInfo != null) {
                                PlateSignatureInfoResource info = (PlateSignatureInfoResource) CollectionsKt.firstOrNull(placeSignatureInfo);
                                if (info != null) {
                                    LocalDateTime endDate = info.endDate;
                                    LocalDateTime time;
                                    if (endDate != null) {
                                        // timeText is the two-digit day of the month for the day
                                        // after endDate. An endDate on the last day of a month
                                        // therefore gives 01.
                                        time = endDate.plusDays(1L);
                                    } else {
                                        time = null;
                                    }
                                    String timeText = time != null ? DateFormatter.formatWithPattern(time, "dd") : null;
                                    ((BravoLioPlanViewModel) fragment.viewModelLazy.getValue()).interactor.getClass();
                                    String exemptionEnd = plan.exemptionEndDate;
                                    Boolean isAfter;
                                    // exemptionEndDate is parsed as dd/MM/yyyy in GMT with the
                                    // default locale, then compared with the current instant. Text
                                    // that does not match the pattern makes parse throw
                                    // ParseException, which leaves invoke through rethrow.
                                    if (exemptionEnd != null) {
                                        Locale locale = Locale.getDefault();
                                        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
                                        format.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date date = format.parse(exemptionEnd);
                                        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
                                        isAfter = date.after(new Date());
                                    } else {
                                        isAfter = null;
                                    }
                                    // isAfterNow is true only when a date was parsed and it lies
                                    // strictly after now. A null exemptionEndDate counts as false.
                                    boolean isAfterNow = Intrinsics.areEqual(isAfter, Boolean.TRUE);
                                    // One of two string resources is chosen by isAfterNow. Both
                                    // get the same three arguments in the same order: the start
                                    // date, the end date and a third value that depends on the
                                    // case.
                                    int messageRes = isAfterNow ? 2132017977 : 2132017978;
                                    LocalDateTime startDate = info.startDate;
                                    String startText = startDate != null ? DateFormatter.formatWithPattern(startDate, "dd/MM/yyyy") : null;
                                    String endText = endDate != null ? DateFormatter.formatWithPattern(endDate, "dd/MM/yyyy") : null;
                                    // Third argument: while the exemption is still running, it is
                                    // the full dd/MM/yyyy date one day after endDate. Otherwise it
                                    // is only the two-digit day from timeText. A null endDate
                                    // leaves it null in both cases.
                                    if (isAfterNow) {
                                        LocalDateTime time1;
                                        if (endDate != null) {
                                            time1 = endDate.plusDays(1L);
                                        } else {
                                            time1 = null;
                                        }
                                        if (time1 != null) {
                                            resultOrNull = DateFormatter.formatWithPattern(time1, "dd/MM/yyyy");
                                        }
                                    } else {
                                        resultOrNull = timeText;
                                    }
                                    // getString fills the chosen template. resultOrNull is then
                                    // overwritten with the message so the test below can tell that
                                    // a message was built.
                                    resultText = fragment.getString(messageRes, startText, endText, resultOrNull);
                                    resultOrNull = resultText;
                                }
                            }
                            // label takes the message only when one was built. Otherwise it keeps
                            // its zero-length starting value.
                            if (resultOrNull != null) {
                                label = resultText;
                            }
                            // cancelPlanButton is not shown with the other plan views. Its
                            // visibility is decided below from cancelPlanAvailable alone.
                            ViewExtensionsKt.show(binding.planTitleView);
                            ViewExtensionsKt.show(binding.planCardView);
                            ViewExtensionsKt.show(binding.planInfoView);
                            ViewExtensionsKt.show(binding.planDividerView);
                            ViewExtensionsKt.hide(binding.loadingView);
                            ViewExtensionsKt.hide(binding.errorView);
                            TextView textView = binding.exemptionTextView;
                            textView.setText(label);
                            // The exemption text is VISIBLE only when label holds at least one
                            // non-whitespace character. A label of spaces alone is GONE.
                            textView.setVisibility(!StringsKt.isBlank(label) ? 0 : 8);
                            binding.cancelPlanButton.setVisibility(plan.cancelPlanAvailable ? 0 : 8);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 7: runs FragmentInjector on OrderCheckinFragment first, then dismisses the
                // food bottom sheet. If injection throws, the sheet stays open.
                case 7:
                    {
                        FoodBottomSheet sheet = (FoodBottomSheet) value;
                        OrderCheckinFragment fragment = (OrderCheckinFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(sheet, "it");
                        FragmentInjector.from(fragment).inject(fragment);
                        sheet.dismiss();
                        return Unit.INSTANCE;
                    }
                // Kind 8: the sheet is dismissed, then is_car_deleted is set to TRUE in the
                // SavedStateHandle of the previous back-stack entry, where the screen below can
                // read it, and finally the fragment navigates back.
                case 8:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        GarageDeleteCarFragment fragment = (GarageDeleteCarFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        dialog.dismissAllowingStateLoss();
                        Boolean trueValue = Boolean.TRUE;
                        // With no previous entry, or no handle on it, the flag is not written, but
                        // navigateBack still runs.
                        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                        if (entry != null) {
                            SavedStateHandle handle = entry.getSavedStateHandle();
                            if (handle != null) {
                                handle.set("is_car_deleted", trueValue);
                            }
                        }
                        fragment.navigateBack();
                        return Unit.INSTANCE;
                    }
                // Kind 9: renders a PaymentState on AldavoPaymentProcessingFragment. Refreshing
                // restores the default status. Each other listed subtype updates views, shows an
                // error, navigates or opens the wallet dialog. A subtype that is not listed is
                // ignored.
                case 9:
                    {
                        PaymentState state = (PaymentState) value;
                        AldavoPaymentProcessingFragment fragment = (AldavoPaymentProcessingFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        if (state instanceof PaymentState.Refreshing) {
                            fragment.showDefaultStatus();
                        } else {
                            boolean isSuccessProcessing = state instanceof PaymentState.SuccessProcessingPayment;
                            // themeHelper supplies the Context for every drawable and color lookup
                            // in the branches below.
                            AldavoPaymentDeps deps = fragment.themeHelper;
                            if (isSuccessProcessing) {
                                PaymentState.SuccessProcessingPayment success = (PaymentState.SuccessProcessingPayment) state;
                                DetailCardBinding binding = fragment.viewBinding;
                                // viewBinding must be set before any state that touches views
                                // arrives. Otherwise UninitializedPropertyAccessException is
                                // thrown, and the same check repeats in the Dismissed and
                                // SuccessFetchingCreditCard branches.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                ViewExtensionsKt.show(binding.statusContainer);
                                ImageView secondImageView = binding.secondImageView;
                                ViewExtensionsKt.show(secondImageView);
                                boolean isBarcodeEmitted = success.isBarcodeEmitted;
                                ImageView iconView = binding.iconView;
                                View dividerView = binding.dividerView;
                                TextView secondTextView = binding.secondTextView;
                                TextView titleView = binding.titleView;
                                // A success has three looks. When the barcode was emitted, the
                                // second image and the icon are swapped and the title and action
                                // button are hidden. When analysis is pending, the second image is
                                // hidden and the title is shown with its own text. When neither
                                // holds, only the status container and second image shown above
                                // change.
                                if (isBarcodeEmitted) {
                                    secondImageView.setImageDrawable(ContextCompat.getDrawable(deps.getContext(), 2131231302));
                                    secondTextView.setText(fragment.getString(2132020601));
                                    ColorStateList list = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(deps.getContext(), 2130968983));
                                    Intrinsics.checkNotNullExpressionValue(list, "valueOf(...)");
                                    dividerView.setBackgroundTintList(list);
                                    ViewExtensionsKt.hide(titleView);
                                    ViewExtensionsKt.hide(binding.actionButton);
                                    iconView.setImageDrawable(ContextCompat.getDrawable(deps.getContext(), 2131231991));
                                } else if (success.analysisPending) {
                                    ViewExtensionsKt.hide(secondImageView);
                                    secondTextView.setText(fragment.getString(2132020596));
                                    titleView.setText(fragment.getString(2132020595));
                                    ColorStateList list = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(deps.getContext(), 2130968920));
                                    Intrinsics.checkNotNullExpressionValue(list, "valueOf(...)");
                                    dividerView.setBackgroundTintList(list);
                                    ViewExtensionsKt.show(titleView);
                                    Drawable drawable = ContextCompat.getDrawable(deps.getContext(), 2131231996);
                                    if (drawable != null) {
                                        // setAlpha takes 0 to 255, so 14 draws the icon at about 5
                                        // percent opacity.
                                        drawable.setAlpha(14);
                                    } else {
                                        drawable = null;
                                    }
                                    iconView.setImageDrawable(drawable);
                                }
                                // These detail changes apply to every success, whichever look was
                                // chosen: actions and cancel go away, the receipt shows, both end
                                // drawables and the action icon are cleared, and the card action
                                // view loses its click listener.
                                AldavoDetailBinding details = binding.includedBinding;
                                ViewExtensionsKt.hide(details.actionsView);
                                ViewExtensionsKt.show(details.receiptView);
                                ViewExtensionsKt.hide(details.cancelView);
                                details.summaryItem.setEndDrawable2(null);
                                details.detailItem.setEndDrawable2(null);
                                CardActionItemView card = details.cardActionView;
                                card.setActionIcon12(null);
                                card.setOnClickListener(null);
                            } else if (state instanceof PaymentState.ErrorProcessingPayment) {
                                fragment.showError(state);
                            } else if (state instanceof PaymentState.ErrorProcessingPaymentNoConnection) {
                                fragment.showError(state);
                            } else if (state instanceof PaymentState.Dismissed) {
                                DetailCardBinding binding = fragment.viewBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                CardActionItemView card = binding.includedBinding.cardActionView;
                                card.setCreditCardBrand(CreditCardBrand.UNKNOWN);
                                card.setDescription(fragment.getString(2132020498));
                                ColorStateList list = ColorStateList.valueOf(deps.getContext().getColor(2131100102));
                                Intrinsics.checkNotNullExpressionValue(list, "valueOf(...)");
                                card.setDescriptionTextColor(list);
                            } else if (state instanceof PaymentState.ShoppingCartViewingRequired) {
                                ((PaymentState.ShoppingCartViewingRequired) state).getClass();
                                // The cart is reached with both action arguments null.
                                AldavoPaymentProcessingToCartAction action = new AldavoPaymentProcessingToCartAction(null, null);
                                NavHostFragment.findNavController(fragment).navigate(action);
                            } else if (state instanceof PaymentState.SuccessFetchingCreditCard) {
                                PaymentState.SuccessFetchingCreditCard fetched = (PaymentState.SuccessFetchingCreditCard) state;
                                DetailCardBinding binding = fragment.viewBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                                CardActionItemView card = binding.includedBinding.cardActionView;
                                card.setCreditCardBrand(fetched.card.brand);
                                card.setDescription(fragment.getString(2132020497, fetched.card.lastFourDigits));
                                ColorStateList list = ColorStateList.valueOf(deps.getContext().getColor(2131100884));
                                Intrinsics.checkNotNullExpressionValue(list, "valueOf(...)");
                                card.setDescriptionTextColor(list);
                                // When forcePaymentStart is set in the navigation arguments, a
                                // fetched card immediately triggers refresh on the processing view
                                // model, which can produce further states.
                                if (((AldavoPaymentProcessingArgs) fragment.navArgsLazy.getValue()).forcePaymentStart) {
                                    fragment.getProcessingViewModel().refresh();
                                }
                            } else if (state instanceof PaymentState.SuccessUpdatingCreditCard) {
                                // Both this branch and the next navigate to the same processing
                                // destination with the checkout. The first flag is false after a
                                // card update and true when dispatch is required, and the second
                                // flag is true in both.
                                PaymentCheckoutView checkout = ((PaymentState.SuccessUpdatingCreditCard) state).checkout;
                                AldavoPaymentProcessingSelf self = new AldavoPaymentProcessingSelf(checkout, false, true);
                                NavHostFragment.findNavController(fragment).navigate(self);
                            } else if (state instanceof PaymentState.PaymentDispatchRequired) {
                                PaymentCheckoutView checkout = ((PaymentState.PaymentDispatchRequired) state).checkout;
                                AldavoPaymentProcessingSelf self = new AldavoPaymentProcessingSelf(checkout, true, true);
                                NavHostFragment.findNavController(fragment).navigate(self);
                            } else if (state instanceof PaymentState.CreditCardRegistrationRequired) {
                                // The wallet dialog gets ObjectSupplier kind 7 and the state's
                                // asCreditCardAddition flag, passed through without change.
                                boolean asCreditCardAddition = ((PaymentState.CreditCardRegistrationRequired) state).asCreditCardAddition;
                                ObjectSupplier supplier = new ObjectSupplier(7);
                                fragment.walletFlowManager.showWalletDialog(supplier, asCreditCardAddition);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 10: hands the selected page index to the food cart view model's tab
                // controller. A null value fails the Integer unboxing.
                case 10:
                    {
                        int intValue = (Integer) value;
                        FoodCartFragment fragment = (FoodCartFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getViewModel().tabController.onPageSelected(intValue);
                        return Unit.INSTANCE;
                    }
                // Kind 11: target is a no-argument function. The button data only has to be
                // non-null and is otherwise ignored, then the function is called.
                case 11:
                    {
                        EntryData.ButtonData button = (EntryData.ButtonData) value;
                        Function0 onNavigateToLorlaTiaClick = (Function0) receiver;
                        Intrinsics.checkNotNullParameter(onNavigateToLorlaTiaClick, "$onNavigateToLorlaTiaClick");
                        Intrinsics.checkNotNullParameter(button, "it");
                        onNavigateToLorlaTiaClick.invoke();
                        return Unit.INSTANCE;
                    }
                // Kind 12: dismisses the sheet, then sends the logout broadcast from the
                // fragment's context.
                case 12:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                        Fragment fragment = (ProfileEditAccountFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        dialog.dismiss();
                        int flags = LogoutReceiver.defaultFlags;
                        // requireContext runs after the dismissal, so a detached fragment throws
                        // here with the sheet already closed and no broadcast sent.
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(context, false, null, 6);
                        return Unit.INSTANCE;
                    }
                // Kind 13: dismisses the sheet and pops this fragment's own NavController. When
                // that controller has nothing to pop, it falls back to the parent NavController if
                // one is found.
                case 13:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        SubscribeFragment fragment = (SubscribeFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        dialog.dismiss();
                        // popBackStack returns false when nothing was popped, and only that case
                        // triggers the parent fallback. A null parent controller ends the branch
                        // without navigating.
                        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                            NavController controller = FragmentUtils.findParentNavController(fragment);
                            if (controller != null) {
                                controller.popBackStack();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 14: renders ViewState on CarSuggestionFragment. Initial shows progress and
                // Loaded shows content. Failed opens the restaurant menu, and Empty and Loading
                // both show the warning dialog.
                case 14:
                    {
                        ViewState state = (ViewState) value;
                        CarSuggestionFragment fragment = (CarSuggestionFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        if (state instanceof ViewState.Initial) {
                            CarSuggestionBinding binding = fragment.getBinding();
                            binding.progressView.setVisibility(0);
                            binding.contentView.setVisibility(8);
                        } else {
                            if (state instanceof ViewState.Loaded) {
                                ((ViewState.Loaded) state).getClass();
                                CarSuggestionBinding binding = fragment.getBinding();
                                binding.progressView.setVisibility(8);
                                binding.contentView.setVisibility(0);
                                return Unit.INSTANCE;
                            }
                            if (state instanceof ViewState.Failed) {
                                // Failed builds a navigator and reads two arguments. A missing
                                // bundle or missing restaurantId gives a zero-length id, and a
                                // missing restaurant text falls back to label in the same way.
                                RestaurantNavigator navigator = CampaignTracker.createNavigator(fragment);
                                BaseBundle arguments = fragment.getArguments();
                                String restaurantId;
                                if (arguments != null) {
                                    restaurantId = arguments.getString("restaurantId");
                                } else {
                                    restaurantId = null;
                                }
                                if (restaurantId == null) {
                                    restaurantId = "";
                                }
                                BaseBundle arguments1 = fragment.getArguments();
                                if (arguments1 != null) {
                                    resultText = arguments1.getString("restaurant");
                                    // resultOrNull mirrors resultText, so the test below picks the
                                    // bundle text only when the bundle held one.
                                    resultOrNull = resultText;
                                }
                                navigator.openMenuSection(restaurantId, resultOrNull != null ? resultText : label);
                            } else if (state instanceof ViewState.Empty) {
                                fragment.showWarningDialog();
                            } else {
                                // Any ViewState subtype besides the five handled throws
                                // NoWhenBranchMatchedException.
                                if (!(state instanceof ViewState.Loading)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                fragment.showWarningDialog();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 15: passes an AuthResult to the repository's state channel through offer.
                // Both the repository and the result must be non-null.
                case 15:
                    {
                        AuthResult result = (AuthResult) value;
                        AuthRepository repository = (AuthRepository) receiver;
                        Intrinsics.checkNotNullParameter(repository, "this$0");
                        Intrinsics.checkNotNullParameter(result, "it");
                        boolean failed = !repository.getStateChannel().offer(result);
                        return Unit.INSTANCE;
                    }
                // Kind 16: pops the mobile RegisterCpfFragment's back stack with the same parent
                // fallback as kind 13. It does not dismiss the sheet itself.
                case 16:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment fragment = (com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                            NavController controller = FragmentUtils.findParentNavController(fragment);
                            if (controller != null) {
                                controller.popBackStack();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 17: copies the checked state onto the observer toggle when one is set. A
                // null value fails the unboxing before the toggle is even looked at.
                case 17:
                    {
                        boolean checked = (Boolean) value;
                        BravoLioHomeFragment home = (BravoLioHomeFragment) receiver;
                        Intrinsics.checkNotNullParameter(home, "this$0");
                        BooleanToggle toggle = home.observer;
                        if (toggle != null) {
                            toggle.setChecked(checked);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 18: renders TagAvailableState on TagAvailableFragment. Loading shows header
                // and progress, and Initial shows only the intro. Empty shows the header and the
                // list filled with its items, and Failed hides intro and header and shows a
                // warning chosen by error type.
                case 18:
                    {
                        TagAvailableState state = (TagAvailableState) value;
                        TagAvailableFragment fragment = (TagAvailableFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(state, "it");
                        if (state instanceof TagAvailableState.Loading) {
                            TagAvailableBinding binding = fragment.getBinding();
                            binding.introView.setVisibility(8);
                            binding.listContainer.setVisibility(8);
                            binding.headerView.setVisibility(0);
                            binding.progressView.setVisibility(0);
                            Unit unit = Unit.INSTANCE;
                        } else if (state instanceof TagAvailableState.Initial) {
                            TagAvailableBinding binding = fragment.getBinding();
                            binding.introView.setVisibility(0);
                            binding.headerView.setVisibility(8);
                            binding.listContainer.setVisibility(8);
                            binding.progressView.setVisibility(8);
                            Unit unit = Unit.INSTANCE;
                        } else if (state instanceof TagAvailableState.Empty) {
                            TagAvailableState.Empty empty = (TagAvailableState.Empty) state;
                            TagAvailableBinding binding = fragment.getBinding();
                            binding.introView.setVisibility(8);
                            binding.headerView.setVisibility(0);
                            binding.listContainer.setVisibility(0);
                            RecyclerView.Adapter recyclerAdapter = binding.tagList.getAdapter();
                            // Items are submitted only when the tag list currently holds an
                            // ItemListAdapter. Any other adapter, or none, skips the update
                            // without an error.
                            if (recyclerAdapter instanceof ItemListAdapter) {
                                adapter = (ItemListAdapter) recyclerAdapter;
                                resultOrNull = adapter;
                            }
                            if (resultOrNull != null) {
                                adapter.submitList(empty.items);
                                Unit unit = Unit.INSTANCE;
                            }
                        } else {
                            if (!(state instanceof TagAvailableState.Failed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            TagAvailableState.Failed failed = (TagAvailableState.Failed) state;
                            TagAvailableBinding binding = fragment.getBinding();
                            binding.introView.setVisibility(8);
                            binding.headerView.setVisibility(8);
                            // Only GENERIC and CONNECTION are handled. Any other errorType throws
                            // NoWhenBranchMatchedException after intro and header were already
                            // hidden.
                            switch (failed.errorType) {
                                case GENERIC:
                                    {
                                        // GENERIC builds a red warning with its own title, message
                                        // and icon. The primary button runs CallbackDispatcher
                                        // kind 24 and the secondary runs FragmentLambda kind 16,
                                        // both bound to this fragment.
                                        CartWarning.Builder builder = new CartWarning.Builder();
                                        String title = fragment.getString(2132018249);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        builder.title = title;
                                        String message = fragment.getString(2132018246);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        builder.message = message;
                                        builder.iconRes = 2131231307;
                                        builder.setBarColor(CartWarning.BarColor.RED);
                                        CartWarning warning = builder.build();
                                        String primaryText = fragment.getString(2132018248);
                                        Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                                        warning.setPrimaryAction(primaryText, new CallbackDispatcher(24, fragment));
                                        String secondaryText = fragment.getString(2132018247);
                                        Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                                        FragmentLambda secondary = new FragmentLambda(16, fragment);
                                        // The secondary label and action are assigned as fields on
                                        // the built warning, while the primary goes through
                                        // setPrimaryAction.
                                        warning.secondaryButtonText = secondaryText;
                                        warning.secondaryAction = secondary;
                                        // The warning is shown through the parent fragment manager
                                        // without a tag.
                                        warning.show(fragment.getParentFragmentManager(), (String) null);
                                        break;
                                    }
                                case CONNECTION:
                                    {
                                        // CONNECTION builds a yellow warning. Its primary action
                                        // is FragmentCallbackDispatcher kind 21 and its secondary
                                        // is ScreenCallback kind 19.
                                        CartWarning.Builder builder = new CartWarning.Builder();
                                        String title = fragment.getString(2132018244);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        builder.title = title;
                                        String message = fragment.getString(2132018241);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        builder.message = message;
                                        builder.iconRes = 2131231287;
                                        builder.setBarColor(CartWarning.BarColor.YELLOW);
                                        CartWarning warning = builder.build();
                                        String primaryText = fragment.getString(2132018243);
                                        Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                                        warning.setPrimaryAction(primaryText, new FragmentCallbackDispatcher(21, fragment));
                                        String secondaryText = fragment.getString(2132018242);
                                        Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                                        ScreenCallback secondary = new ScreenCallback(19, fragment);
                                        warning.secondaryButtonText = secondaryText;
                                        warning.secondaryAction = secondary;
                                        warning.show(fragment.getParentFragmentManager(), (String) null);
                                        break;
                                    }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 19: handles WalletHistoryDetailViewModel events. DismissEvent and
                // NotificationSuccessEvent post a notification, GenericErrorEvent shows a warning,
                // and any other subtype throws NoWhenBranchMatchedException.
                case 19:
                    {
                        WalletHistoryDetailViewModel.UiEvent event = (WalletHistoryDetailViewModel.UiEvent) value;
                        WalletHistoryDetailFragment fragment = (WalletHistoryDetailFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // checkNotNull rejects a null event before the type tests run.
                        Intrinsics.checkNotNull(event);
                        if (event instanceof WalletHistoryDetailViewModel.UiEvent.DismissEvent) {
                            CartNotifier notifier = fragment.notificationService;
                            // An unset notificationService throws
                            // UninitializedPropertyAccessException before any text is loaded. The
                            // success branch repeats the same check.
                            if (notifier == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                                throw null;
                            }
                            String title = fragment.getString(2132020382);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String message = fragment.getString(2132020381);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // A tap on the notification opens the device's main email app.
                            // makeMainSelectorActivity pairs the MAIN action with the APP_EMAIL
                            // category as its selector.
                            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                                    "android.intent.category.APP_EMAIL");
                            // Both notification branches use request code 0 with equal intents, so
                            // the system treats them as the same PendingIntent. pendingIntentFlags
                            // decides how an existing one is reused.
                            PendingIntent activity = PendingIntent.getActivity(fragment.requireContext(), 0, intent,
                                    PendingIntentUtilsKt.pendingIntentFlags());
                            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                            notifier.showNotification(new MobileNotificationParams(title, message, 2131231396, activity), null);
                        } else if (event instanceof WalletHistoryDetailViewModel.UiEvent.NotificationSuccessEvent) {
                            WalletHistoryDetailViewModel.UiEvent.NotificationSuccessEvent success = (WalletHistoryDetailViewModel.UiEvent.NotificationSuccessEvent) event;
                            CartNotifier notifier = fragment.notificationService;
                            if (notifier == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                                throw null;
                            }
                            String title = fragment.getString(2132020384);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            // The success message is formatted with success.result.value as its
                            // only argument.
                            String message = fragment.getString(2132020383, success.result.value);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                                    "android.intent.category.APP_EMAIL");
                            PendingIntent activity = PendingIntent.getActivity(fragment.requireContext(), 0, intent,
                                    PendingIntentUtilsKt.pendingIntentFlags());
                            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                            notifier.showNotification(new MobileNotificationParams(title, message, 2131231396, activity), null);
                        } else {
                            if (!(event instanceof WalletHistoryDetailViewModel.UiEvent.GenericErrorEvent)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            WalletHistoryDetailViewModel.UiEvent.GenericErrorEvent error = (WalletHistoryDetailViewModel.UiEvent.GenericErrorEvent) event;
                            CartWarning.Builder builder = new CartWarning.Builder();
                            String title = fragment.getString(2132020389);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            builder.title = title;
                            String message = fragment.getString(2132020388);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            builder.message = message;
                            // The error's protocol number becomes the warning's detail line. A
                            // null number fails the newProtocol check before the warning is built.
                            String protocol = error.errorProtocol.getNumber();
                            Intrinsics.checkNotNullParameter(protocol, "newProtocol");
                            builder.detail = protocol;
                            builder.setBarColor(CartWarning.BarColor.YELLOW);
                            builder.iconRes = 2131231287;
                            CartWarning warning = builder.build();
                            String primaryText = fragment.getString(2132017337);
                            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                            // The primary button runs ScreenCallback kind 21 and the secondary
                            // runs CallbackDispatcher kind 25, both bound to this fragment.
                            warning.setPrimaryAction(primaryText, new ScreenCallback(21, fragment));
                            String secondaryText = fragment.getString(2132018408);
                            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                            CallbackDispatcher secondary = new CallbackDispatcher(25, fragment);
                            warning.secondaryButtonText = secondaryText;
                            warning.secondaryAction = secondary;
                            // Unlike the kind 18 warnings, this one goes through the activity's
                            // support fragment manager, so requireActivity throws if the fragment
                            // is detached.
                            warning.show(fragment.requireActivity().getSupportFragmentManager(), (String) null);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 20: opens chat on TalneVoUnderstandingFragment with the User it receives.
                // An unset chatLauncher throws UninitializedPropertyAccessException reported under
                // the name cartChat.
                case 20:
                    {
                        User user = (User) value;
                        TalneVoUnderstandingFragment fragment = (TalneVoUnderstandingFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(user, "it");
                        ChatLauncher chatLauncher = fragment.chatLauncher;
                        if (chatLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                            throw null;
                        }
                        CartChatExtensionKt.openChat(fragment, chatLauncher, user);
                        return Unit.INSTANCE;
                    }
                // Kind 21: pops back to a fixed destination while keeping that destination,
                // because inclusive is false, then dismisses the sheet.
                case 21:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        CouponInfoFragment fragment = (CouponInfoFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        // If that destination is not on the back stack, popBackStack returns false
                        // and pops nothing. The sheet is dismissed either way.
                        NavHostFragment.findNavController(fragment).popBackStack(2131362121, false);
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                // Kind 22: turns a QR reading into the view model's ReadQrState. A Success whose
                // code validates as VALID becomes Reading with that code. An INVALID code, or any
                // non-success result, resets the state to Idle.
                case 22:
                    {
                        QrResult readingState = (QrResult) value;
                        TagCameraFragment fragment = (TagCameraFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(readingState, "readingState");
                        TagCameraViewModel model = (TagCameraViewModel) fragment.viewModel.getValue();
                        boolean isSuccess = readingState instanceof QrResult.Success;
                        MutableLiveData liveState = model.mutableState;
                        if (isSuccess) {
                            QrResult.Success success = (QrResult.Success) readingState;
                            TagNumberInteractor interactor = model.interactor;
                            String qrCode = success.qrCode;
                            TagNumberValidationState validation = interactor.validateTagNumber(qrCode);
                            // A validation result other than VALID or INVALID throws
                            // NoWhenBranchMatchedException, and the live state is left unchanged.
                            switch (validation) {
                                case VALID:
                                    // LiveData.setValue throws IllegalStateException off the main
                                    // thread, so this branch must be invoked there.
                                    liveState.setValue(new ReadQrState.Reading(qrCode));
                                    break;
                                case INVALID:
                                    liveState.setValue(ReadQrState.Idle.INSTANCE);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            liveState.setValue(ReadQrState.Idle.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 23: moves CreditCardFragment to its number step first, then dismisses the
                // sheet.
                case 23:
                    {
                        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                        CreditCardFragment fragment = (CreditCardFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        fragment.showNumberStep();
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                // Every kind outside 0 to 23 lands here. target must be an
                // AldavoCarRegistrationFragment and value a CarRegistrationAction.
                default:
                    {
                        CarRegistrationAction action = (CarRegistrationAction) value;
                        AldavoCarRegistrationFragment fragment = (AldavoCarRegistrationFragment) receiver;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // Finish only shows the progress bar. Cancel, Continue and Retry hide it
                        // and show one shared dialog. Skip hides it and asks for confirmation.
                        // Close hides it and shows a green warning. BackUpdateData hands back the
                        // nickname and pops. Any other subtype throws
                        // NoWhenBranchMatchedException.
                        if (action instanceof CarRegistrationAction.Finish) {
                            ViewExtensionsKt.show((LegalContentLoadingProgressBar) fragment.getBinding().progressBar);
                        } else if (!(action instanceof CarRegistrationAction.Cancel) && !(action instanceof CarRegistrationAction.Continue)
                                && !(action instanceof CarRegistrationAction.Retry)) {
                            if (action instanceof CarRegistrationAction.Skip) {
                                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) fragment.getBinding().progressBar);
                                // The confirmation uses ScopedProvider kind 16, bound to this
                                // fragment, as its action.
                                CartWarningDialogs.showConfirmWarningDefaults(fragment, new ScopedProvider(16, fragment), null, 6);
                            } else if (action instanceof CarRegistrationAction.Close) {
                                ViewExtensionsKt.hide((LegalContentLoadingProgressBar) fragment.getBinding().progressBar);
                                // Close builds a green warning with its own title, message and
                                // icon. Only a primary action is set, ConnectivityLambda kind 2,
                                // so there is no secondary button.
                                CartWarning.Builder builder = new CartWarning.Builder();
                                String title = fragment.getString(2132020482);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                builder.title = title;
                                String message = fragment.getString(2132020481);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                builder.message = message;
                                builder.iconRes = 2131231302;
                                builder.setBarColor(CartWarning.BarColor.GREEN);
                                CartWarning warning = builder.build();
                                String primaryText = fragment.getString(2132020480);
                                Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                                warning.setPrimaryAction(primaryText, new ConnectivityLambda(2, fragment));
                                warning.show(fragment.getParentFragmentManager(), (String) null);
                            } else {
                                if (!(action instanceof CarRegistrationAction.BackUpdateData)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                CarRegistrationAction.BackUpdateData backUpdate = (CarRegistrationAction.BackUpdateData) action;
                                // The nickname is stored under car.nickname in the previous
                                // entry's SavedStateHandle only when such an entry exists. The pop
                                // below happens either way.
                                NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                                if (entry != null) {
                                    savedState = entry.getSavedStateHandle();
                                    resultOrNull = savedState;
                                }
                                // resultOrNull holds the same handle as savedState here, so the
                                // test guards the set call against a missing entry.
                                if (resultOrNull != null) {
                                    savedState.set("car.nickname", backUpdate.carRegistration.nickname);
                                }
                                NavHostFragment.findNavController(fragment).popBackStack();
                            }
                        } else {
                            ViewExtensionsKt.hide((LegalContentLoadingProgressBar) fragment.getBinding().progressBar);
                            // Cancel, Continue and Retry share one dialog built from
                            // FragmentCallback kind 10 and androidx.activity.d_2 kind 24 on this
                            // fragment, with a final zero-length text argument.
                            DialogExtensionsKt.showDialog(new FragmentCallback(fragment, 10), new androidx.activity.d_2(24, fragment), fragment, "");
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow throws the same throwable unchanged. Writing throw in front tells Java this
            // path ends, so no return is needed after the catch.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time because generics are erased, so the original
        // throwable leaves as it is without being wrapped.
        throw (T) thrown;
    }
}
