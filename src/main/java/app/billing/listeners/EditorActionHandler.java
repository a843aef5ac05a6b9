/*
 * Starts a billing search when the keyboard's search action is pressed with non-blank text. It
 * puts the fragment into retry mode, hides the list, error text and try-again button, shows the
 * progress bar, empties the adapter's items and selection, and asks the view model to search.
 * Returning true consumes the action; other actions and blank text return false so default
 * handling continues.
 */
package app.billing.listeners;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingAdapter;
import app.ui.ViewExtensionsKt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;

import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final BillingListFragment fragment;

    public EditorActionHandler(BillingListFragment billingListFragment) {
        this.fragment = billingListFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView it, int i, KeyEvent keyEvent) {
        BillingListFragment.Companion companion = BillingListFragment.Companion;
        BillingListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the IME search action starts a search.
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        CharSequence text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Text for which StringsKt.isBlank is true starts no search. Returning false leaves the event
        // unhandled.
        if (StringsKt.isBlank(text)) {
            return false;
        }
        BravolioBillingFragmentBinding this_with = this$0.getBinding();
        this$0.isRetryEnabled = true;
        this$0.bindRetryListener();
        this$0.isListVisible = true;
        ViewExtensionsKt.hide(this_with.recyclerView);
        ViewExtensionsKt.hide(this_with.billingErrorTextView);
        ViewExtensionsKt.hide(this_with.tryAgainButton);
        ViewExtensionsKt.show(this_with.newStatementsProgressBar);
        // The query comes from the binding's inputField, not from the TextView passed in as it.
        String valueOf = String.valueOf(this_with.inputField.getText());
        BillingAdapter listAdapter = this$0.getListAdapter();
        if (listAdapter != null) {
            listAdapter.items.clear();
            listAdapter.selectedItems.clear();
        }
        DashboardViewModel dashboardViewModel = this$0.viewModel;
        if (dashboardViewModel != null) {
            // true is passed here, while the search button path in ClickHandler mode 0 passes
            // false.
            dashboardViewModel.searchBy(valueOf, true);
            Unit unit = Unit.INSTANCE;
        }
        // true is returned even when viewModel is null and no search was started.
        return true;
    }
}
