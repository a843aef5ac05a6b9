/*
 * Shows stores as cards in a RecyclerView. ListAdapter with DIFF_CALLBACK diffs submitted lists by
 * store id and content, onCreateViewHolder inflates a card and wraps its views in a
 * StoreListItemBinding, and onBindViewHolder fills that binding from one BaseItem. Each bind greys
 * out and disables closed stores, picks texts and icons by store type, and rebuilds the payment
 * chips. The three public Function1 fields are click callbacks that callers may replace; each
 * starts as a handler object built with a fixed code.
 */
package app.map.items;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ActionClickListener;
import app.ui.binding4.StoreListItemBinding;
import app.ui.callbacks.ActionLambda;
import app.ui.callbacks.PairedClickListener;
import app.ui.callbacks2.DialogCallbackLambda;
import app.ui.details.CallbackHandler;
import app.ui.ViewExtensionsKt;
import app.ui2.ThemeResolverKt;
import app.ui2.ViewUtilsKt;

import kotlin.Unit;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.map.domain.models.StoreTypeEnum;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import androidx.viewbinding.ViewBindings;

public final class StoreListAdapter extends ListAdapter<BaseItem, StoreListAdapter.ItemViewHolder> {
    /**
     * areItemsTheSame decides identity by id, so a store whose details change is updated in place,
     * while areContentsTheSame uses BaseItem.equals, so any differing field causes that row to be
     * rebound.
     */
    public static final DiffUtil.ItemCallback<BaseItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BaseItem>() {
        @Override
        public final boolean areContentsTheSame(BaseItem oldItem, BaseItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(BaseItem oldItem, BaseItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are the same store when their ids match
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    };
    /**
     * Root card taps reach onItemClick through ActionClickListener action 0, and only for open
     * stores.
     */
    public Function1<? super BaseItem, Unit> onItemClick = new DialogCallbackLambda(11);
    /**
     * onCallClick and onNavigateClick are assignable by callers; their defaults are handler
     * objects built with fixed codes.
     */
    public Function1<? super BaseItem, Unit> onCallClick = new ActionLambda(6);
    public Function1<? super BaseItem, Unit> onNavigateClick = new CallbackHandler(3);

    public StoreListAdapter() {
        super(DIFF_CALLBACK);  // Using DiffUtil to optimize list updates
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View view = inflater.inflate(2131559098, parent, false);  // Inflate layout for list item
        // As in the other bindings, id tracks the lookup in progress, so the exception at the end
        // names the first missing view.
        int id = 2131362226;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362226);
        if (primaryButton != null) {
            id = 2131362227;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362227);
            if (secondaryButton != null) {
                id = 2131362437;
                ChipGroup paymentChips = (ChipGroup) ViewBindings.findChildViewById(view, 2131362437);
                if (paymentChips != null) {
                    id = 2131362599;
                    LinearLayoutCompat paymentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362599);
                    if (paymentContainer != null) {
                        id = 2131363324;
                        // Like the two layouts checked further down, this icon must exist but is
                        // not kept in the binding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363324) != null) {
                            id = 2131363401;
                            TextView addressText = (TextView) ViewBindings.findChildViewById(view, 2131363401);
                            if (addressText != null) {
                                id = 2131363406;
                                TextView distanceText = (TextView) ViewBindings.findChildViewById(view, 2131363406);
                                if (distanceText != null) {
                                    id = 2131363407;
                                    ImageView storeImage = (ImageView) ViewBindings.findChildViewById(view, 2131363407);
                                    if (storeImage != null) {
                                        id = 2131363410;
                                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363410);
                                        if (nameText != null) {
                                            id = 2131363483;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363483) != null) {
                                                id = 2131363498;
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131363498) != null) {
                                                    id = 2131363908;
                                                    TextView phoneText = (TextView) ViewBindings.findChildViewById(view, 2131363908);
                                                    if (phoneText != null) {
                                                        id = 2131363914;
                                                        TextView pickupText = (TextView) ViewBindings.findChildViewById(view, 2131363914);
                                                        if (pickupText != null) {
                                                            id = 2131364630;
                                                            TextView storeTypeText = (TextView) ViewBindings.findChildViewById(view, 2131364630);
                                                            if (storeTypeText != null) {
                                                                id = 2131365004;
                                                                TextView workingHoursText = (TextView) ViewBindings.findChildViewById(view, 2131365004);
                                                                if (workingHoursText != null) {
                                                                    // The inflated root must be a MaterialCardView for
                                                                    // this cast to hold.
                                                                    MaterialCardView root = (MaterialCardView) view;
                                                                    StoreListItemBinding binding = new StoreListItemBinding(root,
                                                                            primaryButton, secondaryButton, paymentChips,
                                                                            paymentContainer, addressText, distanceText,
                                                                            storeImage, nameText, phoneText, pickupText,
                                                                            storeTypeText, workingHoursText);
                                                                    return new ItemViewHolder(binding);  // Create ViewHolder with binding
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
                }
            }
        }
        // Reached only when a lookup above returned null; id then holds that view's resource id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Retrieve the item from the adapter data based on the position
        Object itemObj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(itemObj, "getItem(...)");
        BaseItem item = (BaseItem) itemObj;

        // Set up the item click listeners for various buttons or interactions
        StoreListItemBinding binding = holder.binding;
        // A new listener per bind carries the current item, so a recycled holder never reports the
        // store it showed before.
        binding.root.setOnClickListener(new app.map.items.ActionClickListener(0, item, this));
        StoreTypeEnum storeType = item.storeType;
        boolean isOpen = item.isOpen;
        BaseMapIcons mapIcons = item.mapIcons;

        // Set the icon for the store based on its status
        int iconResId;
        // Icon choice: open stores use openIconOnMap; closed stores use closedIcon when it is
        // non-null, else openIcon. For example, a closed store with no closedIcon falls back to
        // openIcon.
        if (isOpen) {
            iconResId = mapIcons.openIconOnMap;
        } else {
            Integer closedIconOnMap = mapIcons.closedIcon;
            if (closedIconOnMap != null) {
                iconResId = closedIconOnMap;
            } else {
                iconResId = mapIcons.openIcon;
            }
        }

        // Load the store's image or use the default icon
        String imageUrl = item.imageUrl;
        // The icon serves as the placeholder for loadImage, and as the whole image when imageUrl
        // is blank.
        if (StringsKt.isBlank(imageUrl)) {
            binding.storeImage.setImageResource(iconResId);
        } else {
            ViewExtensionsKt.loadImage(binding.storeImage, imageUrl, iconResId, null);
        }

        // Resolve the tint color based on whether the store is open or closed
        int attr = isOpen ? com.zaldetra.cart.R.attr.colorTextPrimary : com.zaldetra.cart.R.attr.colorTextDisabled;
        View root = binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The theme's primary or disabled text color, chosen by isOpen; it is only used to tint
        // the hours and pickup icons.
        int primaryTextColor = ThemeResolverKt.resolveThemeColor(context, attr);
        // These five labels follow isOpen; the two buttons are enabled or disabled separately
        // below.
        TextView[] labels = new TextView[]{binding.storeTypeText, binding.nameText, binding.addressText, binding.workingHoursText, binding.pickupText};
        Iterator labelIterator = ((Iterable) ArraysKt.asList(labels)).iterator();

        // Set enabled state for all the labels (buttons, hours, etc.)
        while (labelIterator.hasNext()) {
            TextView it = (TextView) labelIterator.next();
            // Set on every bind, so a holder that showed a closed store is enabled again when it
            // later shows an open one.
            it.setEnabled(isOpen);
        }

        // Apply color to compound drawables (icons)
        ViewUtilsKt.tintCompoundDrawables(binding.workingHoursText, primaryTextColor);
        ViewUtilsKt.tintCompoundDrawables(binding.pickupText, primaryTextColor);

        // Hide the store type label if the store is the "dealer"
        byte storeTypeVisibility;
        switch (storeType) {
            case MY_DEALER:
                // The distance switch below uses the inverse
                // rule. The type text is still set when hidden.
                storeTypeVisibility = View.GONE;
                break;
            default:
                storeTypeVisibility = View.VISIBLE;
        }
        // Visibility is set on every bind, so a reused holder switches back correctly when the
        // store type changes.
        binding.storeTypeText.setVisibility(storeTypeVisibility);

        // Set text for store type, name, address, etc.
        binding.storeTypeText.setText(root.getContext().getText(storeType.getMobileTitle()));
        binding.nameText.setText(item.name);
        binding.addressText.setText(item.address.getFullAddress());
        // statusBadge pairs a line count with a single-line flag; for example, (1, true) gives one
        // line in single-line mode.
        Pair statusBadge = item.statusBadge;
        int lines = (Integer) statusBadge.getFirst();
        boolean singleLine = (Boolean) statusBadge.getSecond();
        binding.workingHoursText.setLines(lines);
        binding.workingHoursText.setSingleLine(singleLine ? true : false);

        // Check if working hours are empty and show them if available
        String displayWorkingHours = item.displayWorkingHours;
        // Only an empty string hides the hours here; a whitespace-only value is still shown.
        if (displayWorkingHours.length() == 0) {
            ViewExtensionsKt.hide(binding.workingHoursText);
        } else {
            binding.workingHoursText.setText(displayWorkingHours);
            ViewExtensionsKt.show(binding.workingHoursText);
        }

        // Show or hide phone number if applicable
        String phoneNumber = item.phone;
        // The phone is shown only when it is non-blank and the store is MY_DEALER or
        // DEALER_SCHEDULER; other types keep it hidden even when they have a number.
        boolean showPhone = false;
        if (!StringsKt.isBlank(phoneNumber)) {
            switch (storeType) {
                case MY_DEALER:
                case DEALER_SCHEDULER:
                    showPhone = true;
            }
        }
        binding.phoneText.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so the view never keeps a number from an earlier item.
        binding.phoneText.setText(phoneNumber);

        // Show or hide pickup service label based on item status
        binding.pickupText.setVisibility(item.offersPickupService && isOpen ? View.VISIBLE : View.GONE);
        // Pickup is shown only for open stores that offer it; a closed store keeps the primary
        // button visible when isVisible is set, but disabled.
        binding.primaryButton.setEnabled(isOpen);
        binding.primaryButton.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        Object[] formatArgs = new Object[0];
        binding.primaryButton.setText(ViewExtensionsKt.getFormattedString(binding.primaryButton, item.statusTextRes, formatArgs));
        // Each bind installs new button listeners tied to the current item, replacing those of any
        // item this holder showed before.
        binding.primaryButton.setOnClickListener(new PairedClickListener(4, this, item));
        binding.secondaryButton.setEnabled(isOpen);
        binding.secondaryButton.setVisibility(item.hasLabel ? View.VISIBLE : View.GONE);
        // A null labelRes yields an empty label rather than null text, so a reused button never
        // keeps the previous store's label.
        Number labelRes = item.labelRes;
        String labelText;
        if (labelRes != null) {
            int labelResId = labelRes.intValue();
            labelText = ViewExtensionsKt.getFormattedString(binding.secondaryButton, labelResId);
        } else {
            labelText = null;
        }
        if (labelText == null) {
            labelText = "";
        }
        binding.secondaryButton.setText(labelText);
        // This listener is the app.listeners ActionClickListener, not the one in this package, and
        // it takes the adapter first.
        binding.secondaryButton.setOnClickListener(new ActionClickListener(this, item, 3));

        // Handle the distance label for the store
        byte distanceVisibility;
        switch (storeType) {
            case MY_DEALER:
                distanceVisibility = View.VISIBLE;
                break;
            default:
                distanceVisibility = View.GONE;
        }
        // The distance text is filled even for store types that hide it.
        binding.distanceText.setVisibility(distanceVisibility);
        binding.distanceText.setText(item.distanceLabel);

        // Set up payment types for the store
        List paymentTypes = item.paymentTypes;
        // An empty paymentTypes list hides the whole payment row.
        binding.paymentContainer.setVisibility(paymentTypes.isEmpty() ? View.GONE : View.VISIBLE);
        // Chips from the previous bind are cleared first; without this, a reused holder would add
        // new chips on top of the old ones.
        binding.paymentChips.removeAllViews();
        Iterator paymentIterator = paymentTypes.iterator();
        while (paymentIterator.hasNext()) {
            PaymentTypeEnum it = (PaymentTypeEnum) paymentIterator.next();
            Context chipContext = root.getContext();
            Intrinsics.checkNotNullExpressionValue(chipContext, "getContext(...)");
            // Each payment type builds its own chip view for the chip group, added in list order.
            View chip = it.createChipTextView(chipContext, binding.paymentChips);
            binding.paymentChips.addView(chip);
        }
    }

    // ViewHolder class for the list items
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the views looked up once in onCreateViewHolder, so binds avoid repeated searches.
         */
        public final StoreListItemBinding binding;

        public ItemViewHolder(StoreListItemBinding binding) {
            // The card root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
