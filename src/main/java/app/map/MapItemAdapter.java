/*
 * Shows a list of map places as RecyclerView rows: onCreateViewHolder inflates a row layout and
 * gathers its child views into a binding held by MapItemViewHolder, and onBindViewHolder fills
 * that binding from the BaseItem at the position. The items list and the three click callbacks are
 * public state that the owner sets, and row and button clicks go to listener objects built from
 * the adapter and the bound item. The adapter never changes items itself, so whoever edits the
 * list must also make the RecyclerView notify calls.
 */
package app.map;

import app.ui.callbacks.PairedClickListener;
import app.ui.callbacks.ActionLambda;

import app.ui.callbacks2.DialogCallbackLambda;

import garage.own.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.ui.BottomSheetAction2;
import app.ui.ViewExtensionsKt;

import app.ui.binding2.RedeemResource;

import app.listeners.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class MapItemAdapter extends RecyclerView.Adapter {
    /**
     * Backing data, read by position in getItemCount and onBindViewHolder; the reference is final,
     * so callers change its contents rather than replace it.
     */
    public final ArrayList items;
    public Function1<? super BaseItem, Unit> onCallClick;
    public Function1<? super BaseItem, Unit> onItemClick;
    public Function1<? super BaseItem, Unit> onNavigateClick;

    /**
     * Gives each callback a default object at construction, so none of the three fields is null
     * before the owner assigns its own.
     */
    public MapItemAdapter() {
        int intrinsic = 5;
        this.onItemClick = new BottomSheetAction2(intrinsic);
        intrinsic = 7;
        this.onNavigateClick = new DialogCallbackLambda(intrinsic);
        intrinsic = 3;
        this.onCallClick = new ActionLambda(intrinsic);
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder, which only creates
        // MapItemViewHolder.
        MapItemViewHolder viewHolder = (MapItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        BaseItem item = (BaseItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        RedeemResource binding = viewHolder.binding;
        // Listeners are rebuilt on every bind because holders are recycled; keeping the old ones
        // would act on the item the row showed earlier.
        binding.root.setOnClickListener(new ClickHandler(4, item, this));
        MaterialButton buttonPrimary = binding.buttonPrimary;
        // The enabled state of both buttons and the three text views follows item.isOpen, so a
        // closed place renders disabled and its buttons cannot be pressed.
        buttonPrimary.setEnabled(item.isOpen);
        MaterialButton buttonSecondary = binding.buttonSecondary;
        buttonSecondary.setEnabled(item.isOpen);
        buttonSecondary.setOnClickListener(new PairedClickListener(3, this, item));
        buttonPrimary.setOnClickListener(new ActionClickListener(this, item, 1));
        MaterialTextView textViewTitle = binding.textViewTitle;
        textViewTitle.setEnabled(item.isOpen);
        MaterialTextView textViewAddress = binding.textViewAddress;
        textViewAddress.setEnabled(item.isOpen);
        MaterialTextView textViewWorkingHours = binding.textViewWorkingHours;
        textViewWorkingHours.setEnabled(item.isOpen);
        ViewExtensionsKt.loadImage(binding.imageView, item.imageUrl, 2131231146, null);
        textViewTitle.setText(item.name);
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        MapItemAddress address = item.address;
        String addressText;
        // A blank street falls back to the full address text
        if (StringsKt.isBlank(address.street)) {
            addressText = address.fullAddress;
        } else {
            // The resource format receives street then street number, in that order, as its two
            // arguments.
            String format = context.getString(2132019341);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            Object[] formatArgs = new Object[]{address.street, address.streetNumber};
            addressText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        }
        textViewAddress.setText(addressText);
        String workingHours = item.displayWorkingHours;
        // Only an empty string hides the row; whitespace such as a single space still has length 1
        // and is shown.
        if (workingHours.length() > 0) {
            ViewExtensionsKt.show(textViewWorkingHours);
            textViewWorkingHours.setText(workingHours);
        } else {
            ViewExtensionsKt.hide(textViewWorkingHours);
        }
        // Payment section visibility and chips are both recomputed on each bind, so a row reused
        // from an item with payments drops them for an item without.
        List paymentTypes = item.paymentTypes;
        View paymentTypesLayout = binding.paymentTypesLayout;
        // GONE, so the section takes no space when the item has no payment types.
        int visibility = paymentTypes.isEmpty() ? View.GONE : View.VISIBLE;
        paymentTypesLayout.setVisibility(visibility);
        ChipGroup chipGroup = binding.chipGroup;
        // Cleared first because a recycled row still holds chips from its previous item; without
        // this, chips would pile up across binds.
        chipGroup.removeAllViews();
        Iterator paymentIterator = paymentTypes.iterator();
        while (paymentIterator.hasNext()) {
            Context chipContext = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(chipContext, "getContext(...)");
            // Each payment type builds its own chip view from the row context, so chip order
            // matches the list order.
            chipGroup.addView(((PaymentTypeEnum) paymentIterator.next()).createChipTextView(chipContext, chipGroup));
        }
        // Exact comparison with zero: only a distance of exactly 0.0 hides the label, while any
        // other value, including a negative one, shows distanceLabel.
        double noDistance = 0;
        TextView textViewDistance = binding.textViewDistance;
        if (item.distanceInKm == noDistance) {
            ViewExtensionsKt.hide(textViewDistance);
        } else {
            ViewExtensionsKt.show(textViewDistance);
            textViewDistance.setText(item.distanceLabel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching (false) because RecyclerView adds the row to its parent
        // itself.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(2131558825, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131362220;
        // Each child is looked up in turn, and missingId is set before every lookup, so when one
        // is absent the chain falls through to the throw carrying that view's id.
        MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(inflated, 2131362220);
        if (buttonPrimary != null) {
            missingId = 2131362222;
            MaterialButton buttonSecondary = (MaterialButton) ViewBindings.findChildViewById(inflated, 2131362222);
            if (buttonSecondary != null) {
                missingId = 2131362306;
                // This view and the two checked at the next presence tests only have to exist;
                // they are not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362306) != null) {
                    missingId = 2131362437;
                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflated, 2131362437);
                    if (chipGroup != null) {
                        missingId = 2131362599;
                        LinearLayoutCompat paymentTypesLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflated, 2131362599);
                        if (paymentTypesLayout != null) {
                            missingId = 2131363324;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131363324) != null) {
                                missingId = 2131363373;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflated, 2131363373) != null) {
                                    missingId = 2131363407;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, 2131363407);
                                    if (imageView != null) {
                                        missingId = 2131364354;
                                        MaterialTextView textViewAddress = (MaterialTextView) ViewBindings.findChildViewById(inflated, 2131364354);
                                        if (textViewAddress != null) {
                                            missingId = 2131364355;
                                            MaterialTextView textViewDistance = (MaterialTextView) ViewBindings.findChildViewById(inflated, 2131364355);
                                            if (textViewDistance != null) {
                                                missingId = 2131364357;
                                                MaterialTextView textViewTitle = (MaterialTextView) ViewBindings.findChildViewById(inflated, 2131364357);
                                                if (textViewTitle != null) {
                                                    missingId = 2131365004;
                                                    MaterialTextView textViewWorkingHours = (MaterialTextView) ViewBindings.findChildViewById(inflated, 2131365004);
                                                    if (textViewWorkingHours != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's root must be of that type.
                                                        RedeemResource binding = new RedeemResource((ConstraintLayout) inflated, buttonPrimary, buttonSecondary,
                                                                chipGroup, paymentTypesLayout, imageView, textViewAddress, textViewDistance, textViewTitle, textViewWorkingHours);
                                                        return new MapItemViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's resource
        // name rather than the bare id.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so binds reach child views directly, and the binding's root becomes
     * itemView.
     */
    public final class MapItemViewHolder extends RecyclerView.ViewHolder {
        public final RedeemResource binding;

        public MapItemViewHolder(RedeemResource binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
