/*
 * Reacts after each change to the billing search field. When the field ends up empty, it leaves
 * retry mode, restores the adapter's original items, and resets the stored query and statements
 * repository. It then shows the list, a message with the try-again button, or another message. Any
 * other text turns retry mode on and switches the field's end icon. beforeTextChanged and
 * onTextChanged do nothing.
 */
package app.billing.listeners;

import android.view.View;
import app.ui.ViewExtensionsKt;
import billing.BillingAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final TextInputEditText editText;
    public final BravolioBillingFragmentBinding views;
    public final BillingListFragment fragment;

    public SearchTextWatcher(TextInputEditText editText, BravolioBillingFragmentBinding searchFormBinding, BillingListFragment billingListFragment) {
        this.editText = editText;
        this.views = searchFormBinding;
        this.fragment = billingListFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // s is ignored: the text is read again from editText, while the icon changes go to
        // views.inputField.
        TextInputEditText textInputEditText = this.editText;
        Editable current = textInputEditText.getText();
        BravolioBillingFragmentBinding searchFormBinding = this.views;
        BillingListFragment billingListFragment = this.fragment;
        TextView inputField = searchFormBinding.inputField;
        // The restore path runs only when StringsKt.isBlank holds and the text is empty. Any other text falls
        // through to retry mode.
        if (current != null && StringsKt.isBlank(current)) {
            Editable text = textInputEditText.getText();
            // Example: "  " passes isBlank but has length 2, so it skips this block and ends in
            // retry mode like ordinary text.
            if (text != null && text.length() == 0) {
                // Search cleared: restore the full statement list.
                inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231125, 0);
                // The flag is set to false before bindRetryListener is called again, the opposite
                // of the value EditorActionHandler sets.
                billingListFragment.isRetryEnabled = false;
                billingListFragment.bindRetryListener();
                billingListFragment.isListVisible = true;
                BillingAdapter listAdapter = billingListFragment.getListAdapter();
                if (listAdapter != null) {
                    listAdapter.selectedItems.clear();
                    listAdapter.items.clear();
                    // Items are cleared before originalItems is copied back, so the list holds
                    // exactly the original entries, and notifyDataSetChanged redraws all rows.
                    listAdapter.items.addAll(listAdapter.originalItems);
                    listAdapter.notifyDataSetChanged();
                }
                DashboardViewModel dashboardViewModel = billingListFragment.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.setSearchQuery("");
                    dashboardViewModel.getDashboardInteractor().getStatementsRepository().clear();
                }
                // INVISIBLE keeps the progress bar's layout space.
                searchFormBinding.newStatementsProgressBar.setVisibility(View.INVISIBLE);
                MaterialButton submitButton = searchFormBinding.tryAgainButton;
                ViewExtensionsKt.hide(submitButton);
                TextView titleText = searchFormBinding.billingErrorTextView;
                ViewExtensionsKt.hide(titleText);
                ArrayList arrayList = billingListFragment.statements;
                RecyclerView recyclerView = searchFormBinding.recyclerView;
                // Three outcomes. Null statements hide the list and show a message with the
                // try-again button. An adapter with no restored items shows a different message
                // without the button. Otherwise, including when there is no adapter, the list is
                // shown. Only the first case hides the RecyclerView.
                if (arrayList == null) {
                    ViewExtensionsKt.hide(recyclerView);
                    titleText.setText(billingListFragment.getString(2132017986));
                    ViewExtensionsKt.show(titleText);
                    ViewExtensionsKt.show(submitButton);
                    return;
                }
                BillingAdapter listAdapter2 = billingListFragment.getListAdapter();
                if (listAdapter2 != null && listAdapter2.items.isEmpty()) {
                    titleText.setText(billingListFragment.getString(2132018097));
                    ViewExtensionsKt.show(titleText);
                    return;
                } else {
                    ViewExtensionsKt.show(recyclerView);
                    return;
                }
            }
        }
        // Reached for all non-empty text. It only flips the flag and swaps the icon, and it
        // neither calls bindRetryListener nor starts a search.
        billingListFragment.isRetryEnabled = true;
        inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231393, 0);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
