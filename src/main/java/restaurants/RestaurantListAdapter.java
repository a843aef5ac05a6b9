/*
 * Shows restaurants in a RecyclerView, diffing updates by restaurant id and by content, and binds
 * each item to a card built from restaurant_item. onCreateViewHolder inflates the card and
 * resolves its child views into a RestaurantItemBinding. onBindViewHolder then fills that binding
 * for the item at a position: image, colours by open state, texts, pickup badge, cart marker and
 * payment chips. Clicks go through two replaceable function fields, one for the card and one for
 * the select button, so the owner reacts to selections without subclassing.
 */
package restaurants;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;

import app.ui2.ThemeResolverKt;

import databinding.RestaurantItemBinding;



import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zaldetra.cart.R;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class RestaurantListAdapter extends ListAdapter<RestaurantItemView, RestaurantListAdapter.RestaurantViewHolder> {
    /**
     * Shared by all adapter instances. areItemsTheSame decides row identity, and
     * areContentsTheSame decides whether an existing row is rebound.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Both click callbacks default to no-ops, so binding works before the owner assigns them. The
     * listeners read the field at click time, so reassigning it later also affects rows already
     * bound.
     */
    public Function1<? super RestaurantItemView, Unit> onRestaurantClick = item -> Unit.INSTANCE;
    public Function1<? super RestaurantItemView, Unit> onMenuClick = item -> Unit.INSTANCE;

    public static final class DiffCallback extends DiffUtil.ItemCallback<RestaurantItemView> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(RestaurantItemView oldItem, RestaurantItemView newItem) {
            // Relies on RestaurantItemView equality, so any field difference counts as a change
            // and the row is rebound.
            return oldItem.equals(newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(RestaurantItemView oldItem, RestaurantItemView newItem) {
            // Uses null-safe equality on id, so two items whose ids are both null count as the
            // same item.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    public final class RestaurantViewHolder extends RecyclerView.ViewHolder {
        public static final int viewTypeId;
        public final RestaurantItemBinding binding;

        static {
            viewTypeId = 0;
        }

        /**
         * Holds the binding built in onCreateViewHolder; its root card becomes the item view that
         * RecyclerView recycles.
         */
        public RestaurantViewHolder(RestaurantItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public RestaurantListAdapter() {
        super(diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RestaurantViewHolder holder, int position) {
        RestaurantItemView restaurant = getItem(position);
        RestaurantItemView restaurantItemView = restaurant;
        RestaurantItemBinding binding = holder.binding;
        Context context = binding.root.getContext();
        ImageView restaurantIconImageView = binding.restaurantIcon;
        ViewExtensionsKt.loadImage(restaurantIconImageView, restaurantItemView.imageUrl, R.drawable.app_no_image_placeholder_night, R.drawable.app_no_image_placeholder_night);
        // It is reused below as the visible value and as the "hidden" flag for
        // the pickup badge.
        final int visibility = View.VISIBLE;
        MaterialCardView materialCardView = binding.root;
        int textColor;
        int distanceColor;
        // Open restaurants get the primary colour and forward card clicks to onRestaurantClick.
        // Their distance colour is resolved from a theme attribute, which needs the non-null
        // context checked just before.
        if (restaurantItemView.isOpen) {
            textColor = ContextCompat.getColor(context, R.color.app_day_blue_primary);
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            distanceColor = ThemeResolverKt.resolveThemeColor(context, R.attr.secondary_highlight);
            materialCardView.setOnClickListener(v -> onRestaurantClick.invoke(restaurantItemView));
        } else {
            // Closed restaurants are greyed out and ignore clicks
            textColor = ContextCompat.getColor(context, R.color.greyed_out);
            distanceColor = ContextCompat.getColor(context, R.color.greyed_out);
            // A fresh no-op listener replaces any click handler left on a recycled card, so a row
            // that was open earlier no longer calls onRestaurantClick.
            materialCardView.setOnClickListener(new restaurants.EmptyClickListener());
        }
        // All colours are set on every bind because holders are recycled; skipping one would leave
        // the previous restaurant's colour on the row.
        binding.restaurantName.setTextColor(textColor);
        binding.restaurantAddress.setTextColor(textColor);
        binding.distanceText.setTextColor(distanceColor);
        TextView workingHours = binding.workingHours;
        workingHours.setTextColor(textColor);
        Drawable[] compoundDrawables = workingHours.getCompoundDrawables();
        int drawableCount = compoundDrawables.length;
        int drawableIndex = 0;
        // Each non-null compound drawable is mutated, cleared of any colour filter and tinted with
        // textColor; empty slots are null and skipped. Mutating keeps the tint from spreading
        // through state shared with other views loaded from the same resource.
        while (drawableIndex < drawableCount) {
            final Drawable drawable = compoundDrawables[drawableIndex];
            if (drawable != null) {
                drawable.mutate().clearColorFilter();
            }
            if (drawable != null) {
                drawable.setTint(textColor);
            }
            drawableIndex = drawableIndex + 1;
        }
        // The relative set (start and end instead of left and right) is tinted the same way, so
        // icons set either way follow the open state.
        Drawable[] compoundDrawablesRelative = workingHours.getCompoundDrawablesRelative();
        int relativeDrawableCount = compoundDrawablesRelative.length;
        int relativeIndex = 0;
        while (relativeIndex < relativeDrawableCount) {
            final Drawable relativeDrawable = compoundDrawablesRelative[relativeIndex];
            if (relativeDrawable != null) {
                relativeDrawable.mutate().clearColorFilter();
            }
            if (relativeDrawable != null) {
                relativeDrawable.setTint(textColor);
            }
            relativeIndex = relativeIndex + 1;
        }
        final AppCompatTextView pickupBadge = binding.pickupBadge;
        pickupBadge.setTextColor(textColor);
        // The pickup badge icons get the same treatment as the working-hours icons.
        Drawable[] badgeCompoundDrawables = pickupBadge.getCompoundDrawables();
        int badgeDrawableCount = badgeCompoundDrawables.length;
        int badgeDrawableIndex = 0;
        while (badgeDrawableIndex < badgeDrawableCount) {
            final Drawable badgeDrawable = badgeCompoundDrawables[badgeDrawableIndex];
            if (badgeDrawable != null) {
                badgeDrawable.mutate().clearColorFilter();
            }
            if (badgeDrawable != null) {
                badgeDrawable.setTint(textColor);
            }
            badgeDrawableIndex = badgeDrawableIndex + 1;
        }
        Drawable[] badgeCompoundDrawablesRelative = pickupBadge.getCompoundDrawablesRelative();
        int badgeRelativeDrawableCount = badgeCompoundDrawablesRelative.length;
        int badgeRelativeIndex = 0;
        while (badgeRelativeIndex < badgeRelativeDrawableCount) {
            final Drawable badgeRelativeDrawable = badgeCompoundDrawablesRelative[badgeRelativeIndex];
            if (badgeRelativeDrawable != null) {
                badgeRelativeDrawable.mutate().clearColorFilter();
            }
            if (badgeRelativeDrawable != null) {
                badgeRelativeDrawable.setTint(textColor);
            }
            badgeRelativeIndex = badgeRelativeIndex + 1;
        }
        binding.distanceText.setText(restaurantItemView.distanceText);
        // The pickup badge is only shown for open restaurants offering pickup
        int pickupVisible = visibility;
        if (restaurantItemView.offersPickupService) {
            if (restaurantItemView.isOpen) {
                pickupVisible = 1;
            }
        }
        pickupBadge.setVisibility(pickupVisible != 0 ? View.VISIBLE : View.GONE);
        binding.restaurantName.setText(restaurantItemView.name);
        binding.restaurantAddress.setText(restaurantItemView.address.toDisplayString());
        workingHours.setText(restaurantItemView.displayWorkingHours);
        View cartItems = binding.cartItems;
        // Shown only when the restaurant has items in the cart; otherwise it is removed from
        // layout with GONE.
        cartItems.setVisibility(restaurantItemView.hasCartItems ? visibility : View.GONE);
        // Unlike the card click, the select button forwards to onMenuClick whether or not the
        // restaurant is open.
        binding.selectButton.setOnClickListener(v -> onMenuClick.invoke(restaurantItemView));
        View containerPaymentMethods = binding.containerPaymentMethods;
        containerPaymentMethods.setVisibility(visibility);
        final ChipGroup paymentChips = binding.paymentChips;
        // Chips are cleared first because a recycled card still holds the previous row's chips,
        // which would otherwise accumulate. Exactly one credit card chip is then added, whatever
        // the item.
        paymentChips.removeAllViews();
        final PaymentTypeEnum paymentTypeEnum = PaymentTypeEnum.CREDIT_CARD;
        Context cardContext = materialCardView.getContext();
        paymentChips.addView(paymentTypeEnum.createChipTextView(cardContext, paymentChips));
        ((MaterialCardView) holder.itemView.findViewById(R.id.container)).setForeground(null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RestaurantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        // viewType is not read, so every row uses this layout.
        View view = ContextUtils.getLayoutInflater(context).inflate(R.layout.restaurant_item, parent, false);
        // missingId is set to each child's id just before that child is looked up, so a null
        // lookup makes the error name that child. For example, a layout without cart_items fails
        // with the resource name of R.id.cart_items.
        int missingId = R.id.select_button;
        MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.select_button);
        if (selectButton != null) {
            missingId = R.id.cart_items;
            ImageView cartItems = (ImageView) ViewBindings.findChildViewById(view, R.id.cart_items);
            if (cartItems != null) {
                missingId = R.id.paymentChips;
                ChipGroup paymentChips = (ChipGroup) ViewBindings.findChildViewById(view, R.id.paymentChips);
                if (paymentChips != null) {
                    missingId = R.id.containerPaymentMethods;
                    LinearLayoutCompat containerPaymentMethods = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.containerPaymentMethods);
                    if (containerPaymentMethods != null) {
                        missingId = R.id.distance_text;
                        TextView distanceText = (TextView) ViewBindings.findChildViewById(view, R.id.distance_text);
                        if (distanceText != null) {
                            missingId = R.id.imageView;
                            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                            if (image != null) {
                                missingId = R.id.llPayment;
                                LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPayment);
                                if (paymentLayout != null) {
                                    // The root of the layout must itself be a MaterialCardView;
                                    // otherwise this cast throws ClassCastException.
                                    final MaterialCardView materialCardView = (MaterialCardView) view;
                                    missingId = R.id.pickup_badge;
                                    AppCompatTextView pickupBadge = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pickup_badge);
                                    if (pickupBadge != null) {
                                        missingId = R.id.restaurant_address;
                                        TextView address = (TextView) ViewBindings.findChildViewById(view, R.id.restaurant_address);
                                        if (address != null) {
                                            missingId = R.id.restaurant_icon;
                                            ImageView restaurantIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.restaurant_icon);
                                            if (restaurantIcon != null) {
                                                missingId = R.id.restaurant_name;
                                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.restaurant_name);
                                                if (name != null) {
                                                    missingId = R.id.workingHours;
                                                    AppCompatTextView workingHours = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.workingHours);
                                                    if (workingHours != null) {
                                                        // Reached only when all twelve child lookups have
                                                        // found their views.
                                                        return new RestaurantViewHolder(new RestaurantItemBinding(materialCardView, selectButton, cartItems, paymentChips, containerPaymentMethods, distanceText, pickupBadge, address, restaurantIcon, name, workingHours));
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
        // Every failed lookup falls through to this point, so a layout mismatch crashes at view
        // creation rather than as a later null dereference in onBindViewHolder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
