/*
 * Shows a list of payment types as rows in a RecyclerView tied to a list bottom sheet.
 * onCreateViewHolder inflates a row layout and wraps its views in a PaymentItemBinding held by
 * PaymentViewHolder. onBindViewHolder then fills the icon, title and subtitle from the item at
 * that position and attaches a click listener carrying the adapter and item. The row count follows
 * the list given at construction, which is stored by reference rather than copied here.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.map.items.ActionClickListener;
import app.ui.binding4.PaymentItemBinding;

import com.zaldetra.cart.components.bottomsheet.ListBottomSheet;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.model.Brand;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public  final  class PaymentTypeAdapter extends RecyclerView.Adapter {

    public final List<? extends PaymentTypeEnum> items;

    public final ListBottomSheet bottomSheet;

    public final Context context;

    /**
     * Only list is null-checked, throwing at once; bottomSheet and context are stored as given,
     * and context is later used to format the wallet subtitle.
     */
    public PaymentTypeAdapter(List list , ListBottomSheet bottomSheet , Context context) {
     super();
     Intrinsics.checkNotNullParameter(list,"list");
     this.items = list;
     this.bottomSheet = bottomSheet;
     this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false so the row comes back unattached and the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559012, parent, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131363433;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131363433);
        if (icon != null) {
            missingId = 2131363444;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131363444) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = 2131364751;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131364751);
                if (firstLabel != null) {
                    missingId = 2131364753;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131364753);
                    if (secondLabel != null) {
                        PaymentItemBinding binding = new PaymentItemBinding(icon, firstLabel, secondLabel, root);
                        return new PaymentViewHolder(binding);
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns missingId into its
        // resource name for the message, and the exception stops the row from being created.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without new lookups; itemView
     * is the binding's root layout.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public final PaymentItemBinding binding;

        public PaymentViewHolder(PaymentItemBinding binding) {
            super(binding.root);
                this.binding = binding;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentTypeEnum item = items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        // Icon and title are set only when the item supplies a resource id; a null skips that
        // update.
        Number iconResId = item.getIconResId();
        if (iconResId != null) {
            int intValue = iconResId.intValue();
            holder.binding.icon.setImageResource(intValue);
        }
        Number description = item.getDescription();
        if (description != null) {
            int intValue2 = description.intValue();
            holder.binding.title.setText(intValue2);
        }
        // The listener is built with 1, this adapter and the item, so a tap is handled with this
        // row's payment type.
        holder.itemView.setOnClickListener(new ActionClickListener(1, this, item));
        // Compares the enum constant's name, so only WALLET gets a formatted subtitle joining a
        // string resource with the current brand name; every other type shows its own display-name
        // resource.
        if (Intrinsics.areEqual(item.name(), "WALLET")) {
            holder.binding.subtitle.setText(context.getString(2132020340, Brand.Companion.getCurrentBrandName()));
        } else {
            holder.binding.subtitle.setText(item.getDisplayNameResId());
        }
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
