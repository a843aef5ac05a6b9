/*
 * Routes clicks for many unrelated screens through a single View.OnClickListener class, choosing
 * the behaviour by the integer index given at construction. Each listener pairs an index with a
 * target object. onClick switches on the index, casts the target to the type that branch expects
 * and null-checks it. It then navigates, pops a back stack, opens a sheet or dialog, or invokes a
 * callback held by the target. Index and target must match, or the first click fails with
 * ClassCastException. Any index outside 0 to 28 falls to the default branch, which expects a
 * WalletHistoryDetailFragment.
 */
package app.ui.dispatch;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.callbacks.FragmentCallback;
import app.ui.actions.FragmentActionCallback;

import app.cart.address.BottomSheetCallbackAction;
import app.cart.entries.EntryData;
import app.cart.ui.ActionHandler;
import app.cart.ui2.RecallCountItemEntry;
import app.cart.ui2.QuickLinksDelegate;
import app.debitcard.list.DebitCardViewHolder;
import app.di.modules.own.CommonUtils2;
import loyalty.dealers.LoyaltyDealerEntry;
import app.map.items.HeaderItem;
import app.media.LazyProvider;
import app.chat.session2.ChatLauncher;
import app.navigation.NavigatorExtensions;
import app.ui.FragmentUtils;

import cart.chat.CartChatExtensionKt;
import tag.portability.FromTalneVoFailureToDashboard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import user3.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.MenuPageFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import app.fuel.ui.TypeOfFuelFragmentArgs;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels.ListTypeOfFuelBottomSheet;
import com.zaldetra.cart.legal.aldavo.components.ShoppingCartResumeView;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.campaigns.details.CampaignDetailsFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.BravolioWarningFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and
 * serve every click on it, and several instances with different indexes can share the same target.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; fixed at construction, so a listener never changes behaviour
     * between clicks.
     */
    public final int index;
    /**
     * Object the chosen branch acts on: a fragment, view, list item or, for index 21, a
     * no-argument retry function. Its runtime type must match the cast in that branch, and it must
     * not be null, because every branch rejects a null target through checkNotNullParameter.
     */
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts null and is assigned only in branch 2, where it holds the hosted sheet fragment;
        // branch 17 uses it as a plain null fallback when the toggle has no current value.
        Object callbackType = null;
        Object obj = this.target;
        switch (this.index) {
            case 0:
                // Case 0 builds an argument-free action for the plans list and routes it through
                // CommonUtils2 rather than calling navigate directly as cases 18 and 22 do.
                ConnectivityInfoFragment connectivityInfoFragment = (ConnectivityInfoFragment) obj;
                Intrinsics.checkNotNullParameter(connectivityInfoFragment, "this$0");
                ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections((int) R.id.plansListFragment);
                CommonUtils2.navigateIfDestinationExists(NavHostFragment.findNavController(connectivityInfoFragment), navigationAction);
                return;
            case 1:
                MenuPageFragment menuPageFragment = (MenuPageFragment) obj;
                Intrinsics.checkNotNullParameter(menuPageFragment, "this$0");
                menuPageFragment.loadCatalog();
                return;
            case 2:
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) obj;
                Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
                // Case 2 hosts the sheet in the activity's support fragment manager, so
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when clicked.
                FragmentManager supportFragmentManager = typeOfFuelFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ListTypeOfFuelBottomSheet.Companion companion2 = ListTypeOfFuelBottomSheet.Companion;
                // Copies the fuel types from the navigation arguments into a fresh ArrayList
                // because Bundle.putParcelableArrayList takes an ArrayList; addAll copies
                // references, not the fuel objects themselves.
                ArrayList asListView = new ArrayList();
                Collection asListView2 = (Collection) CommonUtils2.asListView(((TypeOfFuelFragmentArgs) typeOfFuelFragment.navArgs.getValue()).getFuelTypes());
                asListView.addAll(asListView2);
                Unit unit = Unit.INSTANCE;
                companion2.getClass();
                Fragment listTypeOfFuelBottomSheet = new ListTypeOfFuelBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("fuelsParam", asListView);
                listTypeOfFuelBottomSheet.setArguments(bundle);
                HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(supportFragmentManager, listTypeOfFuelBottomSheet, false, false);
                Fragment fragment = hostedFragmentBottomSheet.getHostFragment();
                // When the host has no fragment, the selection callback is not installed, but the
                // sheet is still shown below; the cast in the next branch assumes the host
                // fragment is the ListTypeOfFuelBottomSheet passed in.
                if (fragment != null) {
                    callbackType = fragment;
                }
                if (callbackType != null) {
                    ListTypeOfFuelBottomSheet listTypeOfFuelBottomSheet2 = (ListTypeOfFuelBottomSheet) callbackType;
                    listTypeOfFuelBottomSheet2.setOnTypeSelected(new FragmentCallback(2, typeOfFuelFragment, hostedFragmentBottomSheet));
                    Unit unit3 = Unit.INSTANCE;
                }
                hostedFragmentBottomSheet.show();
                return;
            case 3:
                FailurePaymentFragment failurePaymentFragment = (FailurePaymentFragment) obj;
                Intrinsics.checkNotNullParameter(failurePaymentFragment, "this$0");
                // Case 3 pops back to the PaymentFragment destination with inclusive false, so
                // entries above it are removed and PaymentFragment stays on top; if it is not on
                // the back stack, nothing is popped.
                NavHostFragment.findNavController(failurePaymentFragment).popBackStack((int) R.id.PaymentFragment, false);
                return;
            case 4:
                BravolioWarningFragment bravolioWarningFragment = (BravolioWarningFragment) obj;
                Intrinsics.checkNotNullParameter(bravolioWarningFragment, "this$0");
                NavHostFragment.findNavController(bravolioWarningFragment).popBackStack();
                return;
            case 5:
                BravoLioAddressFragment bravoLioAddressFragment = (BravoLioAddressFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioAddressFragment, "this$0");
                // Case 5 opens the URI held in a string resource with an ACTION_VIEW intent; if no
                // installed activity can handle it, startActivity throws
                // ActivityNotFoundException, which this branch does not catch.
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse(bravoLioAddressFragment.getString(2132019733)));
                Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
                bravoLioAddressFragment.startActivity(data);
                return;
            case 6:
                EthanolCalculatorResultFragment ethanolCalculatorResultFragment = (EthanolCalculatorResultFragment) obj;
                Intrinsics.checkNotNullParameter(ethanolCalculatorResultFragment, "this$0");
                NavigatorExtensions.requireEthanolNavigator(ethanolCalculatorResultFragment).navigate();
                return;
            case 7:
                ServiceOrProductDetailsFragment serviceOrProductDetailsFragment = (ServiceOrProductDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(serviceOrProductDetailsFragment, "this$0");
                // Case 7 first tries the fragment's own nav controller; popBackStack returns false
                // when that stack has nothing to pop, and only then does the branch pop the parent
                // nav controller, doing nothing when there is none.
                if (!NavHostFragment.findNavController(serviceOrProductDetailsFragment).popBackStack()) {
                    NavController findParentNavController = FragmentUtils.findParentNavController(serviceOrProductDetailsFragment);
                    if (findParentNavController != null) {
                        findParentNavController.popBackStack();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                LoyaltyDealerEntry loyaltyDealerEntry = (LoyaltyDealerEntry) obj;
                Intrinsics.checkNotNullParameter(loyaltyDealerEntry, "this$0");
                // Case 8 forwards the entry's own stored data to its item callback, so the
                // callback sees what the entry was built with, not anything read from the clicked
                // view.
                loyaltyDealerEntry.onItemClick.invoke(loyaltyDealerEntry.data);
                return;
            case 9:
                BravoLioPlanFragment bravoLioPlanFragment = (BravoLioPlanFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioPlanFragment, "this$0");
                bravoLioPlanFragment.getViewModel().cancelPlan(null);
                return;
            case 10:
                int i2 = ShoppingCartResumeView.DEFAULT_VALUE;
                ShoppingCartResumeView shoppingCartResumeView = (ShoppingCartResumeView) obj;
                Intrinsics.checkNotNullParameter(shoppingCartResumeView, "this$0");
                // Case 10 is the only branch that uses the clicked view; checkNotNull throws if
                // onClick received null, before the view reaches the listener function.
                Function1 function1 = shoppingCartResumeView.clickListener;
                Intrinsics.checkNotNull(view);
                function1.invoke(view);
                return;
            case 11:
                DebitCardViewHolder debitCardViewHolder = (DebitCardViewHolder) obj;
                Intrinsics.checkNotNullParameter(debitCardViewHolder, "this$0");
                // Case 11 reads the holder's adapter position at click time, boxed as an Integer,
                // rather than a position captured earlier, and hands it to the card callback.
                Integer adapterPosition = debitCardViewHolder.getAdapterPosition();
                debitCardViewHolder.onCardClick.invoke(adapterPosition);
                return;
            case 12:
                MigrationAppsDownloadFragment migrationAppsDownloadFragment = (MigrationAppsDownloadFragment) obj;
                Intrinsics.checkNotNullParameter(migrationAppsDownloadFragment, "this$0");
                // Case 12 closes the hosting activity; if the fragment is already detached,
                // getActivity returns null and the click does nothing.
                Activity activity = migrationAppsDownloadFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 13:
                TalneVoFailureFragment talneVoFailureFragment = (TalneVoFailureFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoFailureFragment, "this$0");
                FromTalneVoFailureToDashboard fromTalneVoFailureToDashboard = new FromTalneVoFailureToDashboard(false);
                NavHostFragment.findNavController(talneVoFailureFragment).navigate(fromTalneVoFailureToDashboard);
                return;
            case 14:
                QuickLinksDelegate quickLinksDelegate = (QuickLinksDelegate) obj;
                Intrinsics.checkNotNullParameter(quickLinksDelegate, "this$0");
                // Case 14 always reads the entry at index 4, the fifth item, and casts it to
                // CardsListEntryDataItem; a list with fewer than five items throws
                // IndexOutOfBoundsException, and an item of another type throws
                // ClassCastException.
                String str = ((EntryData.CardsListEntryDataItem) ((List) quickLinksDelegate.items).get(4)).title;
                quickLinksDelegate.onLinkClick.invoke(str);
                return;
            case 15:
                RecallCountItemEntry recallCountItemEntry = (RecallCountItemEntry) obj;
                Intrinsics.checkNotNullParameter(recallCountItemEntry, "this$0");
                recallCountItemEntry.onClick.invoke();
                return;
            case 16:
                FoodCartFragment foodCartFragment = (FoodCartFragment) obj;
                Intrinsics.checkNotNullParameter(foodCartFragment, "this$0");
                // Case 16 builds a warning sheet bound to the fragment's lifecycle; requireContext
                // throws IllegalStateException if the fragment is detached.
                Context requireContext2 = foodCartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                Lifecycle lifecycle = foodCartFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                FoodBottomSheet foodBottomSheet = new FoodBottomSheet(requireContext2, lifecycle);
                String string = foodCartFragment.getString(2132018501);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = foodCartFragment.getString(2132018502);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                foodBottomSheet.setContent(string, string2, FoodBottomSheet.Type.WARNING, false);
                String string3 = foodCartFragment.getString(2132017843);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Only the OK handler, ActionDispatcher 13, is given the cart fragment; the cancel
                // handler, ActionHandler 4, receives no reference to it.
                foodBottomSheet.setCancelButton(string3, new ActionHandler(4));
                String string4 = foodCartFragment.getString(2132017844);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                foodBottomSheet.setOkButton(string4, new ActionDispatcher(13, foodCartFragment));
                foodBottomSheet.show();
                return;
            case 17:
                ProfileAccountContactsDataFragment profileAccountContactsDataFragment = (ProfileAccountContactsDataFragment) obj;
                Intrinsics.checkNotNullParameter(profileAccountContactsDataFragment, "this$0");
                // Case 17 flips the phone-edit flag: true becomes false and false becomes true,
                // delivered through postValue. A null current value stays null, because the
                // fallback is callbackType, which is still null in this branch.
                androidx.lifecycle.MutableLiveData liveData = profileAccountContactsDataFragment.getViewModel().getPhoneEditEnabled();
                Boolean bool = (Boolean) liveData.getValue();
                liveData.postValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : callbackType);
                return;
            case 18:
                ProfileEditAccountFragment profileEditAccountFragment = (ProfileEditAccountFragment) obj;
                Intrinsics.checkNotNullParameter(profileEditAccountFragment, "this$0");
                // Case 18 navigates straight to the edit-account destination with no arguments;
                // NavController.navigate throws IllegalArgumentException if that destination
                // cannot be reached from the current one.
                ActionOnlyNavDirections navigationAction2 = new ActionOnlyNavDirections((int) R.id.editAccountDataFragment);
                NavHostFragment.findNavController(profileEditAccountFragment).navigate(navigationAction2);
                return;
            case 19:
                SchedulingGarageFragment schedulingGarageFragment = (SchedulingGarageFragment) obj;
                Intrinsics.checkNotNullParameter(schedulingGarageFragment, "this$0");
                // Both arguments fall back to their defaults (mask 3)
                schedulingGarageFragment.navigateToCar(null, false);
                return;
            case 20:
                CampaignDetailsFragment campaignDetailsFragment = (CampaignDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(campaignDetailsFragment, "this$0");
                NavHostFragment.findNavController(campaignDetailsFragment).popBackStack();
                return;
            case 21:
                Function0 function0 = (Function0) obj;
                // Case 21 differs from the rest: the target is the retry function itself, checked
                // under the name $retry, and the click simply runs it.
                Intrinsics.checkNotNullParameter(function0, "$retry");
                function0.invoke();
                return;
            case 22:
                NewOnboardingFragment newOnboardingFragment = (NewOnboardingFragment) obj;
                Intrinsics.checkNotNullParameter(newOnboardingFragment, "this$0");
                ActionOnlyNavDirections navigationAction3 = new ActionOnlyNavDirections((int) R.id.bravoLioWalletLstFragment);
                NavHostFragment.findNavController(newOnboardingFragment).navigate(navigationAction3);
                return;
            case 23:
                HeaderItem headerItem = (HeaderItem) obj;
                Intrinsics.checkNotNullParameter(headerItem, "this$0");
                // Case 23 ignores the view and leaves the whole reaction to the header's click
                // callback.
                headerItem.onHeaderClick.invoke();
                return;
            case 24:
                RegisterCpfFragment registerCpfFragment = (RegisterCpfFragment) obj;
                Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
                // Case 24 opens chat for a User built with blank text fields, two empty lists and
                // a false flag.
                ChatLauncher chatLauncher = registerCpfFragment.resourceProvider;
                if (chatLauncher != null) {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Boolean bool2 = Boolean.FALSE;
                    CartChatExtensionKt.openChat(registerCpfFragment, chatLauncher, new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, bool2));
                    return;
                }
                // Reached only when resourceProvider was never set; the branch throws
                // UninitializedPropertyAccessException naming cartChat, and the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                throw null;
            case 25:
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioSignupFragment, "this$0");
                // Case 25 asks the activity to handle back as the back key would; a detached
                // fragment makes the click a no-op.
                ComponentActivity activity2 = bravoLioSignupFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 26:
                int i3 = MinusPlusCarView.DEFAULT_VALUE;
                MinusPlusCarView minusPlusCarView = (MinusPlusCarView) obj;
                Intrinsics.checkNotNullParameter(minusPlusCarView, "this$0");
                minusPlusCarView.showAddButton();
                minusPlusCarView.changeValue(1);
                return;
            case 27:
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                mobileBaseMapFragment.onSearchClicked();
                return;
            case 28:
                TagAvailableFragment tagAvailableFragment = (TagAvailableFragment) obj;
                Intrinsics.checkNotNullParameter(tagAvailableFragment, "this$0");
                // Case 28 creates a new Lazy on every click, so each click builds its own warning.
                // Within one click, the three getValue calls return the same cached instance, so
                // the primary action, the secondary text and the secondary action all land on the
                // sheet that is shown.
                Lazy lazyWarning = LazyKt.lazy(new LazyProvider(7, tagAvailableFragment));
                CartWarning primaryWarning = (CartWarning) lazyWarning.getValue();
                String string5 = tagAvailableFragment.getString(2132018256);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                primaryWarning.setPrimaryAction(string5, new FragmentActionCallback(22, tagAvailableFragment));
                CartWarning secondaryWarning = (CartWarning) lazyWarning.getValue();
                String string6 = tagAvailableFragment.getString(2132018254);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // The secondary button is configured by assigning both fields directly, whereas
                // the primary one goes through setPrimaryAction.
                BottomSheetCallbackAction bottomSheetCallbackAction = new BottomSheetCallbackAction(6);
                secondaryWarning.secondaryButtonText = string6;
                secondaryWarning.secondaryAction = bottomSheetCallbackAction;
                ((CartWarning) lazyWarning.getValue()).show(tagAvailableFragment.requireActivity().getSupportFragmentManager(), null);
                return;
            default:
                // Any index not listed above, negative ones included, lands here, treats the
                // target as a WalletHistoryDetailFragment and pops its nav stack once.
                WalletHistoryDetailFragment walletHistoryDetailFragment = (WalletHistoryDetailFragment) obj;
                Intrinsics.checkNotNullParameter(walletHistoryDetailFragment, "this$0");
                NavHostFragment.findNavController(walletHistoryDetailFragment).popBackStack();
                return;
        }
    }
}
