/*
 * Lists DropdownItem entries as radio rows inside a DropdownBottomSheet. Each row is inflated from
 * the radio_option layout and is checked when its id equals the selection passed in at
 * construction. A click on a row records the item on the sheet, invokes the sheet's onItemSelected
 * callback and dismisses the sheet. The selection is fixed for the adapter's lifetime, so the
 * checked row never changes while the sheet is open.
 */
package app.dropdown;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.selbetra.RadioOptionBinding;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.components.dropdown.DropdownItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

public final class DropdownAdapter extends RecyclerView.Adapter {
    public final List<? extends DropdownItem> items;
    /**
     * Nullable: when it is null, every row is unchecked.
     */
    public final Long selectedId;
    public final DropdownBottomSheet bottomSheet;

    public DropdownAdapter(List<? extends DropdownItem> list, Long l, DropdownBottomSheet dropdownBottomSheet) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.selectedId = l;
        this.bottomSheet = dropdownBottomSheet;
        // The list reference itself is held. getItemCount and binding read it each time they are
        // called.
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DropdownViewHolder viewHolder = (DropdownViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DropdownItem item = this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        RadioOptionBinding radioOptionBinding = viewHolder.binding;
        radioOptionBinding.label.setText(item.getText());
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) radioOptionBinding.option;
        DropdownAdapter dropdownAdapter = this;
        Long l = dropdownAdapter.selectedId;
        // Example: a selectedId of 5 checks only the row whose id is 5, and a null selectedId
        // checks none.
        materialRadioButton.setChecked(l != null && item.id == l.longValue());
        // The item is recorded on the sheet before the callback runs, and dismissal comes last.
        // dismissAllowingStateLoss lets the click close the sheet even after the sheet's state has
        // been saved.
        viewHolder.itemView.setOnClickListener(v -> { dropdownAdapter.bottomSheet.setSelectedItem(item); dropdownAdapter.bottomSheet.getOnItemSelected().invoke(item); dropdownAdapter.bottomSheet.dismissAllowingStateLoss(); });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_option, parent, false);
        // i2 tracks which child ID is being looked up, so the exception names the first one that
        // is missing. label is reported only when option was found.
        int i2 = R.id.option;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.option);
        if (materialRadioButton != null) {
            i2 = R.id.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.label);
            if (textView != null) {
                return new DropdownViewHolder(new RadioOptionBinding((ConstraintLayout) inflate, materialRadioButton, textView));
            }
        }
        // Fails at once with the missing view's resource name rather than building a holder with
        // an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class DropdownViewHolder extends RecyclerView.ViewHolder {
        public final RadioOptionBinding binding;

        public DropdownViewHolder(RadioOptionBinding radioOptionBinding) {
            super(radioOptionBinding.root);
            this.binding = radioOptionBinding;
        }
    }
}
