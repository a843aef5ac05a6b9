/*
 * Routes one-argument UI callbacks for many unrelated screens through one Function1
 * implementation. The constructor fixes an integer id and a receiver object. invoke switches on
 * that id, casts the argument and the receiver to the types that case expects, and runs its
 * reaction: dismissing bottom sheets, navigating, updating bindings, or pushing lists into
 * adapters and view models. Each branch that completes returns Unit.INSTANCE. The id and receiver
 * must be paired correctly when the object is built, because a mismatched pair only fails, with a
 * ClassCastException, when invoke runs.
 */
package app.ui.callbacks2;

import ui.binding2.TagsListBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.session2.ChatLauncher;
import app.di.modules.CommonUtils;
import app.di.modules.own.CommonUtils2;
import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;
import app.listeners.TagsAdapter;
import app.order.adapter.OrderItemsAdapter;
import app.payment.state.PaymentState;
import app.payment.ui.ActionPaymentFragmentToFuelPumpCode;
import app.toggle2.BooleanToggle;
import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;
import app.ui.binding3.AldavoPaymentAuthorizationBinding;
import app.ui.binding4.VoucherBinding;
import app.ui.binding4.VoucherCarFragmentBinding;
import app.wallet.fuel.PartnerTypeConfig;
import cart.chat.CartChatExtensionKt;
import com.zaldetra.cart.auth.LogoutReceiver;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant;
import com.zaldetra.cart.velmetro.shell.CarFuelFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.components.CardActionItemView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentCreditCardLoader;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserPhoneDisclaimerFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarSelectionListener;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.utils.FragmentViewBindingDelegate;
import com.zaldetra.cart.utils.FragmentViewBindingDelegate$1$onCreate$1$1;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import extensions.FragmentExtensions;
import formatting.CardFormatter;
import maplist.MapListAdapter;
import nav.args.ToLoyaltyHomeAction;
import payment.navigation.ActionAldavoPaymentToProcessingArgs;
import payment.navigation.ActionAldavoPaymentToShoppingCartArgs;
import tracking.CampaignTracker;
import voucher.adapter.VoucherCarAdapter;
import voucher.domain.VoucherModel;
import voucher.item.VoucherItem;
import voucher.selection.VoucherSelectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;

/**
 * One object stands in for one lambda. The pair (callbackId, target) selects the behaviour and the
 * captured value, so the same class can be handed to any API that takes a Kotlin Function1
 * returning Unit.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own branch, and any other value runs
     * the default branch, which expects an OrderItemsAdapter receiver and an Integer argument.
     */
    public final int callbackId;
    /**
     * The value each branch works on. Most branches cast it to a fragment, activity or view. Cases
     * 6 and 7 treat it as a captured function, and the default branch treats it as an adapter.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. A target of the wrong type for the id is only detected
     * later, when the cast inside invoke throws.
     */
    public CallbackDispatcher(int callbackId, Object target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    /**
     * Reads both fields into locals and dispatches once per call. No state is kept between calls,
     * so repeated invocations with the same argument repeat the same side effects, such as
     * navigation or dialog dismissal.
     */
    @Override
    public final Object invoke(Object argument) {
        int callbackId = this.callbackId;
        Object receiver = this.target;
        // Every case with an id from 0 to 28 ends in return or throw, so control never falls
        // through from one case into the next.
        switch (callbackId) {
            case 0:
                BottomSheetDialogFragment bottomSheetDialog = (BottomSheetDialogFragment) argument;
                AldavoRegisterCarInfoFragment this$0 = (AldavoRegisterCarInfoFragment) receiver;
                // Most branches start with Intrinsics checks that throw at once, naming the
                // parameter, when the receiver or argument is null. This happens before any UI is
                // touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "it");
                // Only moves the flow forward. The bottom sheet passed in is null-checked but is
                // not dismissed in this branch.
                this$0.navigateToNextStep();
                return Unit.INSTANCE;
            case 1:
                Hose hose = (Hose) argument;
                TypeOfFuelFragment this$02 = (TypeOfFuelFragment) receiver;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The Hose argument has no null check, so a null emission fails when hose.name is
                // read, not at the top of the branch.
                this$02.getViewBinding().hoseName.setText(hose.name);
                return Unit.INSTANCE;
            case 2:
                BottomSheetDialogFragment bottomSheetDialog2 = (BottomSheetDialogFragment) argument;
                OnboardingActivity this$03 = (OnboardingActivity) receiver;
                int canceledResultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "it");
                // The sheet is dismissed before the activity finishes. setResult(0) is the
                // platform's cancelled result code, and it has to be set before finish() for the
                // caller to receive it.
                bottomSheetDialog2.dismiss();
                this$03.setResult(0);
                this$03.finish();
                return Unit.INSTANCE;
            case 3:
                BottomSheetDialogFragment bottomSheetDialog3 = (BottomSheetDialogFragment) argument;
                RegisterCpfFragment this$04 = (RegisterCpfFragment) receiver;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "it");
                // Dismissal comes first, and then navigation goes through the CommonUtils2 helper
                // with a PartnerTypeConfig built from a fixed string.
                bottomSheetDialog3.dismiss();
                CommonUtils2.navigateIfDestinationExists(FragmentExtensions.findNavController(this$04), new PartnerTypeConfig("SHELL"));
                return Unit.INSTANCE;
            case 4:
                List list2 = (List) argument;
                TagsListFragment this$05 = (TagsListFragment) receiver;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // A null list from the observed source throws here, so the adapter is never
                // cleared by a null emission.
                Intrinsics.checkNotNull(list2);
                TagsListBinding binding1 = this$05.getBinding();
                RecyclerView.Adapter adapter2 = this$05.getBinding().recyclerView.getAdapter();
                TagsAdapter tagsAdapter = null;
                // If the RecyclerView has no adapter or a different adapter, the instanceof test
                // fails and the whole update is skipped. The swipe-refresh spinner is also left
                // running in that case.
                if (adapter2 instanceof TagsAdapter) {
                    tagsAdapter = (TagsAdapter) adapter2;
                }
                if (tagsAdapter != null) {
                    ArrayList items = tagsAdapter.items;
                    // The adapter's own list is cleared and refilled in place instead of being
                    // replaced. notifyDataSetChanged then redraws every row, because no per-item
                    // diff is computed.
                    items.clear();
                    items.addAll(list2);
                    tagsAdapter.notifyDataSetChanged();
                    binding1.swipeRefresh.setRefreshing(false);
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                // The cast unboxes the Boolean, so a null argument throws a NullPointerException
                // here.
                boolean enabled = (Boolean) argument;
                CarFuelFragment carFuelFragment = (CarFuelFragment) receiver;
                Intrinsics.checkNotNullParameter(carFuelFragment, "this$0");
                BooleanToggle toggle = carFuelFragment.toggle;
                // When the toggle has not been created yet, the value is dropped. It is not stored
                // for later.
                if (toggle != null) {
                    toggle.setChecked(enabled);
                }
                return Unit.INSTANCE;
            case 6:
                BottomSheetDialogFragment cancelDialog = (BottomSheetDialogFragment) argument;
                Function0 onCancelClicked = (Function0) receiver;
                Intrinsics.checkNotNullParameter(onCancelClicked, "$onCancelClicked");
                Intrinsics.checkNotNullParameter(cancelDialog, "it");
                // The captured action runs before the dialog is dismissed, so it executes while
                // the sheet is still showing.
                onCancelClicked.invoke();
                cancelDialog.dismiss();
                return Unit.INSTANCE;
            case 7:
                BottomSheetDialogFragment actionDialog = (BottomSheetDialogFragment) argument;
                Function1 secondButtonAction = (Function1) receiver;
                Intrinsics.checkNotNullParameter(secondButtonAction, "$secondButtonAction");
                Intrinsics.checkNotNullParameter(actionDialog, "dialog");
                // The dialog is handed to the captured action and not dismissed here, so closing
                // it is the action's job.
                secondButtonAction.invoke(actionDialog);
                return Unit.INSTANCE;
            case 8:
                PaymentState it = (PaymentState) argument;
                AldavoPaymentAuthorizationFragment this$06 = (AldavoPaymentAuthorizationFragment) receiver;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Branches on the PaymentState subtype. A state that matches none of these tests
                // does nothing, unlike case 12, which throws for an unknown state.
                if (it instanceof PaymentState.Failed) {
                    AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding = this$06.viewBinding;
                    if (aldavoPaymentAuthorizationBinding != null) {
                        ViewExtensionsKt.show(aldavoPaymentAuthorizationBinding.progressBar);
                    } else {
                        // viewBinding is read again before each use. If it has not been assigned,
                        // throwUninitializedPropertyAccessException throws with the property name,
                        // and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else if (it instanceof PaymentState.Cancelled) {
                    this$06.hideProgressBar();
                } else if (it instanceof PaymentState.Finished) {
                    // Resets the card row to an unselected state: the submit button is disabled,
                    // the brand is set to UNKNOWN, a fixed string resource becomes the
                    // description, and a fixed colour resource is applied.
                    this$06.hideProgressBar();
                    AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding2 = this$06.viewBinding;
                    if (aldavoPaymentAuthorizationBinding2 != null) {
                        aldavoPaymentAuthorizationBinding2.submitButton.setEnabled(false);
                        AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding3 = this$06.viewBinding;
                        if (aldavoPaymentAuthorizationBinding3 != null) {
                            aldavoPaymentAuthorizationBinding3.creditCardLayout.cardActionItem.setCreditCardBrand(CreditCardBrand.UNKNOWN);
                            AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding4 = this$06.viewBinding;
                            if (aldavoPaymentAuthorizationBinding4 != null) {
                                aldavoPaymentAuthorizationBinding4.creditCardLayout.cardActionItem.setDescription(this$06.getString(2132020498));
                                AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding5 = this$06.viewBinding;
                                if (aldavoPaymentAuthorizationBinding5 != null) {
                                    CardActionItemView cardActionItemView = aldavoPaymentAuthorizationBinding5.creditCardLayout.cardActionItem;
                                    Resources resources = this$06.requireContext().getResources();
                                    Resources.Theme theme = this$06.requireContext().getTheme();
                                    ThreadLocal<TypedValue> tempTypedValue = h0.f_2.a;
                                    // The colour is resolved against the fragment's current theme
                                    // through ResourcesCompat, so a theme-dependent colour follows
                                    // the active theme.
                                    cardActionItemView.setDescriptionTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(resources, 2131100102, theme)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else if (it instanceof PaymentState.SuccessFetchingCreditCard) {
                    this$06.hideProgressBar();
                    PaymentState.SuccessFetchingCreditCard successFetchingCreditCard = (PaymentState.SuccessFetchingCreditCard) it;
                    // The brand is looked up from the card's name, and this happens before the
                    // binding is checked. A binding that is not ready therefore throws only after
                    // the lookup.
                    CreditCardBrand creditCardBrand = CreditCardBrand.Companion.fromName(successFetchingCreditCard.payment.creditCard.name);
                    AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding6 = this$06.viewBinding;
                    if (aldavoPaymentAuthorizationBinding6 != null) {
                        PaymentView payment = successFetchingCreditCard.payment;
                        // Submit is enabled only when
                        // AldavoPaymentAuthorizationFragment.canAuthorize accepts the fetched
                        // payment. Receiving a card alone does not make the payment submittable.
                        aldavoPaymentAuthorizationBinding6.submitButton.setEnabled(AldavoPaymentAuthorizationFragment.canAuthorize(payment));
                        AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding7 = this$06.viewBinding;
                        if (aldavoPaymentAuthorizationBinding7 != null) {
                            aldavoPaymentAuthorizationBinding7.creditCardLayout.cardActionItem.setCreditCardBrand(creditCardBrand);
                            AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding8 = this$06.viewBinding;
                            if (aldavoPaymentAuthorizationBinding8 != null) {
                                // The card number goes through CardFormatter.formatCardNumber and
                                // is passed as the format argument of a fixed string resource.
                                aldavoPaymentAuthorizationBinding8.creditCardLayout.cardActionItem.setDescription(this$06.getString(2132020497, CardFormatter.formatCardNumber(payment.creditCard.number)));
                                AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding9 = this$06.viewBinding;
                                if (aldavoPaymentAuthorizationBinding9 != null) {
                                    CardActionItemView cardActionItemView2 = aldavoPaymentAuthorizationBinding9.creditCardLayout.cardActionItem;
                                    Resources resources2 = this$06.requireContext().getResources();
                                    Resources.Theme theme2 = this$06.requireContext().getTheme();
                                    ThreadLocal<TypedValue> tempTypedValue2 = h0.f_2.a;
                                    cardActionItemView2.setDescriptionTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(resources2, 2131100884, theme2)));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else if (it instanceof PaymentState.SuccessStartingPaymentManagement) {
                    PaymentState.SuccessStartingPaymentManagement successStartingPaymentManagement = (PaymentState.SuccessStartingPaymentManagement) it;
                    AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding10 = this$06.viewBinding;
                    if (aldavoPaymentAuthorizationBinding10 != null) {
                        // Submit is enabled the same way as when a card is fetched, then the card
                        // layout is rebound from the payment through
                        // CampaignTracker.bindCreditCard.
                        aldavoPaymentAuthorizationBinding10.submitButton.setEnabled(AldavoPaymentAuthorizationFragment.canAuthorize(successStartingPaymentManagement.payment));
                        AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding11 = this$06.viewBinding;
                        if (aldavoPaymentAuthorizationBinding11 != null) {
                            CampaignTracker.bindCreditCard(aldavoPaymentAuthorizationBinding11.creditCardLayout, successStartingPaymentManagement.payment, true, false, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else if (it instanceof PaymentState.NoShoppingCartItems) {
                    // With no cart items there is nothing to authorise, so this screen is simply
                    // popped from the back stack.
                    FragmentExtensions.findNavController(this$06).popBackStack();
                } else if (it instanceof PaymentState.SuccessFetchingInstallments) {
                    Pair[] pairArr = new Pair[1];
                    // The installments list is null-checked before the sheet is built, so a null
                    // list throws before anything is shown.
                    List<InstallmentView> installments = ((PaymentState.SuccessFetchingInstallments) it).payment.installments;
                    Intrinsics.checkNotNullParameter(installments, "installments");
                    InstallmentListBottomSheet installmentListBottomSheet = new InstallmentListBottomSheet();
                    // bundleOf chooses how to store an array from its element type, so the list is
                    // copied into a typed InstallmentView[] under the "installments" key.
                    Object[] array = installments.toArray(new InstallmentView[0]);
                    pairArr[0] = new Pair("installments", array);
                    installmentListBottomSheet.setArguments(BundleKt.bundleOf(pairArr));
                    // The sheet is shown in the child fragment manager, which ties it to this
                    // fragment's lifecycle, and gets a fixed tag.
                    installmentListBottomSheet.show(this$06.getChildFragmentManager(), "InstallmentListBottomSheet");
                } else if (it instanceof PaymentState.SuccessSelectingInstallment) {
                    AldavoPaymentAuthorizationBinding aldavoPaymentAuthorizationBinding12 = this$06.viewBinding;
                    if (aldavoPaymentAuthorizationBinding12 != null) {
                        // A newly chosen installment only rebinds the card layout. The submit
                        // button's enabled state is left as it was.
                        CampaignTracker.bindCreditCard(aldavoPaymentAuthorizationBinding12.creditCardLayout, ((PaymentState.SuccessSelectingInstallment) it).payment, true, false, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else if (it instanceof PaymentState.SuccessSubmittingPayment) {
                    // The submitted payment is wrapped with the fixed values 2 and 0 and passed
                    // with two false flags to the processing destination.
                    PaymentCheckoutView paymentCheckoutView = new PaymentCheckoutView(((PaymentState.SuccessSubmittingPayment) it).payment, 2, 0);
                    ActionAldavoPaymentToProcessingArgs actionAldavoPaymentToProcessingArgs = new ActionAldavoPaymentToProcessingArgs(paymentCheckoutView, false, false);
                    FragmentExtensions.findNavController(this$06).navigate(actionAldavoPaymentToProcessingArgs);
                } else if (it instanceof PaymentState.SuccessFetchingShoppingCartItems) {
                    // Goes to the shopping cart with the fetched payment and null as the second
                    // argument.
                    ActionAldavoPaymentToShoppingCartArgs actionAldavoPaymentToShoppingCartArgs = new ActionAldavoPaymentToShoppingCartArgs(((PaymentState.SuccessFetchingShoppingCartItems) it).payment, null);
                    FragmentExtensions.findNavController(this$06).navigate(actionAldavoPaymentToShoppingCartArgs);
                } else if (it instanceof PaymentState.CreditCardRegistrationRequired) {
                    boolean asCreditCardAddition = ((PaymentState.CreditCardRegistrationRequired) it).asCreditCardAddition;
                    // Starts the wallet flow with a loader bound to this fragment and the state's
                    // asCreditCardAddition flag, so one call covers both registering a card and
                    // adding one.
                    this$06.walletFlowManager.start(new AldavoPaymentCreditCardLoader(this$06), asCreditCardAddition);
                }
                return Unit.INSTANCE;
            case 9:
                Boolean canUseWithoutAlcohol = (Boolean) argument;
                AlcoholComparisonFragment this$07 = (AlcoholComparisonFragment) receiver;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // booleanValue() on a null Boolean throws, so the argument must always be
                // non-null.
                this$07.getBinding().confirmButton.setEnabled(canUseWithoutAlcohol.booleanValue());
                return Unit.INSTANCE;
            case 10:
                Car car = (Car) argument;
                PelvizoRegisteredCarsFragment this$08 = (PelvizoRegisteredCarsFragment) receiver;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(car, "it");
                // The Car argument is only null-checked. Continue is enabled when the view model
                // still has pending cars: with 0 pending cars the button is disabled, and with 2
                // it is enabled.
                this$08.getBinding().continueButton
                        .setEnabled(!((PelvizoRegisteredCarsViewModel) this$08.viewModel$delegate.getValue())
                        .filterPendingCars().isEmpty());
                return Unit.INSTANCE;
            case 11:
                Boolean canUseWithoutAlcohol2 = (Boolean) argument;
                BravoLioCancelPlanFragment this$09 = (BravoLioCancelPlanFragment) receiver;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Same pattern as case 9, but it drives firstButton on a different screen. A null
                // value throws when it is unboxed.
                this$09.getBinding().firstButton.setEnabled(canUseWithoutAlcohol2.booleanValue());
                return Unit.INSTANCE;
            case 12:
                VoucherSelectionState voucherState = (VoucherSelectionState) argument;
                VoucherCarFragment this$010 = (VoucherCarFragment) receiver;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // A when over the selection states. The final else throws
                // NoWhenBranchMatchedException for any subtype not listed.
                if (voucherState instanceof VoucherSelectionState.Idle) {
                    VoucherCarFragmentBinding binding2 = this$010.getBinding();
                    // Idle hides the spinner and shows the content container. The vouchers list
                    // keeps whatever visibility it had before.
                    binding2.loading.setVisibility(View.GONE);
                    ViewExtensionsKt.show(binding2.content);
                } else if (voucherState instanceof VoucherSelectionState.Failed) {
                    this$010.close(false, false);
                } else if (voucherState instanceof VoucherSelectionState.Loading) {
                    VoucherCarFragmentBinding binding3 = this$010.getBinding();
                    // Loading hides the vouchers list, not the content container, and shows the
                    // spinner.
                    binding3.loading.setVisibility(View.VISIBLE);
                    binding3.vouchersList.setVisibility(View.GONE);
                } else if (voucherState instanceof VoucherSelectionState.Vouchers) {
                    List<VoucherItem> vouchers = ((VoucherSelectionState.Vouchers) voucherState).vouchers;
                    VoucherCarFragmentBinding binding4 = this$010.getBinding();
                    binding4.loading.setVisibility(View.GONE);
                    PagedListView pagedListView = binding4.vouchersList;
                    // Each Vouchers emission builds a new VoucherCarAdapter with a listener bound
                    // to this fragment, so any earlier adapter is replaced, not updated.
                    pagedListView.c();
                    pagedListView.setDayNightStyle(2);
                    pagedListView.setAdapter(new VoucherCarAdapter(vouchers, new VoucherCarSelectionListener(this$010)));
                    pagedListView.setVisibility(View.VISIBLE);
                } else {
                    if (!(voucherState instanceof VoucherSelectionState.VoucherSelected)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    VoucherModel selectedVoucher = ((VoucherSelectionState.VoucherSelected) voucherState).voucher;
                    // A selected model that is not a Voucher is sent as a null "voucherData" value
                    // instead of being skipped.
                    Voucher voucher = selectedVoucher instanceof Voucher ? (Voucher) selectedVoucher : null;
                    // The result is stored under "voucherRequestKey" before close runs, so it is
                    // in place by the time the fragment closes.
                    CommonUtils.setFragmentResult(BundleKt.bundleOf(new Pair[] {new Pair("voucherData", voucher)}), this$010, "voucherRequestKey");
                    this$010.close(false, false);
                }
                return Unit.INSTANCE;
            case 13:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) argument;
                TalneVoCheckoutFragment this$011 = (TalneVoCheckoutFragment) receiver;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // navigateUp runs first. dismissAllowingStateLoss then closes the sheet without
                // throwing if the fragment state has already been saved.
                FragmentExtensions.findNavController(this$011).navigateUp();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 14:
                Restaurant restaurant2 = (Restaurant) argument;
                CarCartFragment this$012 = (CarCartFragment) receiver;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                this$012.getBinding().restaurantNameText.setText(restaurant2.name);
                // The name and image both come from the emitted restaurant. The image is loaded
                // with a fixed resource id and null as extra arguments.
                ViewExtensionsKt.loadImage(this$012.getBinding().restaurantImage, restaurant2.imageUrl, 2131231208, null);
                return Unit.INSTANCE;
            case 15:
                BottomSheetDialogFragment bottomSheetDialog4 = (BottomSheetDialogFragment) argument;
                RegisterNewPlateFragment this$013 = (RegisterNewPlateFragment) receiver;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "it");
                // popBackStack returns false when this controller has nothing to pop. The parent
                // controller is tried next, and if there is none, nothing happens. The sheet is
                // not dismissed here.
                if (!FragmentExtensions.findNavController(this$013).popBackStack()) {
                    NavController findParentNavController = FragmentUtils.findParentNavController(this$013);
                    if (findParentNavController != null) {
                        findParentNavController.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                BottomSheetDialogFragment it2 = (BottomSheetDialogFragment) argument;
                RedeemedGiftEventsFragment this$014 = (RedeemedGiftEventsFragment) receiver;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullParameter(it2, "dialog");
                it2.dismiss();
                // The dealer code comes from this fragment's navigation arguments and is read
                // after the dialog is dismissed.
                String dealerCode = this$014.getArgs().dealerCode;
                CommonUtils2.navigateIfDestinationExists(FragmentExtensions.findNavController(this$014), new ToLoyaltyHomeAction(dealerCode));
                return Unit.INSTANCE;
            case 17:
                BottomSheetDialogFragment bottomSheetDialog5 = (BottomSheetDialogFragment) argument;
                ProfileEditAccountFragment this$015 = (ProfileEditAccountFragment) receiver;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "it");
                bottomSheetDialog5.dismiss();
                // The navigator is a late-initialised property. If it is unset, the chat does not
                // open and the call throws using the name "cartChat", after the dialog has already
                // been dismissed.
                ChatLauncher chatLauncher = this$015.navigator;
                if (chatLauncher != null) {
                    CartChatExtensionKt.openChatDefault(this$015, chatLauncher);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                throw null;
            case 18:
                Boolean isLoading = (Boolean) argument;
                VoucherFragment this$016 = (VoucherFragment) receiver;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // A null loading flag throws here, before the keyboard or buttons are touched.
                Intrinsics.checkNotNull(isLoading);
                VoucherBinding binding5 = this$016.getBinding();
                // The keyboard is hidden on every emission, whether loading starts or stops.
                FragmentExtensions.hideKeyboard(this$016);
                // Both buttons follow the inverse of the flag. For example, true disables both
                // buttons and shows the loading container, and false enables them and removes the
                // container from layout.
                binding5.primaryButton.setEnabled(!isLoading.booleanValue());
                binding5.secondaryButton.setEnabled(!isLoading.booleanValue());
                View loadingContainer = binding5.loadingContainer;
                Intrinsics.checkNotNullExpressionValue(loadingContainer, "loadingContainer");
                loadingContainer.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 19:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) argument;
                FragmentViewBindingDelegate this$017 = (FragmentViewBindingDelegate) receiver;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                // The owner is not null-checked, so a null argument fails at getLifecycle(). Each
                // delivered owner gets a new FragmentViewBindingDelegate$1$onCreate$1$1 built
                // around this delegate.
                lifecycleOwner.getLifecycle().a(new FragmentViewBindingDelegate$1$onCreate$1$1(this$017));
                return Unit.INSTANCE;
            case 20:
                URLSpan it4 = (URLSpan) argument;
                int noFlags = HtmlTextView.NO_FLAGS;
                HtmlTextView this$018 = (HtmlTextView) receiver;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                OnHtmlLinkClickListener onHtmlLinkClickListener = this$018.htmlLinkClickListener;
                // With no listener set, the link tap is ignored. Otherwise the listener gets a
                // HtmlTextViewLink holding this view and the span's URL.
                if (onHtmlLinkClickListener != null) {
                    String url = it4.getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
                    onHtmlLinkClickListener.onLinkClick(new HtmlTextViewLink(this$018, url));
                }
                return Unit.INSTANCE;
            case 21:
                BottomSheetDialogFragment bottomSheetDialog6 = (BottomSheetDialogFragment) argument;
                ProfileUpdateUserPhoneDisclaimerFragment this$019 = (ProfileUpdateUserPhoneDisclaimerFragment) receiver;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "dialog");
                // The dialog is closed without a state-loss check, and then a logout broadcast is
                // sent through the fragment's context with true and null as the options.
                bottomSheetDialog6.dismissAllowingStateLoss();
                int requestCode = LogoutReceiver.defaultFlags;
                Context context = this$019.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(context, true, null, 4);
                return Unit.INSTANCE;
            case 22:
                List placeItems = (List) argument;
                CarBaseMapFragment this$020 = (CarBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                Intrinsics.checkNotNull(placeItems);
                // One emission updates the list adapter, the map clusters and the empty view, in
                // that order. onMapIdle runs last, after all three have been refreshed.
                ArrayList listItems = this$020.buildListItems(placeItems);
                ((MapListAdapter) this$020.listAdapter.getValue()).submitItems(listItems);
                this$020.renderClusterItems(placeItems);
                // The empty view depends only on the raw list, so it shows when zero places
                // arrive, even if buildListItems adds rows of its own.
                this$020.getViewBinding().emptyView.setVisibility(placeItems.isEmpty() ? View.VISIBLE : View.GONE);
                this$020.onMapIdle();
                return Unit.INSTANCE;
            case 23:
                List clusterIds = (List) argument;
                MobileBaseMapFragment this$021 = (MobileBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                Intrinsics.checkNotNullParameter(clusterIds, "clusterIds");
                // Turns the cluster ids into the matching BaseItems and publishes them as the
                // nearby items.
                final BaseMapViewModel viewModel2 = this$021.getViewModel();
                Iterable iterable = (Iterable) clusterIds;
                // collectionSizeOrDefault returns the list's size, so the result list is allocated
                // for exactly one entry per id.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String id2 : (Iterable<String>) iterable) {
                    // The current items are read again for each id. A null item list means no id
                    // can match, and each id produces a null entry.
                    List<BaseItem> currentItems = viewModel2.getMutableItems().getValue();
                    BaseItem item = null;
                    if (currentItems != null) {
                        // Last item whose id matches the cluster id
                        ListIterator<BaseItem> listIterator = currentItems.listIterator(currentItems.size());
                        while (listIterator.hasPrevious()) {
                            BaseItem candidate = listIterator.previous();
                            if (Intrinsics.areEqual(candidate.id, id2)) {
                                item = candidate;
                                break;
                            }
                        }
                    }
                    arrayList.add(item);
                }
                // Any id without a match aborts the whole update with IllegalArgumentException,
                // and the nearby items are left unchanged. They are only published when every id
                // was found.
                for (Object element : arrayList) {
                    if (element == null) {
                        String message = "null element found in " + arrayList + ".";
                        throw new IllegalArgumentException(message);
                    }
                }
                viewModel2.getMutableNearbyItems().setValue(arrayList);
                return Unit.INSTANCE;
            case 24:
                BottomSheetDialogFragment bottomSheetDialog7 = (BottomSheetDialogFragment) argument;
                TagAvailableFragment this$022 = (TagAvailableFragment) receiver;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "bottomSheet");
                // The view model is told about the confirmation before the sheet is closed, and
                // the sheet is closed without a state-loss check.
                this$022.getViewModel().onBottomSheetConfirmed();
                bottomSheetDialog7.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 25:
                BottomSheetDialogFragment bottomSheetDialog8 = (BottomSheetDialogFragment) argument;
                WalletHistoryDetailFragment this$023 = (WalletHistoryDetailFragment) receiver;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog8, "dialog");
                // The destination is popped before the dialog is dismissed.
                FragmentExtensions.findNavController(this$023).popBackStack();
                bottomSheetDialog8.dismiss();
                return Unit.INSTANCE;
            case 26:
                OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) argument;
                AddressListFragment this$024 = (AddressListFragment) receiver;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                // When back is pressed, returnResult is called with a null result and the argument
                // 3.
                AddressListFragment.returnResult$default(this$024, null, 3);
                return Unit.INSTANCE;
            case 27:
                BottomSheetDialogFragment bottomSheetDialog9 = (BottomSheetDialogFragment) argument;
                PaymentFragment this$025 = (PaymentFragment) receiver;
                Intrinsics.checkNotNullParameter(this$025, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog9, "it");
                // The button's loading state is started before navigating and is not stopped in
                // this branch. The sheet is not dismissed here either.
                this$025.getBinding().loadingButton.startLoading();
                // The charging station from the navigation arguments is passed on to the pump-code
                // destination through the CommonUtils2 helper.
                BaseItem chargingStation = this$025.getNavArgs().chargingStation;
                CommonUtils2.navigateIfDestinationExists(FragmentExtensions.findNavController(this$025), new ActionPaymentFragmentToFuelPumpCode(chargingStation));
                return Unit.INSTANCE;
            case 28:
                BottomSheetDialogFragment bottomSheetDialog10 = (BottomSheetDialogFragment) argument;
                CouponInfoFragment this$026 = (CouponInfoFragment) receiver;
                Intrinsics.checkNotNullParameter(this$026, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog10, "it");
                // Pops back to a fixed destination id. With inclusive set to false, that
                // destination stays on the stack and becomes the visible screen.
                FragmentExtensions.findNavController(this$026).popBackStack(2131362121, false);
                bottomSheetDialog10.dismiss();
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 28 lands here. The index is passed to onRemove without
                // checks, so a null Integer reaches the callback as null.
                Integer index = (Integer) argument;
                OrderItemsAdapter this$027 = (OrderItemsAdapter) receiver;
                Intrinsics.checkNotNullParameter(this$027, "this$0");
                Function1<? super Integer, Unit> onRemove = this$027.onRemove;
                onRemove.invoke(index);
                return Unit.INSTANCE;
        }
    }
}
