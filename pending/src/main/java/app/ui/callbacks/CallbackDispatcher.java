/*
 * Routes single-argument callbacks from many screens through one Function1, where a fixed id picks
 * the behaviour and target is the object that behaviour acts on. invoke switches on id, casts both
 * target and its argument to the types that branch expects, and rejects nulls with Kotlin's
 * Intrinsics checks. It then does the UI work: dismissing bottom sheets, navigating, or rendering
 * a state object into view bindings. Between calls nothing is shared except the two final fields,
 * but several branches write into the target itself, such as the selected hour slot, the map
 * controller, or the stored billing statements. Callers must pair each id with the matching target
 * and argument types, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.ui.callbacks;

import app.ui.callbacks.own.ActivityCallbackHandler;
import adapters.own.FragmentSupplier;
import app.address3.AddressOptionsFragmentArgs;
import app.billing.listeners.ActionHandler;
import com.zaldetra.cart.login.databinding.LoginPhoneFragmentBinding;
import app.cart.entries.EntryData;
import app.cart.providers.own.LambdaDispatcher;
import app.cart.ui3.FromLoginPhoneToLoginCodeDirections;
import app.coupon.CouponState;
import app.coupon.info.CouponInfoClickListener;
import app.coupon.info.FinishAfterSuccessAction;
import app.debitcard.list.DebitCardAdapter;
import app.debits.DebitsState;
import app.dialog.DialogExtensionsKt;
import app.garage.ui.DebitDetailsArgs;
import app.map.ui.MapClusterController;
import app.media.LazyProvider;
import app.parking.ParkingTollState;
import app.providers2.own.FactoryDispatcher;
import app.schedule.ScheduleState;
import app.scheduling.car.CarSchedulingNavigator;
import app.timeslot.HourUiModel;
import app.toll.history.TransactionHistoryAdapter;
import app.transactionhistory.view.TransactionHistoryState;
import app.transactionhistory.view.TransactionHistoryView;
import app.ui.BottomSheetAction2;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.GeoUtilsKt;
import app.ui.ViewExtensionsKt;
import app.ui.callbacks2.CallbackDispatcher2;
import app.ui.callbacks2.FragmentCallbackDispatcher;
import app.ui.details.CallbackHandler;
import app.ui.handlers.PagedListViewListener;
import benefitsui.BenefitsSubscriptionBinding;
import billing.BillingAdapter;
import camera.CameraAnimator;
import carmap.CarMapController;
import dashboard.list.DashboardAdapter;
import androidx.navigation.ActionOnlyNavDirections;
import map.MapHandle;
import mapsearch.FragmentNavigation;
import app.navigation.NavControllerFinder;
import app.util2.UtilsKt;
import parking.ParkingItemView;
import providers.own.FragmentArgumentProvider;
import purchase.PurchaseState;
import ui.binding2.ParkingLotListBinding;
import ui.binding2.SearchFormBinding;
import ui.binding2.SwipeRefreshBinding;
import ui.binding2.TransactionHistoryBinding;
import ui.support.RetryCallback;
import user3.User;
import viewbinding.SchedulingSummaryBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.code.CodeView;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetails;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.SideOption;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.food.model.SubProduct;
import com.zaldetra.cart.velmetro.shell.domain.DialogParameters;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.LoginOutcome;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.HomePageScreen;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums.Month;
import com.zaldetra.cart.search.BaseItemSearchFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One callback class shared by many lambdas: {@code id} selects the behaviour and
 * {@code target} holds the captured receiver.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Chooses the branch invoke runs. Values 0 through 28 each have their own case, and every
     * other value falls to the default branch, which treats target as a DashboardFragment. Being
     * final, one instance always runs the same branch.
     */
    public final int id;
    /**
     * The receiver the chosen branch acts on. Depending on id it is cast to a fragment, an
     * activity, a DialogParameters or a Function1, so it must match the id. The instance keeps
     * this object reachable for as long as the callback itself is held.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing checks that id and target belong together, so a wrong
     * pairing is found only when invoke casts target.
     */
    public CallbackDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Receives the lambda's single argument and returns Unit.INSTANCE whenever it completes, so
     * callers get no result. Branches that meet an unexpected sealed subtype throw
     * NoWhenBranchMatchedException instead of returning.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared before the switch because two branches of case 18, ConventionalScheduleSuccess
        // and Error, both assign it. Each assigns it before use, so no stale value carries over
        // between them.
        CarSchedulingNavigator requireParentNavigator;
        // Each case casts obj to the argument type its lambda receives and target to its receiver
        // type before any side effect. A wrong pairing therefore throws ClassCastException without
        // touching the UI.
        switch (this.id) {
            case 0:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) this.target;
                // Intrinsics.checkNotNullParameter throws when its value is null, so a missing
                // receiver or sheet stops the branch here, before the activity sees a back press.
                Intrinsics.checkNotNullParameter(benefitsListFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // getActivity returns null once the fragment is detached; in that case only the
                // sheet is dismissed.
                ComponentActivity activity = benefitsListFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // Unlike dismiss, dismissAllowingStateLoss still closes the sheet after the host
                // has saved its instance state instead of throwing IllegalStateException. The back
                // press has already been requested when this runs.
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                BottomSheetDialogFragment bottomSheet2 = (BottomSheetDialogFragment) obj;
                AldavoRegisterCarInfoFragment aldavoRegisterCarInfoFragment = (AldavoRegisterCarInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoRegisterCarInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet2, "it");
                // The sheet is only null-checked; this branch does not dismiss it itself.
                aldavoRegisterCarInfoFragment.navigateToNextStep();
                return Unit.INSTANCE;
            case 2:
                ProductItemView productItemView = (ProductItemView) obj;
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) this.target;
                Intrinsics.checkNotNullParameter(restaurantMenuFragment, "this$0");
                Intrinsics.checkNotNullParameter(productItemView, "it");
                // Falls back to an empty restaurant id when the fragment has no arguments or no
                // "restaurantId" entry, so MenuItemDetails receives a non-null string.
                BaseBundle arguments = restaurantMenuFragment.getArguments();
                String string = (arguments == null || (string = arguments.getString("restaurantId")) == null) ? "" : string;
                // The store name comes from the fragment's title holder. checkNotNullParameter
                // rejects a null title before any option rows are built.
                String str = (String) restaurantMenuFragment.title.getValue();
                Intrinsics.checkNotNullParameter(str, "storeName");
                // Collects the option rows for the details screen in attachment order, with each
                // handled attachment adding a Header row followed by its option rows. For example,
                // a CHOICE with three sub products adds two rows (a Header and one Radio holding
                // all three). A COMPONENT with three sub products adds four rows (a Header and
                // three MultiValue).
                ArrayList arrayList = new ArrayList();
                for (ProductAttachment productAttachment : (List<ProductAttachment>) productItemView.attachments) {
                    // An attachment type not covered by these cases adds neither a header nor
                    // option rows.
                    switch (productAttachment.getType()) {
                        case CHOICE:
                            String name = productAttachment.getName();
                            boolean isMandatory = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name, isMandatory));
                            // A CHOICE must be a SubProductList. Otherwise
                            // NoWhenBranchMatchedException aborts the whole tap and no navigation
                            // happens, even though its header was already added to the list.
                            if (!(productAttachment instanceof ProductAttachment.SubProductList)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ProductAttachment.SubProductList subProductList = (ProductAttachment.SubProductList) productAttachment;
                            // One Radio row carries the whole sub product list, so a choice
                            // becomes a single selectable group rather than one row per sub
                            // product. Its last two fields start as null.
                            arrayList.add(new SideOption.Radio(subProductList.id, subProductList.name, subProductList.type, subProductList.externalCode, subProductList.subProducts, null, null));
                            break;
                        case COMPONENT:
                            String name2 = productAttachment.getName();
                            boolean isMandatory2 = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name2, isMandatory2));
                            // Unlike CHOICE, this cast has no instanceof check, so a COMPONENT
                            // attachment of another subclass throws ClassCastException here.
                            ProductAttachment.SubProductList subProductList2 = (ProductAttachment.SubProductList) productAttachment;
                            for (SubProduct subProduct : subProductList2.subProducts) {
                                // Each sub product becomes its own counter row carrying min, max
                                // and price. Its current quantity is passed twice, and the parent
                                // list's type and the list itself tie the row back to its group.
                                arrayList.add(new SideOption.MultiValue(subProduct.id, subProduct.name, subProductList2.type, subProduct.externalCode, subProduct.imageUrl, subProduct.min, subProduct.max, subProduct.price, subProduct.quantity, subProductList2, subProduct.quantity));
                            }
                            break;
                        case CANADD:
                            String name3 = productAttachment.getName();
                            boolean isMandatory3 = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name3, isMandatory3));
                            // The cast has no instanceof check here either.
                            for (SubProduct subProduct2 : ((ProductAttachment.SubProductList) productAttachment).subProducts) {
                                Intrinsics.checkNotNullParameter(subProduct2, "subProduct");
                                // Add-on rows ignore the sub product's stored quantity and start
                                // both quantity fields at 0. The type is read back from the
                                // attachment itself rather than from a list field.
                                arrayList.add(new SideOption.MultiValue(subProduct2.id, subProduct2.name, productAttachment.getType(), subProduct2.externalCode, subProduct2.imageUrl, subProduct2.min, subProduct2.max, subProduct2.price, 0, productAttachment, 0));
                            }
                            break;
                    }
                }
                // Opens the menu details destination with a single "menuItem" bundle entry.
                // bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so
                // MenuItemDetails must be a type a Bundle accepts. The price, ids, texts and combo
                // flag are copied straight from the tapped product.
                NavControllerFinder.findNavController(restaurantMenuFragment).navigate(R.id.menuDetailsFragment, BundleKt.bundleOf(new Pair[]{new Pair("menuItem", new MenuItemDetails(productItemView.price, productItemView.id, productItemView.externalId, string, str, productItemView.name, productItemView.description, productItemView.imageUrl, arrayList, productItemView.isCombo))}), null);
                return Unit.INSTANCE;
            case 3:
                // Unboxing bool throws NullPointerException if the observed value is null.
                Boolean bool = (Boolean) obj;
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) this.target;
                Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
                // The button and the view model flag are both set to the inverse of the value, so
                // they stay in step. true disables the button and clears isActionEnabled; false
                // enables both.
                typeOfFuelFragment.getViewBinding6().actionButton.setEnabled(!bool.booleanValue());
                typeOfFuelFragment.getViewModel().isActionEnabled = !bool.booleanValue();
                return Unit.INSTANCE;
            case 4:
                BottomSheetDialogFragment bottomSheet3 = (BottomSheetDialogFragment) obj;
                LorlaTiaFilterFragment lorlaTiaFilterFragment = (LorlaTiaFilterFragment) this.target;
                Intrinsics.checkNotNullParameter(lorlaTiaFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet3, "dialog");
                // Pops the filter screen before closing the sheet. popBackStack returns false and
                // changes nothing when there is nothing to pop, and the sheet is still dismissed
                // afterwards.
                NavControllerFinder.findNavController(lorlaTiaFilterFragment).popBackStack();
                bottomSheet3.dismiss();
                return Unit.INSTANCE;
            case 5:
                CarAlertFragment carAlertFragment = (CarAlertFragment) obj;
                // Here the receiver is not a screen but the alert's parameters, and the argument
                // is the alert fragment showing them.
                DialogParameters dialogParameters = (DialogParameters) this.target;
                Intrinsics.checkNotNullParameter(carAlertFragment, "it");
                // The primary action runs first, so if it throws, the alert stays open. The alert
                // is dismissed afterwards only when isPrimaryButtonDismissible is true.
                dialogParameters.primaryButtonAction.invoke();
                if (dialogParameters.isPrimaryButtonDismissible) {
                    carAlertFragment.dismiss();
                }
                return Unit.INSTANCE;
            case 6:
                BottomSheetDialogFragment bottomSheet4 = (BottomSheetDialogFragment) obj;
                Fragment fragment = (Fragment) this.target;
                // The receiver is the fragment the alert was shown from, used only to reach its
                // hosting activity.
                Intrinsics.checkNotNullParameter(fragment, "$this_showCartDeprecatedAlert");
                Intrinsics.checkNotNullParameter(bottomSheet4, "dialog");
                bottomSheet4.dismiss();
                FragmentActivity activity2 = fragment.getActivity();
                // Retry is delegated to the hosting activity only if it implements RetryCallback.
                // Otherwise, or when the fragment is detached, the tap just closes the sheet.
                RetryCallback retryCallback = activity2 instanceof RetryCallback ? (RetryCallback) activity2 : null;
                if (retryCallback != null) {
                    retryCallback.onRetry();
                }
                return Unit.INSTANCE;
            case 7:
                BottomSheetDialogFragment bottomSheet5 = (BottomSheetDialogFragment) obj;
                // Deletes the address whose id is in this screen's navigation arguments. The
                // delete is requested through the view model before the sheet closes.
                UserAddressOptionsFragment userAddressOptionsFragment = (UserAddressOptionsFragment) this.target;
                Intrinsics.checkNotNullParameter(userAddressOptionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet5, "dialog");
                ((AddressOptionsViewModel) userAddressOptionsFragment.viewModel.getValue()).deleteAddress(userAddressOptionsFragment.getArgs().address.id);
                bottomSheet5.dismiss();
                return Unit.INSTANCE;
            case 8:
                PurchaseState purchaseState = (PurchaseState) obj;
                BenefitsMySubscriptionFragment benefitsMySubscriptionFragment = (BenefitsMySubscriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(benefitsMySubscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(purchaseState, "it");
                // Only two purchase states are handled; any other subtype throws
                // NoWhenBranchMatchedException, so a new PurchaseState subtype needs its own
                // branch here.
                if (purchaseState instanceof PurchaseState.InProgress) {
                    BenefitsSubscriptionBinding subscriptionBinding = benefitsMySubscriptionFragment.getBinding3();
                    // The in-progress state uses a fixed title text and a fixed icon from
                    // resources.
                    subscriptionBinding.titleView.setText(benefitsMySubscriptionFragment.getString(2132020400));
                    subscriptionBinding.closeIcon.setImageResource(2131231294);
                } else {
                    if (!(purchaseState instanceof PurchaseState.Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PurchaseState.Failed failed = (PurchaseState.Failed) purchaseState;
                    BenefitsSubscriptionBinding subscriptionBinding2 = benefitsMySubscriptionFragment.getBinding3();
                    // The failure title is a format string filled with the state's message, and
                    // the icon resource comes from the state, so each failure supplies its own.
                    subscriptionBinding2.titleView.setText(benefitsMySubscriptionFragment.getString(2132019747, failed.message));
                    subscriptionBinding2.closeIcon.setImageResource(failed.iconRes);
                }
                return Unit.INSTANCE;
            case 9:
                BottomSheetDialogFragment bottomSheet6 = (BottomSheetDialogFragment) obj;
                LoginValidationFragment loginValidationFragment = (LoginValidationFragment) this.target;
                Intrinsics.checkNotNullParameter(loginValidationFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet6, "dialog");
                // ActionOnlyNavDirections carries no arguments, so the home destination opens with
                // its defaults. Navigation is requested before the sheet is dismissed.
                NavControllerFinder.findNavController(loginValidationFragment).navigate(new ActionOnlyNavDirections(R.id.homeFragment));
                bottomSheet6.dismiss();
                return Unit.INSTANCE;
            case 10:
                TransactionHistoryState transactionHistoryState = (TransactionHistoryState) obj;
                BravoLioTransactionHistory bravoLioTransactionHistory = (BravoLioTransactionHistory) this.target;
                Intrinsics.checkNotNullParameter(bravoLioTransactionHistory, "this$0");
                // Every state first hides the placeholder and then shows the view for that state:
                // the empty message, the loading view, or the list.
                if (transactionHistoryState instanceof TransactionHistoryState.TransactionHistoryEmpty) {
                    TransactionHistoryBinding binding = bravoLioTransactionHistory.getBinding();
                    ViewExtensionsKt.hide(bravoLioTransactionHistory.getBinding().placeholderView);
                    ViewExtensionsKt.show(binding.emptyView);
                } else if (transactionHistoryState instanceof TransactionHistoryState.TransactionHistoryLoading) {
                    TransactionHistoryBinding binding2 = bravoLioTransactionHistory.getBinding();
                    ViewExtensionsKt.hide(bravoLioTransactionHistory.getBinding().placeholderView);
                    ViewExtensionsKt.show(binding2.loadingView);
                } else {
                    // A subtype other than empty, loading or success throws
                    // NoWhenBranchMatchedException.
                    if (!(transactionHistoryState instanceof TransactionHistoryState.TransactionHistorySuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TransactionHistoryView transactionHistoryView = ((TransactionHistoryState.TransactionHistorySuccess) transactionHistoryState).view;
                    TransactionHistoryBinding binding3 = bravoLioTransactionHistory.getBinding();
                    ViewExtensionsKt.hide(bravoLioTransactionHistory.getBinding().placeholderView);
                    PagedListView pagedListView = binding3.listView;
                    ViewExtensionsKt.show(pagedListView);
                    pagedListView.c();
                    pagedListView.setDayNightStyle(2);
                    // A fresh TransactionHistoryAdapter is attached on each success, so the list
                    // shows exactly the items of the latest state rather than appending to earlier
                    // ones.
                    pagedListView.setAdapter(new TransactionHistoryAdapter(transactionHistoryView.items));
                }
                return Unit.INSTANCE;
            case 11:
                FoodBottomSheet foodBottomSheet = (FoodBottomSheet) obj;
                FoodCartFragment foodCartFragment = (FoodCartFragment) this.target;
                Intrinsics.checkNotNullParameter(foodCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(foodBottomSheet, "dialog");
                // c is called on the view model's confirmAction before leaving. The parent nav
                // controller may be absent, in which case the screen stays and only the sheet
                // closes.
                foodCartFragment.getViewModel().confirmAction.c();
                NavController findParentNavController = FragmentUtils.findParentNavController(foodCartFragment);
                if (findParentNavController != null) {
                    findParentNavController.navigateUp();
                }
                foodBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 12:
                EntryData.OneColumnDataItem oneColumnDataItem = (EntryData.OneColumnDataItem) obj;
                // The receiver is the icon click callback itself. This branch turns a row click
                // into a call with just the row's identifier, so that callback never sees the row
                // object.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$onIconClick");
                Intrinsics.checkNotNullParameter(oneColumnDataItem, "it");
                function1.invoke(oneColumnDataItem.identifier);
                return Unit.INSTANCE;
            case 13:
                String str2 = (String) obj;
                RegisterUserInfoFragment registerUserInfoFragment = (RegisterUserInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(registerUserInfoFragment, "this$0");
                // The changed text is null-checked but otherwise ignored: every change triggers
                // updateFormState.
                Intrinsics.checkNotNullParameter(str2, "it");
                registerUserInfoFragment.updateFormState();
                return Unit.INSTANCE;
            case 14:
                BottomSheetDialogFragment bottomSheet7 = (BottomSheetDialogFragment) obj;
                RedeemedCouponFragment redeemedCouponFragment = (RedeemedCouponFragment) this.target;
                Intrinsics.checkNotNullParameter(redeemedCouponFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet7, "it");
                // The sheet closes first, whether or not a link is opened afterwards.
                bottomSheet7.dismissAllowingStateLoss();
                Unit unit = Unit.INSTANCE;
                // isBlank is true for empty or whitespace-only text, so a coupon url of "" or "
                // " opens nothing. Otherwise the url is parsed and opened in the browser, but only
                // while the fragment still has an activity.
                if (!StringsKt.isBlank(redeemedCouponFragment.getArgs().coupon.url)) {
                    FragmentActivity activity3 = redeemedCouponFragment.getActivity();
                    if (activity3 != null) {
                        ContextUtils.openUrlInBrowser(activity3, Uri.parse(redeemedCouponFragment.getArgs().coupon.url));
                    }
                }
                return Unit.INSTANCE;
            case 15:
                HourUiModel hourUiModel = (HourUiModel) obj;
                CarSchedulingHourFragment carSchedulingHourFragment = (CarSchedulingHourFragment) this.target;
                Intrinsics.checkNotNullParameter(carSchedulingHourFragment, "this$0");
                Intrinsics.checkNotNullParameter(hourUiModel, "selected");
                // Tapping the slot already stored in slot toggles it off; tapping any other slot
                // moves the selection. areEqual compares with equals and accepts a null slot, so
                // with nothing selected the tap takes the else path. After either path, buildItems
                // rebuilds the list from dealers and the adapter resubmits it.
                if (Intrinsics.areEqual(carSchedulingHourFragment.slot, hourUiModel)) {
                    // Deselection clears both the stored slot and the model's flag and disables
                    // confirm, so in this callback confirm is enabled only while a slot is stored.
                    carSchedulingHourFragment.slot = null;
                    hourUiModel.isSelected = false;
                    SchedulingServiceViewModel viewModel = carSchedulingHourFragment.getViewModel();
                    DealerUiModel dealerUiModel2 = (DealerUiModel) carSchedulingHourFragment.dealerModel.getValue();
                    viewModel.setDealer(dealerUiModel2 != null ? DealerUiModel.copy(dealerUiModel2, hourUiModel.timeSlotId, null, hourUiModel.text, 16378) : null);
                    carSchedulingHourFragment.getBinding73().confirmButton.setEnabled(false);
                } else {
                    SchedulingServiceViewModel viewModel2 = carSchedulingHourFragment.getViewModel();
                    DealerUiModel dealerUiModel3 = (DealerUiModel) carSchedulingHourFragment.dealerModel.getValue();
                    viewModel2.setDealer(dealerUiModel3 != null ? DealerUiModel.copy(dealerUiModel3, hourUiModel.timeSlotId, null, hourUiModel.text, 16378) : null);
                    // Example: with slot A selected, tapping B clears A.isSelected, stores B and
                    // sets B.isSelected, leaving exactly one flagged slot. Tapping B again then
                    // takes the branch above and leaves none flagged.
                    HourUiModel hourUiModel2 = carSchedulingHourFragment.slot;
                    if (hourUiModel2 != null) {
                        hourUiModel2.isSelected = false;
                    }
                    carSchedulingHourFragment.slot = hourUiModel;
                    hourUiModel.isSelected = true;
                    carSchedulingHourFragment.getBinding73().confirmButton.setEnabled(true);
                }
                ((PagedListViewListener) carSchedulingHourFragment.adapter.getValue()).submitItems(carSchedulingHourFragment.buildItems((List) carSchedulingHourFragment.dealers.getValue()));
                return Unit.INSTANCE;
            case 16:
                BaseItem baseItem = (BaseItem) obj;
                BaseItemSearchFragment baseItemSearchFragment = (BaseItemSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(baseItemSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseItem, "it");
                // handleFragment and c on the result provider run before the map is touched. If
                // there is no map fragment, the selection ends there.
                NavControllerFinder.handleFragment(baseItemSearchFragment);
                baseItemSearchFragment.getResultProvider().c();
                MobileBaseMapFragment mobileBaseMapFragment = baseItemSearchFragment.getMapFragment();
                if (mobileBaseMapFragment != null) {
                    MapClusterController clusterController = mobileBaseMapFragment.getBaseMapManager();
                    // If baseMapManager was never set, this throws
                    // UninitializedPropertyAccessException rather than skipping the map update.
                    // The same holds for the controller's map just below.
                    if (clusterController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseMapManager");
                        throw null;
                    }
                    LatLng latLng = GeoUtilsKt.toLatLng(baseItem.address.coordinates);
                    MapHandle mapHandle = clusterController.map;
                    if (mapHandle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    // The camera moves to the item's coordinates at the map fragment's own zoom
                    // level, and then the item is marked as selected on the map.
                    CameraAnimator.moveCamera(mapHandle, latLng, mobileBaseMapFragment.getZoomLevel());
                    mobileBaseMapFragment.selectItem(FragmentNavigation.toSelection(baseItem));
                }
                return Unit.INSTANCE;
            case 17:
                CarMapController carMapController = (CarMapController) obj;
                CarBaseMapFragment carBaseMapFragment = (CarBaseMapFragment) this.target;
                Intrinsics.checkNotNullParameter(carBaseMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(carMapController, "it");
                // The controller is stored unconditionally, before the view check.
                carBaseMapFragment.clusterManager = carMapController;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so observing needs a live view. The check also skips a fragment that is
                // being removed. In either case this callback stores the controller but does not
                // start the location observer.
                if (carBaseMapFragment.getView() != null && !carBaseMapFragment.isRemoving()) {
                    carBaseMapFragment.getViewModel().getDeviceLocation().observe(carBaseMapFragment.getViewLifecycleOwner(), carBaseMapFragment.getLocationObserver());
                }
                return Unit.INSTANCE;
            case 18:
                ScheduleState scheduleState = (ScheduleState) obj;
                CarSchedulingSummaryFragment carSchedulingSummaryFragment = (CarSchedulingSummaryFragment) this.target;
                Intrinsics.checkNotNullParameter(carSchedulingSummaryFragment, "this$0");
                // Each ScheduleState subtype drives a different part of the summary. Only
                // FastScheduleSuccess reaches the final else, and any other subtype throws
                // NoWhenBranchMatchedException.
                if (scheduleState instanceof ScheduleState.Loading) {
                    // isLoading maps to View.VISIBLE (0) or View.GONE (8), so the loading view
                    // takes no space when hidden.
                    carSchedulingSummaryFragment.getBinding76().loadingView.setVisibility(((ScheduleState.Loading) scheduleState).isLoading ? 0 : 8);
                } else if (scheduleState instanceof ScheduleState.SuccessUser) {
                    User user = ((ScheduleState.SuccessUser) scheduleState).userData;
                    // A success that carries no user data changes nothing on screen.
                    if (user != null) {
                        SchedulingSummaryBinding binding76 = carSchedulingSummaryFragment.getBinding76();
                        String str3 = user.phone;
                        // The phone and CPF rows share one flag that depends on the phone alone.
                        // The email row depends on the email alone.
                        boolean z = !StringsKt.isBlank(str3);
                        String str4 = user.email;
                        boolean z2 = z;
                        binding76.emailText.setText(str4);
                        // The email row is View.VISIBLE only when the email has non-whitespace
                        // text, and View.GONE otherwise; the XOR with true simply negates isBlank.
                        binding76.emailText.setVisibility(StringsKt.isBlank(str4) ^ true ? 0 : 8);
                        // Every "+55" occurrence is removed, case-sensitively and anywhere in the
                        // text, so "+55 11 2222" becomes " 11 2222". The row's visibility still
                        // uses the unmodified phone.
                        binding76.phoneText.setText(StringsKt.replace(str3, "+55", "", false));
                        binding76.phoneText.setVisibility(z2 ? 0 : 8);
                        binding76.cpfText.setText(user.cpf);
                        binding76.cpfText.setVisibility(z2 ? 0 : 8);
                    }
                } else if (scheduleState instanceof ScheduleState.ComponentVisibility) {
                    // The confirm button's enabled state follows isUserDataCompleted directly.
                    carSchedulingSummaryFragment.getBinding76().confirmButton.setEnabled(((ScheduleState.ComponentVisibility) scheduleState).isUserDataCompleted);
                } else if (scheduleState instanceof ScheduleState.ConventionalScheduleSuccess) {
                    // Both conventional success and error show a car alert through the parent
                    // navigator with title, message and button strings, plus an action object for
                    // its button. They differ in alert type, strings and that action object.
                    requireParentNavigator = UtilsKt.requireParentNavigator(carSchedulingSummaryFragment);
                    CarAlertFragment.Type type = CarAlertFragment.Type.SUCCESS;
                    String string2 = carSchedulingSummaryFragment.getString(2132017292);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = carSchedulingSummaryFragment.getString(2132017291);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = carSchedulingSummaryFragment.getString(2132020249);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The trailing 40 is passed unchanged to showCarAlertDefaults in each of the
                    // three alert branches of this case.
                    CarSchedulingNavigator.Defaults.showCarAlertDefaults(requireParentNavigator, string2, string3, string4, new CallbackDispatcher2(27, carSchedulingSummaryFragment), type, 40);
                } else if (scheduleState instanceof ScheduleState.Error) {
                    requireParentNavigator = UtilsKt.requireParentNavigator(carSchedulingSummaryFragment);
                    CarAlertFragment.Type type2 = CarAlertFragment.Type.ERROR;
                    String string5 = carSchedulingSummaryFragment.getString(2132018949);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = carSchedulingSummaryFragment.getString(2132018946);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String string7 = carSchedulingSummaryFragment.getString(2132020249);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    CarSchedulingNavigator.Defaults.showCarAlertDefaults(requireParentNavigator, string5, string6, string7, new FragmentSupplier(6, carSchedulingSummaryFragment), type2, 40);
                } else {
                    if (!(scheduleState instanceof ScheduleState.FastScheduleSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The date text is built from the dealer's date: Calendar field 5 is
                    // DAY_OF_MONTH and field 2 is MONTH, which counts from 0. For a date of 7
                    // March, valueOf is "7" and the month number passed on is 2.
                    DealerUiModel dealerUiModel = carSchedulingSummaryFragment.getDealerUiModel();
                    Calendar calendar;
                    Integer dayOfMonth = (dealerUiModel == null || (calendar = dealerUiModel.date) == null) ? null : Integer.valueOf(calendar.get(5));
                    // With no dealer or no date, dayOfMonth is null and String.valueOf yields the
                    // text "null", while the month name below stays null.
                    String valueOf = String.valueOf(dayOfMonth);
                    DealerUiModel dealerUiModel5 = carSchedulingSummaryFragment.getDealerUiModel();
                    Calendar calendar2;
                    Integer month = (dealerUiModel5 == null || (calendar2 = dealerUiModel5.date) == null) ? null : Integer.valueOf(calendar2.get(2));
                    String monthNameByNumber;
                    if (month != null) {
                        int intValue = month.intValue();
                        Month.Companion.getClass();
                        // The month name is looked up with the zero-based Calendar month exactly
                        // as read.
                        monthNameByNumber = Month.Companion.getMonthNameByNumber(intValue);
                    } else {
                        monthNameByNumber = null;
                    }
                    // The formatted date string is passed through NavArgsHelper.join with a space
                    // before it is styled.
                    String f2 = NavArgsHelper.join(carSchedulingSummaryFragment.getString(2132017297, valueOf, monthNameByNumber), " ");
                    // The message is assembled in order: lead text, bold date, connector text,
                    // bold hour, closing text. The lead and connector texts each get a trailing
                    // space.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(carSchedulingSummaryFragment.getString(2132017296) + " ");
                    StyleSpan styleSpan = new StyleSpan(1);
                    // The start index is taken before appending, so the span covers exactly the
                    // appended segment. StyleSpan(1) is Typeface.BOLD, and flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) f2);
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(carSchedulingSummaryFragment.getString(2132017298) + " ");
                    StyleSpan styleSpan2 = new StyleSpan(1);
                    int length2 = spannableStringBuilder.length();
                    DealerUiModel dealerUiModel4 = carSchedulingSummaryFragment.getDealerUiModel();
                    // The hour comes from the dealer through NavArgsHelper.join with "h", and null
                    // is passed in when there is no dealer. Its trailing space falls inside the
                    // bold span.
                    spannableStringBuilder.append(carSchedulingSummaryFragment.getString(2132017299, NavArgsHelper.join(dealerUiModel4 != null ? dealerUiModel4.hour : null, "h")) + " ");
                    spannableStringBuilder.setSpan(styleSpan2, length2, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append((CharSequence) carSchedulingSummaryFragment.getString(2132017300));
                    // SpannedString makes an immutable copy of the built text and its spans for
                    // the alert.
                    SpannedString spannedString = new SpannedString(spannableStringBuilder);
                    CarSchedulingNavigator requireParentNavigator2 = UtilsKt.requireParentNavigator(carSchedulingSummaryFragment);
                    CarAlertFragment.Type type3 = CarAlertFragment.Type.SUCCESS;
                    String string8 = carSchedulingSummaryFragment.getString(2132017293);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    String string9 = carSchedulingSummaryFragment.getString(2132020249);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    // Same alert shape as the conventional success, but with the styled message in
                    // place of a plain string.
                    CarSchedulingNavigator.Defaults.showCarAlertDefaults(requireParentNavigator2, string8, spannedString, string9, new androidx.activity.d_2(4, carSchedulingSummaryFragment), type3, 40);
                }
                return Unit.INSTANCE;
            case 19:
                BottomSheetDialogFragment bottomSheet8 = (BottomSheetDialogFragment) obj;
                AddressListFragment addressListFragment = (AddressListFragment) this.target;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet8, "dialog");
                // Here the sheet is dismissed before the back press, the reverse of the benefits
                // list branch.
                bottomSheet8.dismiss();
                ComponentActivity activity4 = addressListFragment.getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                }
                return Unit.INSTANCE;
            case 20:
                DebitsState debitsState = (DebitsState) obj;
                AldavoRenneRenFragment aldavoRenneRenFragment = (AldavoRenneRenFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoRenneRenFragment, "this$0");
                // The debits branches cover the list, two error kinds, the empty case and details.
                // A subtype not listed is ignored, since this chain has no throwing else.
                if (debitsState instanceof DebitsState.SuccessFetchingDebits) {
                    List debits = ((DebitsState.SuccessFetchingDebits) debitsState).debits;
                    SwipeRefreshBinding swipeRefreshBinding = aldavoRenneRenFragment.binding;
                    // binding is checked at every access: if the view binding was never set, this
                    // throws UninitializedPropertyAccessException before anything is shown.
                    if (swipeRefreshBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // Visibility 4 is View.INVISIBLE, so the message is hidden but still takes its
                    // layout space.
                    swipeRefreshBinding.messageText.setVisibility(4);
                    SwipeRefreshBinding swipeRefreshBinding2 = aldavoRenneRenFragment.binding;
                    if (swipeRefreshBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ViewExtensionsKt.show((RecyclerView) swipeRefreshBinding2.contentView);
                    SwipeRefreshBinding swipeRefreshBinding3 = aldavoRenneRenFragment.binding;
                    if (swipeRefreshBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // A new adapter is created and attached on each successful fetch, its click
                    // listener is set, and the debits are submitted. The list is not merged with
                    // any earlier one.
                    DebitCardAdapter debitCardAdapter = new DebitCardAdapter();
                    ((RecyclerView) swipeRefreshBinding3.contentView).setAdapter(debitCardAdapter);
                    debitCardAdapter.clickListener = new ActivityCallbackHandler(10, aldavoRenneRenFragment);
                    debitCardAdapter.submitList(debits);
                } else if (debitsState instanceof DebitsState.ErrorFetchingDebitsNoConnection) {
                    // Without a connection, the error text comes from describe and is shown by the
                    // dialog variant that also takes a negative-click callback. The generic error
                    // below goes through showDialog with its own two callbacks.
                    String message = ((DebitsState.ErrorFetchingDebitsNoConnection) debitsState).errorProtocol.describe();
                    DialogExtensionsKt.showDialogWithNegativeClick(new LazyProvider(13, aldavoRenneRenFragment), new FactoryDispatcher(4, aldavoRenneRenFragment), aldavoRenneRenFragment, message);
                } else if (debitsState instanceof DebitsState.ErrorFetchingDebits) {
                    String message2 = ((DebitsState.ErrorFetchingDebits) debitsState).errorProtocol.describe();
                    DialogExtensionsKt.showDialog(new FragmentArgumentProvider(2, aldavoRenneRenFragment), new androidx.activity.d_2(9, aldavoRenneRenFragment), aldavoRenneRenFragment, message2);
                } else if (debitsState instanceof DebitsState.NoDebits) {
                    // With no debits, the list is hidden and the empty message is shown.
                    aldavoRenneRenFragment.hideList();
                    aldavoRenneRenFragment.showEmptyMessage();
                } else if (debitsState instanceof DebitsState.SuccessFetchingDebitDetails) {
                    DebitDetailsView debitDetailsView = ((DebitsState.SuccessFetchingDebitDetails) debitsState).details;
                    DebitDetailsArgs debitDetailsArgs = new DebitDetailsArgs(debitDetailsView);
                    // Details navigate with the fetched details wrapped as navigation arguments.
                    NavControllerFinder.findNavController(aldavoRenneRenFragment).navigate(debitDetailsArgs);
                }
                return Unit.INSTANCE;
            case 21:
                BottomSheetDialogFragment bottomSheet9 = (BottomSheetDialogFragment) obj;
                int i = HomeActivity.INITIAL_STATE;
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet9, "dialog");
                // The sheet is dismissed, allowing state loss, before the activity switches to the
                // profile screen.
                bottomSheet9.dismissAllowingStateLoss();
                homeActivity.navigateTo(HomePageScreen.PROFILE);
                return Unit.INSTANCE;
            case 22:
                BottomSheetDialogFragment bottomSheet10 = (BottomSheetDialogFragment) obj;
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) this.target;
                Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet10, "dialog");
                // Same flow as the user address options branch: delete by the id from the screen's
                // navigation arguments, then close the sheet.
                addressOptionsFragment.getViewModel().deleteAddress(addressOptionsFragment.getNavArgs().address.id);
                bottomSheet10.dismiss();
                return Unit.INSTANCE;
            case 23:
                CouponState couponState = (CouponState) obj;
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponState, "it");
                // Every coupon state except Unavailable hides the loading view and shows a bottom
                // sheet alert whose bar colour matches the outcome. The colour is green for the
                // three activated kinds, red for rejected, and yellow for pending and expired.
                if (couponState instanceof CouponState.Activated) {
                    CouponState.Activated activated = (CouponState.Activated) couponState;
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    // updateFragment runs for Activated and ActivatedLink, but not for
                    // ActivatedCpf.
                    FragmentUtils.updateFragment(couponInfoFragment);
                    String string10 = couponInfoFragment.getString(2132018358);
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    // The message is formatted with the activation code; the CPF and link branches
                    // format theirs with the cpf and the link instead.
                    String string11 = couponInfoFragment.getResources().getString(2132018357, activated.code);
                    Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                    // Activated and ActivatedCpf pass one button label and one action. The later
                    // branches each pass two labels and two actions.
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string10, string11, CartWarning.BarColor.GREEN, 2131231305, couponInfoFragment.getString(2132018399), null, new app.ui.callbacks2.CallbackDispatcher(28, couponInfoFragment), null, null, null, null, null, false, null, 32672);
                } else if (couponState instanceof CouponState.ActivatedCpf) {
                    CouponState.ActivatedCpf activatedCpf = (CouponState.ActivatedCpf) couponState;
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    String string12 = couponInfoFragment.getString(2132018361);
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                    String string13 = couponInfoFragment.getResources().getString(2132018360, activatedCpf.cpf);
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string12, string13, CartWarning.BarColor.GREEN, 2131231305, couponInfoFragment.getString(2132018399), null, new LambdaDispatcher(21, couponInfoFragment), null, null, null, null, null, false, null, 32672);
                } else if (couponState instanceof CouponState.ActivatedLink) {
                    CouponState.ActivatedLink activatedLink = (CouponState.ActivatedLink) couponState;
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    FragmentUtils.updateFragment(couponInfoFragment);
                    String string14 = couponInfoFragment.getString(2132018359);
                    Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                    String string15 = couponInfoFragment.getResources().getString(2132018367, activatedLink.link);
                    Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                    // The link is passed to the primary action object together with the fragment,
                    // and the second action goes with the second label.
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string14, string15, CartWarning.BarColor.GREEN, 2131231305, couponInfoFragment.getString(2132018349), couponInfoFragment.getString(2132018351), new ActionHandler(4, couponInfoFragment, activatedLink.link), new app.ui.callbacks2.LambdaAction(13, couponInfoFragment), null, null, null, null, false, null, 32512);
                } else if (couponState instanceof CouponState.Rejected) {
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    String string16 = couponInfoFragment.getString(2132018354);
                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    String string17 = couponInfoFragment.getResources().getString(2132018353);
                    Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string16, string17, CartWarning.BarColor.RED, 2131231307, couponInfoFragment.getString(2132018383), couponInfoFragment.getString(2132018351), new CouponInfoClickListener(couponInfoFragment, 1), new app.ui.listeners.ActionHandler(14), null, null, null, null, false, null, 32512);
                } else if (couponState instanceof CouponState.Pending) {
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    String string18 = couponInfoFragment.getString(2132018356);
                    Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                    String string19 = couponInfoFragment.getResources().getString(2132018355);
                    Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                    // Pending and Expired share the title string, colour and icon, but differ in
                    // message, primary label and actions.
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string18, string19, CartWarning.BarColor.YELLOW, 2131231141, couponInfoFragment.getString(2132019762), couponInfoFragment.getString(2132018351), new FragmentCallbackDispatcher(24, couponInfoFragment), new CallbackHandler(6), null, null, null, null, false, null, 32512);
                } else if (couponState instanceof CouponState.Expired) {
                    ViewExtensionsKt.hide(couponInfoFragment.getBinding().loadingView);
                    String string20 = couponInfoFragment.getString(2132018356);
                    Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
                    String string21 = couponInfoFragment.getResources().getString(2132018352);
                    Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
                    FragmentUtils.showBottomSheetAlert(couponInfoFragment, string20, string21, CartWarning.BarColor.YELLOW, 2131231141, couponInfoFragment.getString(2132018350), couponInfoFragment.getString(2132018351), new CouponInfoClickListener(couponInfoFragment, 0), new BottomSheetAction2(10), null, null, null, null, false, null, 32512);
                } else {
                    // A subtype outside the seven handled here throws
                    // NoWhenBranchMatchedException.
                    if (!(couponState instanceof CouponState.Unavailable)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FinishAfterSuccessAction finishAfterSuccessAction = new FinishAfterSuccessAction(true);
                    // Unavailable shows no alert and leaves the loading view as it is; it only
                    // navigates with a FinishAfterSuccessAction built with true.
                    NavControllerFinder.findNavController(couponInfoFragment).navigate(finishAfterSuccessAction);
                }
                return Unit.INSTANCE;
            case 24:
                ParkingTollState parkingTollState = (ParkingTollState) obj;
                ParkingLotListFragment parkingLotListFragment = (ParkingLotListFragment) this.target;
                Intrinsics.checkNotNullParameter(parkingLotListFragment, "this$0");
                // Idle, Closed and Dismissed all call showLoading; Refreshing sets the
                // visibilities directly instead.
                if (parkingTollState instanceof ParkingTollState.Idle) {
                    parkingLotListFragment.showLoading();
                } else if (parkingTollState instanceof ParkingTollState.Refreshing) {
                    ParkingLotListBinding binding87 = parkingLotListFragment.getBinding87();
                    // Refreshing shows only the loading view and removes the list, title, empty
                    // and filter views from the layout with View.GONE.
                    binding87.loadingView.setVisibility(0);
                    binding87.recyclerView.setVisibility(8);
                    binding87.titleView.setVisibility(8);
                    binding87.emptyView.setVisibility(8);
                    binding87.filterView.setVisibility(8);
                } else if (parkingTollState instanceof ParkingTollState.Closed) {
                    parkingLotListFragment.showLoading();
                } else if (parkingTollState instanceof ParkingTollState.ParkingLotToll) {
                    List<ParkingItemView> list = ((ParkingTollState.ParkingLotToll) parkingTollState).parkingList;
                    ParkingLotListBinding binding872 = parkingLotListFragment.getBinding87();
                    binding872.loadingView.setVisibility(8);
                    binding872.emptyView.setVisibility(8);
                    binding872.filterView.setVisibility(0);
                    RecyclerView recyclerView = binding872.recyclerView;
                    recyclerView.setVisibility(0);
                    binding872.titleView.setVisibility(0);
                    // The list is updated only when the recycler already holds a DashboardAdapter.
                    // With no adapter or another type, the views are made visible but the new
                    // parking list is not submitted.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    DashboardAdapter dashboardAdapter = adapter instanceof DashboardAdapter ? (DashboardAdapter) adapter : null;
                    if (dashboardAdapter != null) {
                        dashboardAdapter.submitList(list);
                        Unit unit2 = Unit.INSTANCE;
                    }
                } else {
                    // Any subtype besides the five handled here throws
                    // NoWhenBranchMatchedException.
                    if (!(parkingTollState instanceof ParkingTollState.Dismissed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    parkingLotListFragment.showLoading();
                }
                return Unit.INSTANCE;
            case 25:
                BottomSheetDialogFragment bottomSheet11 = (BottomSheetDialogFragment) obj;
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(loginCodeFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet11, "dialog");
                // Pops back from the code screen first, then closes the sheet.
                NavControllerFinder.findNavController(loginCodeFragment).popBackStack();
                bottomSheet11.dismiss();
                return Unit.INSTANCE;
            case 26:
                LoginEmailPasswordState loginEmailPasswordState = (LoginEmailPasswordState) obj;
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                // checkNotNull throws when the observed state is null, so a null emission fails
                // here instead of being skipped.
                Intrinsics.checkNotNull(loginEmailPasswordState);
                LoginPhoneFragmentBinding binding36 = loginPhoneFragment.getBinding();
                // Only Timeout is acted on; every other login state is ignored by this observer.
                if (loginEmailPasswordState instanceof LoginEmailPasswordState.Timeout) {
                    // String.valueOf turns the field's text into a String, which is passed to the
                    // code screen wrapped in PhoneCodeView.
                    String valueOf2 = String.valueOf(binding36.text.getText());
                    FromLoginPhoneToLoginCodeDirections directions = new FromLoginPhoneToLoginCodeDirections(new CodeView.PhoneCodeView(valueOf2));
                    NavControllerFinder.findNavController(loginPhoneFragment).navigate(directions);
                }
                return Unit.INSTANCE;
            case 27:
                BottomSheetDialogFragment bottomSheet12 = (BottomSheetDialogFragment) obj;
                CreditCardFragment creditCardFragment = (CreditCardFragment) this.target;
                Intrinsics.checkNotNullParameter(creditCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet12, "it");
                // The result is set with null before the sheet is dismissed.
                creditCardFragment.setResultAndFinish(null);
                bottomSheet12.dismiss();
                return Unit.INSTANCE;
            case 28:
                LoginOutcome loginOutcome = (LoginOutcome) obj;
                LoginEmailSelectorFragment loginEmailSelectorFragment = (LoginEmailSelectorFragment) this.target;
                Intrinsics.checkNotNullParameter(loginEmailSelectorFragment, "this$0");
                Intrinsics.checkNotNull(loginOutcome);
                // The non-null outcome is passed on whole to showError.
                loginEmailSelectorFragment.showError(loginOutcome);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 28 lands here. The argument is a Pair of a reset flag and a
                // new batch of statements, and the receiver is the dashboard.
                Pair pair = (Pair) obj;
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                BillingListFragment billingListFragment = dashboardFragment.billingFragment;
                // Without an attached billing list fragment, the batch is not applied.
                if (billingListFragment != null) {
                    // The first element is unboxed, so a null flag throws NullPointerException;
                    // the second must be a non-null list.
                    boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                    List list2 = (List) pair.getSecond();
                    Intrinsics.checkNotNullParameter(list2, "newStatements");
                    SearchFormBinding binding82 = billingListFragment.getBinding82();
                    Collection collection = billingListFragment.statements;
                    // Here statements is seeded only when it is null or empty, so it keeps the
                    // first non-empty batch. Later batches go to the adapter but not into
                    // statements.
                    if (collection == null || collection.isEmpty()) {
                        billingListFragment.statements = (java.util.ArrayList) CollectionsKt.toMutableList(list2);
                    }
                    // Loading and refresh indicators are cleared on every batch, including empty
                    // ones. The progress bar is set to View.INVISIBLE, so it keeps its space.
                    binding82.progressBar.setVisibility(4);
                    ViewExtensionsKt.hide(binding82.titleText);
                    ViewExtensionsKt.hide(binding82.submitButton);
                    binding82.secondRefreshLayout.setRefreshing(false);
                    billingListFragment.isListVisible = true;
                    // An empty batch with nothing stored shows the empty title and returns early.
                    // An empty batch after earlier statements falls through and inserts nothing.
                    if (list2.isEmpty()) {
                        Collection collection2 = billingListFragment.statements;
                        if (collection2 == null || collection2.isEmpty()) {
                            ViewExtensionsKt.hide(binding82.recyclerView);
                            ViewExtensionsKt.show(binding82.titleText);
                            // Nothing to list: keep the empty message and leave the adapter untouched.
                            return Unit.INSTANCE;
                        }
                    }
                    // When the flag is true, the adapter's items and originalItems are cleared and
                    // redrawn before the batch is appended, so the batch replaces the list.
                    if (booleanValue) {
                        BillingAdapter listAdapter = billingListFragment.getListAdapter();
                        if (listAdapter != null) {
                            listAdapter.items.clear();
                            listAdapter.originalItems.clear();
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                    BillingAdapter listAdapter2 = billingListFragment.getListAdapter();
                    if (listAdapter2 != null) {
                        ArrayList newItems = (java.util.ArrayList) CollectionsKt.toMutableList(list2);
                        listAdapter2.items.addAll(newItems);
                        listAdapter2.originalItems.addAll(newItems);
                        // The inserted range starts at the old size. Example: 10 items plus 5 new
                        // gives size 15, so the call is notifyItemRangeInserted(10, 5); after a
                        // reset it is (0, 5).
                        listAdapter2.notifyItemRangeInserted(listAdapter2.items.size() - newItems.size(), newItems.size());
                    } else {
                        // With no adapter yet, the recycler gets a vertical LinearLayoutManager
                        // and a BillingAdapter built from this batch, and the reset flag has no
                        // effect.
                        binding82.recyclerView.setLayoutManager(new LinearLayoutManager(binding82.recyclerView.getContext()));
                        binding82.recyclerView.setAdapter(new BillingAdapter((java.util.ArrayList) CollectionsKt.toMutableList(list2)));
                        billingListFragment.isListVisible = true;
                        Unit unit3 = Unit.INSTANCE;
                    }
                    ViewExtensionsKt.show(binding82.recyclerView);
                    ViewExtensionsKt.show(binding82.recyclerView);
                }
                return Unit.INSTANCE;
        }
    }
}
