/*
 * Shows recovery email addresses as radio-button rows in a RecyclerView. The adapter holds one
 * mutable list. setEmailList replaces that list's contents and redraws, and getItemCount reads its
 * size. onCreateViewHolder inflates a row and wraps it in a SwitchableBinding. onBindViewHolder
 * copies one entry's address and preferred flag onto the row's radio button and attaches a
 * ClickDispatcher built from the adapter and that entry.
 */
package accountrecovery.ui;


import app.binding.SwitchableBinding;
import app.ui.ContextUtils;

import onboarding.own.ClickDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.R;
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.google.android.material.radiobutton.MaterialRadioButton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class AccountRecoveryAdapter extends RecyclerView.Adapter<AccountRecoveryAdapter.EmailViewHolder> {
    /**
     * The constructor keeps this reference without copying it, and setEmailList clears and refills
     * this same instance, so the caller's list changes in place too.
     */
    public final ArrayList<AccountRecoveryEmails> emails;
    public final EmailSelectionListener listener;

    public interface EmailSelectionListener {
        void onEmailSelected(AccountRecoveryEmails accountRecoveryEmails);
    }

    public final class EmailViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableBinding binding;

        public EmailViewHolder(SwitchableBinding switchableBinding) {
            // The binding's root view must be a ConstraintLayout, and onCreateViewHolder builds it
            // that way from the inflated row.
            super((ConstraintLayout) switchableBinding.view);
            this.binding = switchableBinding;
        }
    }

    public AccountRecoveryAdapter(ArrayList<AccountRecoveryEmails> list, EmailSelectionListener emailSelectionListener) {

        this.emails = list;
        this.listener = emailSelectionListener;
    }


    /**
     * Replaces the rows with the given list (its preferred flags included) and redraws them.
     */
    public final void setEmailList(java.util.List<AccountRecoveryEmails> list) {
        this.emails.clear();
        this.emails.addAll(list);
        // Every row is redrawn, because no per-item change is computed.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.emails.size();
    }

    public void onBindViewHolder(EmailViewHolder emailViewHolder, int i) {
        AccountRecoveryEmails accountRecoveryEmails = this.emails.get(i);

        // The checked state is set from the entry's preferred flag on every bind, so a recycled
        // row never keeps the previous entry's selection.
        SwitchableBinding binding = emailViewHolder.binding;
        ((MaterialRadioButton) binding.textView).setText(accountRecoveryEmails.email);
        ((MaterialRadioButton) binding.textView).setChecked(accountRecoveryEmails.preferred);
        ((MaterialRadioButton) binding.textView).setOnClickListener(new ClickDispatcher(7, this, accountRecoveryEmails));
    }

    public EmailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = ContextUtils.getLayoutInflater(context).inflate(R.layout.item_account_recovery_email, viewGroup, false);
        int radioButtonId = R.id.textView;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.textView);
        // A row layout without the radio button fails at once with the resource name of the
        // missing id, instead of producing a holder with a null view.
        if (materialRadioButton != null) {
            return new EmailViewHolder(new SwitchableBinding((ConstraintLayout) view, materialRadioButton, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(radioButtonId)));
    }

}
