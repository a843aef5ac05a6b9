/*
 * Reacts to a value from an observed source by updating one fragment's views, with kind choosing
 * which fragment type and value type invoke expects. For kind 0 the value is a login view state
 * that turns the submit button and phone field on or off. Otherwise it is a pair of a refresh flag
 * and a page of billing items, which is merged into the dashboard's billing list. The fragment and
 * kind are fixed at construction, and a mismatched pair fails with a ClassCastException on the
 * first call.
 */
package app.cart.ui3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.reflect.KProperty;

import app.binding.LoginPhoneBinding;
import app.ui.ViewExtensionsKt;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingAdapter;
import billing2.BillingItem;

import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.Unit;

import ui.binding2.SearchFormBinding;

public final class FragmentStateHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 expects a LoginPhoneFragment, any other value a
     * DashboardFragment.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentStateHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 handles the login phone view state, any other kind the dashboard billing result
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                LoginViewModel.ViewState state = (LoginViewModel.ViewState) obj;
                KProperty<Object>[] properties = LoginPhoneFragment.bindingProperties;
                LoginPhoneFragment phoneFragment = (LoginPhoneFragment) fragment;
                Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
                Intrinsics.checkNotNull(state);
                // Only READ_ONLY and WRITE are handled; any other state reaches the default and
                // throws NoWhenBranchMatchedException.
                switch (state) {
                    case READ_ONLY: {
                        LoginPhoneBinding binding = phoneFragment.getBinding();
                        NavControllerFinder.findNavController(phoneFragment);
                        // The submit button and phone field always change together: both are
                        // disabled here and both are enabled in WRITE.
                        binding.submitButton.setEnabled(false);
                        binding.phoneField.setEnabled(false);
                        break;
                    }
                    case WRITE: {
                        LoginPhoneBinding binding = phoneFragment.getBinding();
                        binding.submitButton.setEnabled(true);
                        binding.phoneField.setEnabled(true);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair result = (Pair) obj;
                KProperty<Object>[] dashboardProperties = DashboardFragment.propertyDelegates;
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                BillingListFragment billingListFragment = dashboardFragment.billingFragment;
                // With no billing fragment attached yet, the result is dropped and nothing is
                // redrawn.
                if (billingListFragment != null) {
                    // The pair's first element is the refresh flag and the second is the page of
                    // items; other element types fail these casts.
                    boolean isRefresh = ((Boolean) result.a).booleanValue();
                    List<BillingItem> data = (List) result.b;
                    Intrinsics.checkNotNullParameter(data, "statements");
                    SearchFormBinding billingBinding = billingListFragment.getBinding();
                    BillingAdapter billingAdapter = billingListFragment.getListAdapter();
                    // True when there is no adapter yet or the adapter holds no items, measured
                    // before this page is merged.
                    boolean noItems = (billingAdapter != null && billingAdapter.items.isEmpty()) || billingListFragment.getListAdapter() == null;
                    // The message text is shown only for an empty page on an empty list. An empty
                    // page while items are already listed takes the other branch, where a refresh
                    // still clears the list.
                    if (data.isEmpty() && noItems) {
                        TextView textView = billingBinding.titleText;
                        textView.setText(billingListFragment.getString(2132018096));
                        ViewExtensionsKt.show(textView);
                        // 4 is View.INVISIBLE, so the spinner stops showing but keeps its layout
                        // space.
                        billingBinding.progressBar.setVisibility(4);
                    } else {
                        ViewExtensionsKt.hide(billingBinding.titleText);
                        RecyclerView recyclerView = billingBinding.recyclerView;
                        ViewExtensionsKt.show(recyclerView);
                        ViewExtensionsKt.hide(billingBinding.submitButton);
                        billingBinding.progressBar.setVisibility(4);
                        billingBinding.secondRefreshLayout.setRefreshing(false);
                        billingListFragment.isListVisible = true;
                        BillingAdapter currentAdapter = billingListFragment.getListAdapter();
                        if (currentAdapter != null) {
                            List<BillingItem> items = currentAdapter.items;
                            // A refresh empties both lists so the new page starts from nothing;
                            // without this, the page would be appended after the previous rows.
                            if (isRefresh) {
                                items.clear();
                                currentAdapter.originalItems.clear();
                            }
                            // The initial items are dropped once the first real page arrives
                            boolean showsInitialItems = Intrinsics.areEqual(items, currentAdapter.initialItems);
                            ArrayList<BillingItem> originalItems = currentAdapter.originalItems;
                            if (showsInitialItems && originalItems.isEmpty()) {
                                items.clear();
                            }
                            Collection collection = (Collection) data;
                            // The page is appended to both originalItems and the displayed items,
                            // keeping the two in step.
                            originalItems.addAll(collection);
                            items.addAll(collection);
                            // The old size is items.size() minus data.size(). When it is 0 the
                            // whole list is redrawn; otherwise only the new rows are announced.
                            // For example, 10 items plus a page of 5 gives size 15, so
                            // notifyItemRangeInserted(10, 5). A refresh with an empty page gives 0
                            // - 0 and redraws the emptied list.
                            if (items.size() - data.size() == 0) {
                                currentAdapter.notifyDataSetChanged();
                            } else {
                                currentAdapter.notifyItemRangeInserted(items.size() - data.size(), data.size());
                            }
                        } else {
                            recyclerView.getContext();
                            // When no adapter exists yet, the list gets a linear layout and a new
                            // BillingAdapter built from this page.
                            recyclerView.setLayoutManager(new LinearLayoutManager(1));
                            recyclerView.setAdapter(new BillingAdapter(data));
                            billingListFragment.isListVisible = true;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
