/*
 * Routes many unrelated UI callbacks through one Kotlin Function1: the constructor fixes a kind
 * and a target, and invoke switches on kind, casts target and its argument to the types that
 * branch expects, then drives that fragment, adapter or view binding. Arguments are dismissed
 * bottom sheets, emitted UI states or events, adapter positions, a Uri, a Drawable or a cluster
 * manager. The instance holds no state besides the two final fields, and branches never call one
 * another. Each completed branch returns Unit.INSTANCE, so callers can use an instance as a (T) ->
 * Unit lambda. Pairing kind with a target or argument of the wrong type fails only at the cast
 * inside invoke.
 */
package app.ui.callbacks2;

import com.zaldetra.cart.toll.databinding.BravolioFailCardPaymentFragmentBinding;
import ui.binding2.ContainerSwitchBinding;
import ui.binding2.DordaRelDetailsFragmentBinding;

import app.garage.view.CallbackBridge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.callbacks.DeferredProvider;
import app.ui.callbacks.own.DispatchClickListener;
import app.navigation.FragmentNavigation;
import androidx.navigation.ActionOnlyNavDirections;
import app.car.CarNavigator;
import app.ui.ViewExtensionsKt;
import com.zaldetra.cart.velmetro.shell.databinding.FragmentAlcoholResultBinding;
import app.ui.binding3.CarInfoCardBinding;
import ui.binding3.FragmentArticleDetailBinding;
import app.ui.binding3.LegalScreenBinding;
import app.ui.binding3.AldavoScrollBinding;
import ui.binding3.FragmentWalletHistoryDetailBinding;
import app.util2.UtilsKt;
import app.di.modules.own.CommonUtils2;
import app.ui2.ThemeResolverKt;
import app.legal.theme.LegalTheme;
import app.aldavo.installments.InstallmentsAdapter;
import app.aldavo.installments.InstallmentClickListener;
import app.alert.CarAlertDisplayer;
import app.cart.mappings.own.FragmentActionCallback;
import app.fragment.LazyFragmentValue;
import app.providers2.own.FactoryDispatcher;
import providers.own.FragmentArgumentProvider;
import events.ScopedProvider;
import app.payment.ui.own.FragmentSupplier;
import app.wallet.history.HistoryDetailView;
import app.garage.state.GarageState;
import app.garage.view.CarListAdapter;
import com.google.maps.android.clustering.ClusterManager;
import app.creditcard.state.CreditCardState;
import app.coupon.info.CouponToSubscriptionAction;
import app.order.adapter.OrderItemsAdapter;
import app.payment3.PaymentEvent;
import payment.state.PaymentState;
import app.analytics4.AnalyticsService;
import app.home.navigation.FromHomeToFoodNavGraph;
import address.UiEventHandler;
import cart.payment.creditcard.CreditCard2;
import loyalty.args.LoyaltyDealersAction;
import ordering.OrderingView;
import payment.cart.ui.AmountCartItemAdapter;
import payment.cart.ui.CartItemListener;
import profile.account.ui.ProfileAccountFormData;
import dordarel.DordaRelPresentation;

import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.CalculatorState;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.FuelTypeState;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.auth.LogoutReceiver;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView;
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.mobile.ui.ordering.mobile.OrderingFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.ExternalId;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.ResendReceiptClickListener;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

// Shared callback whose behaviour is selected by kind; target is the object the callback acts on.
public final class FragmentCallbackDispatcher implements Function1 {
    /**
     * Selects the branch run by invoke. Values 0 through 28 each have their own case. Any other
     * int, including negatives, falls to the default branch, which expects a
     * BravoLioFailCardPaymentFragment target and a CreditCardState argument.
     */
    public final int kind;
    /**
     * Owner the chosen branch acts on. Its runtime type must match the cast in the branch for
     * kind, or invoke throws ClassCastException before doing any UI work. Being final, one
     * dispatcher is bound to one owner for its whole life.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched kind and target only shows up when
     * invoke is first called.
     */
    public FragmentCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts p0 according to kind. On every path that does not throw, the result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each case reads target and p0 only through its own casts. Adding a new kind means adding
        // a case here before the default, or the default branch will attempt its CreditCardState
        // casts.
        switch (this.kind) {
            case 0:
                // The cast and null check on the sheet are the only use of p0. The sheet is
                // neither dismissed nor read here, and the fragment's confirmation hook does the
                // rest.
                BottomSheetDialogFragment editCarSheet = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(editCarSheet, "it");
                ((AldavoEditCarInfoFragment) this.target).onBottomSheetConfirmed();
                return Unit.INSTANCE;
            case 1:
                // Same shape as kind 0, but the confirmation is routed to
                // AldavoRegisterCarFragment instead of the edit screen.
                BottomSheetDialogFragment registerCarSheet = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(registerCarSheet, "it");
                ((AldavoRegisterCarFragment) this.target).onBottomSheetConfirmed();
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p0;
                // The provider is cast before the null check on the sheet. A wrong target type
                // therefore fails before a null sheet would be reported.
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                // Dismissal is requested before the deferred work runs, so that work starts with
                // the sheet already on its way out.
                bottomSheet.dismiss();
                deferredProvider.invoke();
                return Unit.INSTANCE;
            case 3:
                // FuelTypeState handling. setLoading(false) comes first so the loading indicator
                // is cleared whichever of the three outcomes follows.
                FuelTypeState state = (FuelTypeState) p0;
                FuelAmountCarFragment fuelAmountCarFragment = (FuelAmountCarFragment) this.target;
                Intrinsics.checkNotNullParameter(state, "state");
                fuelAmountCarFragment.setLoading(false);
                if (state instanceof FuelTypeState.Success) {
                    // The reserve id is required: a missing "reserve_id_key" argument makes the
                    // following checkNotNull throw. A missing station name is tolerated and
                    // becomes "".
                    String string4 = fuelAmountCarFragment.requireArguments().getString("reserve_id_key");
                    Intrinsics.checkNotNull(string4);
                    String string5 = fuelAmountCarFragment.requireArguments().getString("fuel_station_name_key");
                    // Bundles the arguments, the fragment's baseItem and hose lazy values, the
                    // success price as a double and the view model's fuel preferences into the
                    // SupplyArguments passed to the next screen.
                    SupplyArguments arguments = new SupplyArguments(string4, (BaseItem) fuelAmountCarFragment.baseItem.getValue(), string5 == null ? "" : string5, ((FuelTypeState.Success) state).price.doubleValue(), (Hose) fuelAmountCarFragment.hose.getValue(), fuelAmountCarFragment.getViewModel().fuelPreferences);
                    VelmetroNavigator requireShellNavigator = CommonUtils2.requireShellNavigator(fuelAmountCarFragment);
                    SupplyCarFragment.Companion.getClass();
                    // Opens SupplyCarFragment through the shell navigator taken from the fragment.
                    // CommonUtils2.requireShellNavigator supplies that navigator.
                    VelmetroNavigator.VelmetroNavigatorDefaults.openScreen(requireShellNavigator, SupplyCarFragment.Companion.create(arguments), null, 6);
                } else if (state instanceof FuelTypeState.Failure) {
                    String message = ((FuelTypeState.Failure) state).errorMessage;
                    // A null or blank error message is replaced by a fallback string resource. For
                    // example, errorMessage "   " makes isBlank true, so the dialog shows the
                    // fallback text instead of spaces.
                    if (message == null || StringsKt.isBlank(message)) {
                        message = fuelAmountCarFragment.getString(2132018946);
                    }
                    // The fallback from getString is still null-checked, so message is non-null
                    // when it reaches showConfirmDialog.
                    Intrinsics.checkNotNull(message);
                    String string6 = fuelAmountCarFragment.getString(2132018949);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    fuelAmountCarFragment.showConfirmDialog(string6, message);
                } else {
                    // Only Success, Failure and Idle are expected. Any other FuelTypeState subtype
                    // throws NoWhenBranchMatchedException rather than being ignored.
                    if (!(state instanceof FuelTypeState.Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // For Idle, the dialog uses the same title resource as the failure path but a
                    // fixed body string, not a server message.
                    String string7 = fuelAmountCarFragment.getString(2132018949);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    String string8 = fuelAmountCarFragment.getString(2132019519);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    fuelAmountCarFragment.showConfirmDialog(string7, string8);
                }
                return Unit.INSTANCE;
            case 4:
                BottomSheetDialogFragment cpfSheet = (BottomSheetDialogFragment) p0;
                // Target is the RegisterCpfFragment imported at the top. Kind 20 uses a different
                // class of the same simple name, so the two kinds are not interchangeable.
                Fragment registerCpfFragment = (RegisterCpfFragment) this.target;
                Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
                Intrinsics.checkNotNullParameter(cpfSheet, "it");
                // The sheet is dismissed before the logout broadcast. requireContext throws
                // IllegalStateException if the fragment is no longer attached, and in that case no
                // broadcast is sent.
                cpfSheet.dismiss();
                Context context = registerCpfFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(context, false, null, 6);
                return Unit.INSTANCE;
            case 5:
                Drawable drawable = (Drawable) p0;
                // The drawable is only null-checked and is never set on a view. Its arrival alone
                // triggers showing the banner.
                CarInfoCardBinding carInfoCardBinding = (CarInfoCardBinding) this.target;
                Intrinsics.checkNotNullParameter(carInfoCardBinding, "$this_with");
                Intrinsics.checkNotNullParameter(drawable, "it");
                View carImageBanner = carInfoCardBinding.carImageBanner;
                Intrinsics.checkNotNullExpressionValue(carImageBanner, "carImageBanner");
                // Visibility 0 is View.VISIBLE. This branch only ever shows the banner and never
                // hides it.
                carImageBanner.setVisibility(0);
                return Unit.INSTANCE;
            case 6:
                Uri uri = (Uri) p0;
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                // A null Uri is silently ignored. Only a non-null link is handed to the
                // dashboard's deep-link dispatch.
                if (uri != null) {
                    dashboardFragment.dispatchDeepLink(uri);
                }
                return Unit.INSTANCE;
            case 7:
                BottomSheetDialogFragment addressDialog = (BottomSheetDialogFragment) p0;
                BravoLioAddressFragment bravoLioAddressFragment = (BravoLioAddressFragment) this.target;
                Intrinsics.checkNotNullParameter(bravoLioAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(addressDialog, "dialog");
                // The address is saved while the dialog is still showing, and dismissal follows.
                // If saveAddress throws, the dialog stays open.
                bravoLioAddressFragment.saveAddress();
                addressDialog.dismiss();
                return Unit.INSTANCE;
            case 8:
                Boolean showProgressValue = (Boolean) p0;
                ArticleDetailFragment articleDetailFragment = (ArticleDetailFragment) this.target;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(showProgressValue);
                boolean showProgress = showProgressValue.booleanValue();
                FragmentArticleDetailBinding binding = articleDetailFragment.getBinding();
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Progress and content are toggled opposite each other. With true, the progress
                // bar is 0 (VISIBLE) and the list is 8 (GONE). With false, the values are swapped,
                // since true ^ showProgress is simply the negation.
                progressBar.setVisibility(showProgress ? 0 : 8);
                View contentRecyclerView = binding.contentRecyclerView;
                Intrinsics.checkNotNullExpressionValue(contentRecyclerView, "contentRecyclerView");
                contentRecyclerView.setVisibility(true ^ showProgress ? 0 : 8);
                return Unit.INSTANCE;
            case 9:
                // Unboxes the position, so a null Integer throws NullPointerException before the
                // adapter is touched.
                int installmentPosition = ((Integer) p0).intValue();
                InstallmentsAdapter installmentsAdapter = (InstallmentsAdapter) this.target;
                InstallmentClickListener installmentClickListener = installmentsAdapter.listener;
                // With no listener the click is dropped, and getItem is not called, so a bad
                // position goes unnoticed when nobody listens.
                if (installmentClickListener != null) {
                    Object item = installmentsAdapter.getItem(installmentPosition);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    installmentClickListener.onInstallmentClicked((InstallmentView) item);
                }
                return Unit.INSTANCE;
            case 10:
                BottomSheetDialogFragment dealersDialog = (BottomSheetDialogFragment) p0;
                LoyaltyDealersFragment loyaltyDealersFragment = (LoyaltyDealersFragment) this.target;
                Intrinsics.checkNotNullParameter(dealersDialog, "dialog");
                // Dismisses the sheet first, then navigates with a LoyaltyDealersAction built from
                // 0 through the fragment's NavController.
                dealersDialog.dismiss();
                LoyaltyDealersAction loyaltyDealersAction = new LoyaltyDealersAction(0);
                FragmentKt.findNavController(loyaltyDealersFragment).navigate(loyaltyDealersAction);
                return Unit.INSTANCE;
            case 11:
                // Only EthanolState and GasolineState change the screen. Any other
                // CalculatorState, or null, falls through both instanceof tests and leaves the
                // views as they were.
                CalculatorState calculatorState = (CalculatorState) p0;
                AlcoholResultFragment alcoholResultFragment = (AlcoholResultFragment) this.target;
                FragmentAlcoholResultBinding binding2 = alcoholResultFragment.getBinding();
                if (calculatorState instanceof CalculatorState.EthanolState) {
                    binding2.gasolineTitle.setText(alcoholResultFragment.getString(2132017282));
                    CalculatorState.EthanolState ethanolState = (CalculatorState.EthanolState) calculatorState;
                    // The two ints passed to buildHighlightedMessage are handed on as-is. This
                    // branch passes 21 for both, and the gasoline branch uses 0/0 and 33/49 with
                    // other string resources.
                    SpannableString ethanolMessage = alcoholResultFragment.buildHighlightedMessage(2132017283, 21, 21, ethanolState.messageValue);
                    binding2.calculatorMessage.setText(ethanolMessage);
                    TextView ethanolTotalEconomy = binding2.ethanolTotalEconomy;
                    // The ethanol branch shows the economy text with the total formatted by
                    // UtilsKt.formatNumber. It does not set checkRelationMessage, so that view
                    // keeps whatever text it last had.
                    ethanolTotalEconomy.setVisibility(0);
                    ethanolTotalEconomy.setText(alcoholResultFragment.getString(2132017281, UtilsKt.formatNumber(ethanolState.ethanolTotalEconomy, 2, true)));
                    alcoholResultFragment.updateRelation(ethanolState.relation);
                } else if (calculatorState instanceof CalculatorState.GasolineState) {
                    CalculatorState.GasolineState gasolineState = (CalculatorState.GasolineState) calculatorState;
                    binding2.gasolineTitle.setText(alcoholResultFragment.buildHighlightedMessage(2132017284, 0, 0, gasolineState.messageValue));
                    // The gasoline branch hides the economy text (8 is View.GONE), puts a
                    // highlighted message into the title and sets checkRelationMessage. Both
                    // branches end by passing their relation value to updateRelation.
                    binding2.ethanolTotalEconomy.setVisibility(8);
                    SpannableString gasolineMessage = alcoholResultFragment.buildHighlightedMessage(2132017287, 33, 49, gasolineState.messageValue);
                    binding2.calculatorMessage.setText(gasolineMessage);
                    binding2.checkRelationMessage.setText(alcoholResultFragment.getString(2132017285));
                    alcoholResultFragment.updateRelation(gasolineState.relation);
                }
                return Unit.INSTANCE;
            case 12:
                // Drives the payment-processing screen from PaymentState. Refreshing and the two
                // SuccessProcessingPayment variants rebuild the toolbar, logo, divider, title,
                // icon and scroll actions in place. Both error states defer to setupViews. Any
                // other state changes nothing.
                PaymentState paymentState = (PaymentState) p0;
                CarAldavoPaymentProcessingFragment carAldavoPaymentProcessingFragment = (CarAldavoPaymentProcessingFragment) this.target;
                Intrinsics.checkNotNullParameter(carAldavoPaymentProcessingFragment, "this$0");
                boolean refreshing = paymentState instanceof PaymentState.Refreshing;
                // The theme is read once up front and supplies the context for drawables and theme
                // colors in every branch below.
                LegalTheme theme = carAldavoPaymentProcessingFragment.theme;
                if (refreshing) {
                    LegalScreenBinding legalScreenBinding = carAldavoPaymentProcessingFragment.viewBinding;
                    // viewBinding is a lateinit-style field. Reaching this before it is set throws
                    // UninitializedPropertyAccessException instead of a NullPointerException.
                    if (legalScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    LegalToolbar toolbar = legalScreenBinding.toolbar;
                    ViewExtensionsKt.show(toolbar);
                    toolbar.setText(carAldavoPaymentProcessingFragment.getString(2132017662));
                    theme.getClass();
                    // ColorDrawable(0) has color 0, which is fully transparent ARGB. Together with
                    // the null click listener, the navigation slot takes up its space but shows
                    // and does nothing.
                    toolbar.setNavigationIcon(new ColorDrawable(0));
                    toolbar.setNavigationOnClickListener(null);
                    toolbar.setDrawableStart(null);
                    // The refreshing branch only invalidates the logo and neither shows nor hides
                    // it, so the logo keeps the visibility and listener from the previous state.
                    legalScreenBinding.logoView.invalidate();
                    legalScreenBinding.dividerView.setBackgroundTintList(theme.getDefaultTint());
                    ViewExtensionsKt.hide(legalScreenBinding.titleView);
                    legalScreenBinding.iconView.setImageDrawable(ContextCompat.getDrawable(theme.getContext(), 2131230962));
                    AldavoScrollBinding aldavoScrollBinding = legalScreenBinding.scrollBinding;
                    View confirmButton = aldavoScrollBinding.confirmButton;
                    // All three non-error layouts hide the confirm button, drop its listener, and
                    // clear the third action's end icon and listener, so no stale action can be
                    // tapped while processing.
                    ViewExtensionsKt.hide(confirmButton);
                    confirmButton.setOnClickListener(null);
                    ThreeColsDoubleLineActionView thirdActionView = aldavoScrollBinding.thirdActionView;
                    thirdActionView.setEndIcon(null);
                    thirdActionView.setOnClickListener(null);
                } else if (paymentState instanceof PaymentState.SuccessProcessingPayment) {
                    // A successful payment splits on analysisPending. The pending layout shows the
                    // title and one themed divider color, and the settled layout hides the title,
                    // adds a toolbar start drawable and uses a different divider color and icon.
                    if (((PaymentState.SuccessProcessingPayment) paymentState).analysisPending) {
                        LegalScreenBinding legalScreenBinding2 = carAldavoPaymentProcessingFragment.viewBinding;
                        if (legalScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        LegalToolbar toolbar2 = legalScreenBinding2.toolbar;
                        ViewExtensionsKt.show(toolbar2);
                        toolbar2.setText(carAldavoPaymentProcessingFragment.getString(2132020596));
                        theme.getClass();
                        toolbar2.setNavigationIcon(new ColorDrawable(0));
                        toolbar2.setNavigationOnClickListener(null);
                        toolbar2.setDrawableStart(null);
                        View logoView = legalScreenBinding2.logoView;
                        ViewExtensionsKt.show(logoView);
                        // In the pending state, a logo tap is routed through a
                        // DispatchClickListener of kind 14 bound to the same fragment.
                        logoView.setOnClickListener(new DispatchClickListener(14, carAldavoPaymentProcessingFragment));
                        ColorStateList valueOf = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(theme.getContext(), 2130968920));
                        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                        legalScreenBinding2.dividerView.setBackgroundTintList(valueOf);
                        TextView titleView = legalScreenBinding2.titleView;
                        ViewExtensionsKt.show(titleView);
                        titleView.setText(carAldavoPaymentProcessingFragment.getString(2132017660));
                        legalScreenBinding2.iconView.setImageDrawable(ContextCompat.getDrawable(theme.getContext(), 2131230962));
                        AldavoScrollBinding aldavoScrollBinding2 = legalScreenBinding2.scrollBinding;
                        View confirmButton2 = aldavoScrollBinding2.confirmButton;
                        ViewExtensionsKt.hide(confirmButton2);
                        confirmButton2.setOnClickListener(null);
                        ThreeColsDoubleLineActionView thirdActionView2 = aldavoScrollBinding2.thirdActionView;
                        thirdActionView2.setEndIcon(null);
                        thirdActionView2.setOnClickListener(null);
                    } else {
                        LegalScreenBinding legalScreenBinding3 = carAldavoPaymentProcessingFragment.viewBinding;
                        if (legalScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        LegalToolbar toolbar3 = legalScreenBinding3.toolbar;
                        ViewExtensionsKt.show(toolbar3);
                        toolbar3.setText(carAldavoPaymentProcessingFragment.getString(2132017663));
                        theme.getClass();
                        toolbar3.setNavigationIcon(new ColorDrawable(0));
                        toolbar3.setNavigationOnClickListener(null);
                        toolbar3.setDrawableStart(ContextCompat.getDrawable(theme.getContext(), 2131231302));
                        View logoView2 = legalScreenBinding3.logoView;
                        ViewExtensionsKt.show(logoView2);
                        // In the settled state, the logo gets a SecondaryButtonAction of kind 10
                        // instead of the pending state's listener.
                        logoView2.setOnClickListener(new SecondaryButtonAction(10, carAldavoPaymentProcessingFragment));
                        ColorStateList valueOf2 = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(theme.getContext(), 2130968983));
                        Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
                        legalScreenBinding3.dividerView.setBackgroundTintList(valueOf2);
                        ViewExtensionsKt.hide(legalScreenBinding3.titleView);
                        legalScreenBinding3.iconView.setImageDrawable(ContextCompat.getDrawable(theme.getContext(), 2131230960));
                        AldavoScrollBinding aldavoScrollBinding3 = legalScreenBinding3.scrollBinding;
                        View confirmButton3 = aldavoScrollBinding3.confirmButton;
                        ViewExtensionsKt.hide(confirmButton3);
                        confirmButton3.setOnClickListener(null);
                        ThreeColsDoubleLineActionView thirdActionView3 = aldavoScrollBinding3.thirdActionView;
                        thirdActionView3.setEndIcon(null);
                        thirdActionView3.setOnClickListener(null);
                    }
                } else if (paymentState instanceof PaymentState.ErrorProcessingPayment) {
                    // Both error states rebuild the screen through setupViews and do not use the
                    // manual reconfiguration above.
                    carAldavoPaymentProcessingFragment.setupViews();
                } else if (paymentState instanceof PaymentState.ErrorProcessingPaymentNoConnection) {
                    carAldavoPaymentProcessingFragment.setupViews();
                }
                return Unit.INSTANCE;
            case 13:
                int cartItemPosition = ((Integer) p0).intValue();
                AmountCartItemAdapter amountCartItemAdapter = (AmountCartItemAdapter) this.target;
                // Unlike kind 9, the item is fetched and cast before the listener check, so an
                // invalid position fails even when no listener is set.
                Object cartItem = amountCartItemAdapter.getItem(cartItemPosition);
                Intrinsics.checkNotNullExpressionValue(cartItem, "getItem(...)");
                ShoppingCartItemView shoppingCartItemView = (ShoppingCartItemView) cartItem;
                CartItemListener cartItemListener = amountCartItemAdapter.listener;
                if (cartItemListener != null) {
                    cartItemListener.onItemSelected(shoppingCartItemView);
                }
                return Unit.INSTANCE;
            case 14:
                BottomSheetDialogFragment pelvizoSheet = (BottomSheetDialogFragment) p0;
                PelvizoRegisterCarFragment pelvizoRegisterCarFragment = (PelvizoRegisterCarFragment) this.target;
                Intrinsics.checkNotNullParameter(pelvizoRegisterCarFragment, "this$0");
                Intrinsics.checkNotNullParameter(pelvizoSheet, "it");
                // The sheet is dismissed before the registration is confirmed on the fragment.
                pelvizoSheet.dismiss();
                pelvizoRegisterCarFragment.confirmRegistration();
                return Unit.INSTANCE;
            case 15:
                OrderingView orderingView = (OrderingView) p0;
                OrderingFragment orderingFragment = (OrderingFragment) this.target;
                Intrinsics.checkNotNullParameter(orderingView, "order");
                Uri orderingUri = Uri.parse("cart://food/checkinFragment?checkinId=" + orderingView.orderingId + "&storeId=" + orderingView.storeId);
                Intrinsics.checkNotNullExpressionValue(orderingUri, "parse(...)");
                FromHomeToFoodNavGraph toFood = new FromHomeToFoodNavGraph(orderingUri);
                FragmentKt.findNavController(orderingFragment).navigate(toFood);
                return Unit.INSTANCE;
            case 16:
                // The Unit event carries no data and is never null-checked. Only the fragment is
                // checked before the fixed action id is navigated.
                Unit contactsEvent = (Unit) p0;
                ProfileAccountContactsDataFragment profileAccountContactsDataFragment = (ProfileAccountContactsDataFragment) this.target;
                Intrinsics.checkNotNullParameter(profileAccountContactsDataFragment, "this$0");
                ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(2131363104);
                FragmentKt.findNavController(profileAccountContactsDataFragment).navigate(navigationAction);
                return Unit.INSTANCE;
            case 17:
                BottomSheetDialogFragment editAccountSheet = (BottomSheetDialogFragment) p0;
                ProfileEditAccountFragment profileEditAccountFragment = (ProfileEditAccountFragment) this.target;
                Intrinsics.checkNotNullParameter(editAccountSheet, "it");
                // The sheet is dismissed and the email error cleared on every path, before either
                // saving or reporting that saving is unavailable.
                editAccountSheet.dismiss();
                profileEditAccountFragment.getBinding().editAccountEmailLayout.setError(null);
                if (profileEditAccountFragment.getSaveDataAvailable()) {
                    // formData is read again after the first null check, and only the second,
                    // checked result is saved. A null form means nothing is sent to the view
                    // model.
                    if (profileEditAccountFragment.getFormData() != null) {
                        ProfileAccountFormData formData = profileEditAccountFragment.getFormData();
                        if (formData != null) {
                            profileEditAccountFragment.getViewModel().saveAccountData(formData);
                        }
                    }
                } else {
                    // When saving is not available, the fragment is told so with false, and
                    // getFormData is never consulted.
                    profileEditAccountFragment.onSaveDataAvailableChanged(false);
                }
                return Unit.INSTANCE;
            case 18:
                BottomSheetDialogFragment newVehicleSheet = (BottomSheetDialogFragment) p0;
                RegisterNewVehicleFragment registerNewVehicleFragment = (RegisterNewVehicleFragment) this.target;
                Intrinsics.checkNotNullParameter(registerNewVehicleFragment, "this$0");
                Intrinsics.checkNotNullParameter(newVehicleSheet, "it");
                // Dismisses the sheet, then asks the fragment to navigate back.
                newVehicleSheet.dismiss();
                registerNewVehicleFragment.navigateBack();
                return Unit.INSTANCE;
            case 19:
                CarAldavoDebitPendingFragment carAldavoDebitPendingFragment = (CarAldavoDebitPendingFragment) this.target;
                // p0 is only null-checked and never cast, so any non-null value triggers the car
                // navigator's goBack.
                Intrinsics.checkNotNullParameter(p0, "it");
                FragmentNavigation.carNavigator(carAldavoDebitPendingFragment).goBack();
                return Unit.INSTANCE;
            case 20:
                BottomSheetDialogFragment mobileCpfSheet = (BottomSheetDialogFragment) p0;
                // Fully qualified because this RegisterCpfFragment is a different class from the
                // one cast in kind 4. It dismisses the sheet, then navigates with a fixed action
                // id.
                com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment mobileRegisterCpfFragment = (com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment) this.target;
                Intrinsics.checkNotNullParameter(mobileRegisterCpfFragment, "this$0");
                Intrinsics.checkNotNullParameter(mobileCpfSheet, "it");
                mobileCpfSheet.dismiss();
                ActionOnlyNavDirections registerAction = new ActionOnlyNavDirections(2131363115);
                FragmentKt.findNavController(mobileRegisterCpfFragment).navigate(registerAction);
                return Unit.INSTANCE;
            case 21:
                BottomSheetDialogFragment tagSheet = (BottomSheetDialogFragment) p0;
                TagAvailableFragment tagAvailableFragment = (TagAvailableFragment) this.target;
                Intrinsics.checkNotNullParameter(tagAvailableFragment, "this$0");
                Intrinsics.checkNotNullParameter(tagSheet, "bottomSheet");
                // The tag is confirmed on the view model before the sheet is dismissed.
                // dismissAllowingStateLoss lets the dismissal proceed even after the host has
                // saved its instance state.
                tagAvailableFragment.getViewModel().confirmTag();
                tagSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 22:
                WalletHistoryDetailFragment walletHistoryDetailFragment = (WalletHistoryDetailFragment) this.target;
                // Null-checked before the cast, so a null value fails with a NullPointerException
                // rather than flowing into the binding.
                Intrinsics.checkNotNull(p0);
                HistoryDetailView historyDetailView = (HistoryDetailView) p0;
                FragmentWalletHistoryDetailBinding binding3 = walletHistoryDetailFragment.getBinding();
                binding3.dateText.setText(historyDetailView.date);
                binding3.titleText.setText(historyDetailView.title);
                binding3.totalText.setText(historyDetailView.total);
                // The last four digits are inserted into a string resource through getString's
                // format arguments, so the surrounding text comes from the resource.
                binding3.cardDigitsText.setText(walletHistoryDetailFragment.getString(2132020379, historyDetailView.lastFourDigits));
                binding3.paymentBrandImage.setImageResource(historyDetailView.paymentBrandResId);
                String partnerImageUrl = historyDetailView.partnerImageUrl;
                boolean partnerImageBlank = StringsKt.isBlank(partnerImageUrl);
                ImageView merchantImage = binding3.merchantImage;
                int merchantBrandResId = historyDetailView.merchantBrandResId;
                // A non-blank partner URL is loaded with the merchant brand resource as its
                // fallback. A blank one, for example "", skips loading and shows that brand
                // resource directly.
                if (!partnerImageBlank) {
                    ViewExtensionsKt.loadImage(merchantImage, partnerImageUrl, merchantBrandResId, null);
                } else {
                    merchantImage.setImageResource(merchantBrandResId);
                }
                ListAdapter historyAdapter = walletHistoryDetailFragment.historyProductDetailAdapter;
                // The product adapter must be assigned before this runs, otherwise
                // UninitializedPropertyAccessException is thrown.
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyProductDetailAdapter");
                    throw null;
                }
                historyAdapter.submitList(historyDetailView.items);
                FragmentWalletHistoryDetailBinding binding4 = walletHistoryDetailFragment.getBinding();
                ExternalId externalId = historyDetailView.externalId;
                // The resend-receipt view is shown and wired only when externalId is present. This
                // branch never hides it, so visibility from an earlier call with an id is kept.
                if (externalId != null) {
                    View resendReceipt = binding4.resendReceipt;
                    resendReceipt.setVisibility(0);
                    resendReceipt.setOnClickListener(new ResendReceiptClickListener(walletHistoryDetailFragment, externalId));
                }
                return Unit.INSTANCE;
            case 23:
                Boolean loading = (Boolean) p0;
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                // A null Boolean throws before showLoading is reached.
                Intrinsics.checkNotNull(loading);
                paymentFragment.showLoading(loading.booleanValue());
                return Unit.INSTANCE;
            case 24:
                BottomSheetDialogFragment couponSheet = (BottomSheetDialogFragment) p0;
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponSheet, "it");
                // getValue on the lazy forces the view model to be created if it does not exist
                // yet. The analytics event is then logged with an empty parameter list before the
                // sheet is dismissed.
                CouponInfoViewModel couponInfoViewModel = (CouponInfoViewModel) couponInfoFragment.viewModelLazy.getValue();
                FirebaseEvents cource = FirebaseEvents.BENEFITS_SELECTED_SUBSCRIBE;
                EmptyList id = EmptyList.INSTANCE;
                couponInfoViewModel.logService.logFirebase(cource, id);
                couponSheet.dismiss();
                NavController navController = FragmentKt.findNavController(couponInfoFragment);
                // The next screen receives the subscription taken from this fragment's navigation
                // arguments.
                CouponToSubscriptionAction couponToSubscriptionAction = new CouponToSubscriptionAction(couponInfoFragment.getNavArgs().subscription);
                navController.navigate(couponToSubscriptionAction);
                return Unit.INSTANCE;
            case 25:
                ((OrderItemsAdapter) this.target).onDecrease.invoke((Integer) p0);
                return Unit.INSTANCE;
            case 26:
                // Handles seven PaymentEvent subtypes. Any other subtype throws
                // NoWhenBranchMatchedException.
                PaymentEvent paymentEvent = (PaymentEvent) p0;
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                // Dismissed and DefaultCreditCard are mirror images: one hides the confirmation
                // layout, shows the add-payment prompt and disables continue, and the other
                // reverses all three and fills in the card digits and brand image.
                if (paymentEvent instanceof PaymentEvent.Dismissed) {
                    DordaRelDetailsFragmentBinding dordaRelDetailsFragmentBinding = dordaRelDetailsFragment.getBinding();
                    ViewExtensionsKt.hide(dordaRelDetailsFragmentBinding.paymentConfirmLayout);
                    ViewExtensionsKt.show(dordaRelDetailsFragmentBinding.addPaymentTextView);
                    dordaRelDetailsFragmentBinding.continueButton.setEnabled(false);
                } else if (paymentEvent instanceof PaymentEvent.DefaultCreditCard) {
                    PaymentEvent.DefaultCreditCard defaultCreditCard = (PaymentEvent.DefaultCreditCard) paymentEvent;
                    DordaRelDetailsFragmentBinding dordaRelDetailsFragmentBinding2 = dordaRelDetailsFragment.getBinding();
                    ViewExtensionsKt.show(dordaRelDetailsFragmentBinding2.paymentConfirmLayout);
                    ViewExtensionsKt.hide(dordaRelDetailsFragmentBinding2.addPaymentTextView);
                    dordaRelDetailsFragmentBinding2.continueButton.setEnabled(true);
                    dordaRelDetailsFragmentBinding2.cardNumberText.setText(dordaRelDetailsFragment.getString(2132018119, defaultCreditCard.lastDigits));
                    dordaRelDetailsFragmentBinding2.cardBrandImage.setImageResource(defaultCreditCard.brand);
                } else if (paymentEvent instanceof PaymentEvent.ScreenOpened) {
                    DordaRelPresentation dataPresentation = ((PaymentEvent.ScreenOpened) paymentEvent).dataPresentation;
                    DordaRelDetailsFragmentBinding screenBinding = dordaRelDetailsFragment.getBinding();
                    // On opening, the arrow is hidden and two text views are found by id inside
                    // the included layouts. Each findViewById result is cast and used without a
                    // null check.
                    ViewExtensionsKt.hide(screenBinding.arrowView);
                    ((TextView) screenBinding.paymentLayout.findViewById(2131364441)).setText(dataPresentation.description);
                    ((TextView) screenBinding.descriptionNameLayout.findViewById(2131361991)).setText(dataPresentation.name);
                } else if (paymentEvent instanceof PaymentEvent.ClickOnBuy) {
                    PaymentEvent.ClickOnBuy event = (PaymentEvent.ClickOnBuy) paymentEvent;
                    double totalAmount = event.totalAmount;
                    String merchantName = dordaRelDetailsFragment.getString(2132019387);
                    Intrinsics.checkNotNullExpressionValue(merchantName, "getString(...)");
                    String merchantType = dordaRelDetailsFragment.getString(2132019392);
                    Intrinsics.checkNotNullExpressionValue(merchantType, "getString(...)");
                    List lookupCartItems = CollectionsKt.listOf(dordaRelDetailsFragment.getString(2132020223));
                    CreditCard2 creditCard = event.creditCard;
                    String paymentMethod;
                    // Without a credit card, the payment method is "" and the brand is "". With a
                    // card that has no brand, only the brand is "". For example, a card whose
                    // brand enum constant is X yields cardBrand "X" via name().
                    if (creditCard != null) {
                        paymentMethod = dordaRelDetailsFragment.getString(2132019658);
                    } else {
                        paymentMethod = "";
                    }
                    Intrinsics.checkNotNull(paymentMethod);
                    CreditCardBrand brand;
                    String brandName;
                    if (creditCard != null && (brand = creditCard.brand) != null) {
                        brandName = brand.name();
                    } else {
                        brandName = null;
                    }
                    String cardBrand = brandName == null ? "" : brandName;
                    String eventPlacement = dordaRelDetailsFragment.getString(2132019417);
                    Intrinsics.checkNotNullExpressionValue(eventPlacement, "getString(...)");
                    String desctription = dordaRelDetailsFragment.getString(2132020221);
                    Intrinsics.checkNotNullExpressionValue(desctription, "getString(...)");
                    // venue and desctription are read from the same string resource, so both hold
                    // the same text whatever order the constructor takes them in.
                    String venue = dordaRelDetailsFragment.getString(2132020221);
                    Intrinsics.checkNotNullExpressionValue(venue, "getString(...)");
                    AnalyticsEvent.ClickOnBuy cource2 = new AnalyticsEvent.ClickOnBuy(merchantName, merchantType, lookupCartItems, totalAmount, paymentMethod, cardBrand, eventPlacement, venue, desctription);
                    AnalyticsService analyticsService = dordaRelDetailsFragment.logService;
                    // logService must be injected before a buy click arrives, or
                    // UninitializedPropertyAccessException is thrown and nothing is tracked.
                    if (analyticsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logService");
                        throw null;
                    }
                    analyticsService.track(cource2);
                } else if (paymentEvent instanceof PaymentEvent.Retried) {
                    ViewExtensionsKt.show(dordaRelDetailsFragment.getBinding().arrowView);
                } else if (paymentEvent instanceof PaymentEvent.Cancelled) {
                    dordaRelDetailsFragment.getBinding();
                    ViewExtensionsKt.hide(dordaRelDetailsFragment.getBinding().arrowView);
                    // On cancel, the arrow is hidden and a red-bar warning is built. Its primary
                    // action is a UiEventHandler of kind 0 bound to this fragment, and it is shown
                    // on the activity's support fragment manager with no tag.
                    CartWarning.Builder builder = new CartWarning.Builder();
                    String title = dordaRelDetailsFragment.getString(2132020250);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    builder.title = title;
                    String warningMessage = dordaRelDetailsFragment.getString(2132018944);
                    Intrinsics.checkNotNullExpressionValue(warningMessage, "getString(...)");
                    builder.message = warningMessage;
                    builder.setBarColor(CartWarning.BarColor.RED);
                    CartWarning build = builder.build();
                    String primaryActionText = dordaRelDetailsFragment.getString(2132018146);
                    Intrinsics.checkNotNullExpressionValue(primaryActionText, "getString(...)");
                    UiEventHandler uiEventHandler = new UiEventHandler(0, dordaRelDetailsFragment);
                    build.setPrimaryAction(primaryActionText, uiEventHandler);
                    build.show(dordaRelDetailsFragment.requireActivity().getSupportFragmentManager(), null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 27:
                // Maps each GarageState to a loading, alert, error, list or navigation change.
                // States not listed below are ignored.
                GarageState garageState = (GarageState) p0;
                CarAldavoGarageFragment carAldavoGarageFragment = (CarAldavoGarageFragment) this.target;
                if (garageState instanceof GarageState.DismissedState) {
                    LegalContentLoadingProgressBar loadingBar = null;
                    // A detached view gives a null getView, and then the loading bar lookup is
                    // skipped. A missing view id leaves the bar null, which is skipped as well.
                    View fragmentView = carAldavoGarageFragment.getView();
                    if (fragmentView != null) {
                        loadingBar = (LegalContentLoadingProgressBar) fragmentView.findViewById(carAldavoGarageFragment.progressBarId);
                    }
                    if (loadingBar != null) {
                        ViewExtensionsKt.show(loadingBar);
                    }
                } else if (garageState instanceof GarageState.ClosedState) {
                    CarNavigator closedNavigator = FragmentNavigation.carNavigator(carAldavoGarageFragment);
                    String closedTitle = carAldavoGarageFragment.getString(2132017654);
                    Intrinsics.checkNotNullExpressionValue(closedTitle, "getString(...)");
                    String closedMessage = carAldavoGarageFragment.getString(2132017652);
                    Intrinsics.checkNotNullExpressionValue(closedMessage, "getString(...)");
                    String closedAction = carAldavoGarageFragment.getString(2132017653);
                    Intrinsics.checkNotNullExpressionValue(closedAction, "getString(...)");
                    // The alert's action goes to a FragmentActionCallback of kind 5 for this
                    // fragment, and the alert type is WARNING.
                    FragmentActionCallback fragmentActionCallback = new FragmentActionCallback(carAldavoGarageFragment, 5);
                    CarAlertDisplayer.Defaults.showDefaultAlert(closedNavigator, closedTitle, closedMessage, closedAction, fragmentActionCallback, CarAlertFragment.Type.WARNING);
                } else if (garageState instanceof GarageState.ErrorFetchingCarsState) {
                    FactoryDispatcher factoryDispatcher = new FactoryDispatcher(15, carAldavoGarageFragment);
                    FragmentArgumentProvider factoryProvider = new FragmentArgumentProvider(8, carAldavoGarageFragment);
                    // Both fetch-error branches hide loading first, then pass two fragment-bound
                    // callbacks to the navigator's error screen.
                    carAldavoGarageFragment.hideLoading();
                    FragmentNavigation.carNavigator(carAldavoGarageFragment).showFetchError(factoryDispatcher, factoryProvider);
                } else if (garageState instanceof GarageState.ErrorFetchingCarsNoConnectivityState) {
                    ScopedProvider scopedProvider = new ScopedProvider(9, carAldavoGarageFragment);
                    FragmentSupplier fragmentSupplier = new FragmentSupplier(carAldavoGarageFragment, 4);
                    carAldavoGarageFragment.hideLoading();
                    FragmentNavigation.carNavigator(carAldavoGarageFragment).showNoConnectionError(scopedProvider, fragmentSupplier);
                } else if (garageState instanceof GarageState.SuccessFetchingCarsState) {
                    GarageState.SuccessFetchingCarsState successState = (GarageState.SuccessFetchingCarsState) garageState;
                    carAldavoGarageFragment.hideLoading();
                    // Each success creates a new CarListAdapter with the current car list and
                    // installs it on the content view. The list is not merged into an earlier
                    // adapter.
                    ListAdapter carListAdapter = new CarListAdapter(new CallbackBridge(carAldavoGarageFragment));
                    carListAdapter.submitList(successState.cars);
                    ContainerSwitchBinding binding5 = carAldavoGarageFragment.viewBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ((PagedListView) binding5.contentView).setAdapter(carListAdapter);
                } else if (garageState instanceof GarageState.RetryState) {
                    carAldavoGarageFragment.hideLoading();
                    CarNavigator retryNavigator = FragmentNavigation.carNavigator(carAldavoGarageFragment);
                    String retryTitle = carAldavoGarageFragment.getString(2132017651);
                    Intrinsics.checkNotNullExpressionValue(retryTitle, "getString(...)");
                    String retryMessage = carAldavoGarageFragment.getString(2132017649);
                    Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(...)");
                    String retryAction = carAldavoGarageFragment.getString(2132017650);
                    Intrinsics.checkNotNullExpressionValue(retryAction, "getString(...)");
                    // The retry alert uses its own three strings and a LazyFragmentValue of kind
                    // 17 as its action, with the WARNING type like the closed alert.
                    LazyFragmentValue lazyFragmentValue = new LazyFragmentValue(17, carAldavoGarageFragment);
                    CarAlertDisplayer.Defaults.showDefaultAlert(retryNavigator, retryTitle, retryMessage, retryAction, lazyFragmentValue, CarAlertFragment.Type.WARNING);
                } else if (garageState instanceof GarageState.CarShowingRequiredState) {
                    FragmentNavigation.carNavigator(carAldavoGarageFragment).showCar(((GarageState.CarShowingRequiredState) garageState).car);
                }
                return Unit.INSTANCE;
            case 28:
                ClusterManager clusterManager = (ClusterManager) p0;
                CarLorlaTiaDetailsFragment carLorlaTiaDetailsFragment = (CarLorlaTiaDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(clusterManager, "it");
                // Location observing starts only while the fragment has a view and is not being
                // removed. getViewLifecycleOwner throws IllegalStateException when there is no
                // view, so this check also guards that call.
                if (carLorlaTiaDetailsFragment.getView() != null && !carLorlaTiaDetailsFragment.isRemoving()) {
                    LorlaTiaDetailsViewModel lorlaTiaDetailsViewModel = carLorlaTiaDetailsFragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = carLorlaTiaDetailsFragment.getViewLifecycleOwner();
                    Observer observer = carLorlaTiaDetailsFragment.locationObserver;
                    lorlaTiaDetailsViewModel.getLocation().observe(viewLifecycleOwner, observer);
                }
                return Unit.INSTANCE;
            default:
                // Reached for every kind outside 0–28. The card-failure screen is updated only for
                // NoCard and CardLoaded, and other states change nothing.
                CreditCardState failState = (CreditCardState) p0;
                BravoLioFailCardPaymentFragment bravoLioFailCardPaymentFragment = (BravoLioFailCardPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(bravoLioFailCardPaymentFragment, "this$0");
                if (failState instanceof CreditCardState.NoCard) {
                    BravolioFailCardPaymentFragmentBinding failCardBinding = bravoLioFailCardPaymentFragment.getBinding();
                    ImageView cardFlagImageView = failCardBinding.cardFlagImageView;
                    Intrinsics.checkNotNullExpressionValue(cardFlagImageView, "cardFlagImageView");
                    // With no card, the brand flag is hidden and the number text shows "---".
                    ViewExtensionsKt.hide(cardFlagImageView);
                    failCardBinding.cardNumberText.setText("---");
                } else if (failState instanceof CreditCardState.CardLoaded) {
                    CreditCardState.CardLoaded cardLoaded = (CreditCardState.CardLoaded) failState;
                    BravolioFailCardPaymentFragmentBinding failCardBinding2 = bravoLioFailCardPaymentFragment.getBinding();
                    // The loaded branch sets the flag image but does not call show on it, so a
                    // flag hidden by an earlier NoCard state stays hidden.
                    failCardBinding2.cardNumberText.setText(bravoLioFailCardPaymentFragment.getString(2132018119, cardLoaded.lastDigits));
                    failCardBinding2.cardFlagImageView.setImageResource(cardLoaded.brandResId);
                }
                return Unit.INSTANCE;
        }
    }
}
