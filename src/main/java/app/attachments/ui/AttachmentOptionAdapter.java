/*
 * Drives a RecyclerView list of attachment rows from AttachmentState items supplied through
 * ListAdapter. Each state subclass maps to one view type: CanAdd rows get a counter card, Choice
 * rows a tappable card with an image, and Idle a footer card. getItemViewType, onCreateViewHolder
 * and onBindViewHolder must keep this mapping in step, because binding casts the holder to the
 * class created for that type. Counter changes flow through AttachmentCountListener to
 * onOptionSelected, a tap on a Choice card hands its option to onQuantityChanged, and a footer tap
 * calls onAddClicked.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.ui.ViewExtensionsKt;


import app.ui.binding3.DebitCardHolderBinding;
import app.ui.binding3.SwitchableRootBinding;

import app.cart.attachment.AttachmentState;



import ui.binding2.ItemCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.UtilsKt;

import com.zaldetra.cart.food.R;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.food.model.AttachmentOption;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.Unit;
import app.bootstrap.NavArgsHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class AttachmentOptionAdapter extends ListAdapter<AttachmentState, RecyclerView.ViewHolder> implements PagedListView.ItemCap {

    /**
     * Both checks use equals, so an item whose fields changed counts as a different item and
     * DiffUtil reports a removal plus an insertion rather than an in-place change.
     */
    public static final DiffUtil.ItemCallback<AttachmentState> DIFF_CALLBACK = new DiffUtil.ItemCallback<AttachmentState>() {
        @Override
        public final boolean areContentsTheSame(AttachmentState oldItem, AttachmentState newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(AttachmentState oldItem, AttachmentState newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Receives the option, with its new count, from a counter row through AttachmentCountListener.
     */
    public final Function1<AttachmentOption, Unit> onOptionSelected;
    /**
     * Called with no argument whenever the footer card is tapped.
     */
    public final Function0<Unit> onAddClicked;
    /**
     * Receives a Choice row's option each time its card is tapped.
     */
    public final Function1<AttachmentOption, Unit> onQuantityChanged;

    /**
     * The second argument is stored as onQuantityChanged and the third as onOptionSelected, so
     * callers must pass them in that order.
     */
    public AttachmentOptionAdapter(ArrayList initialList, Function1<AttachmentOption, Unit> function1, Function1<AttachmentOption, Unit> onOptionSelected, Function0<Unit> onAddClicked) {
        super(DIFF_CALLBACK);
        this.onQuantityChanged = function1;
        this.onOptionSelected = onOptionSelected;
        this.onAddClicked = onAddClicked;
    }

    /**
     * The returned number is the key onCreateViewHolder switches on: 0 for the image card, 1 for
     * the counter card, 2 for the footer. Any other AttachmentState subclass throws here before a
     * holder is created.
     */
    @Override
    public final int getItemViewType(int i) {
        AttachmentState item = getItem(i);
        if (item instanceof AttachmentState.CanAdd) {
            return 1;
        }
        if (item instanceof AttachmentState.Choice) {
            return 0;
        }
        if (item instanceof AttachmentState.Idle) {
            return 2;
        }
        throw new IllegalArgumentException("Invalid row type " + item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final AttachmentState item = getItem(i);
        if (item instanceof AttachmentState.CanAdd) {
            AttachmentState.CanAdd canAddAttachment = (AttachmentState.CanAdd) item;
            CounterViewHolder counterViewHolder = (CounterViewHolder) holder;
            AttachmentOption attachmentOption = canAddAttachment.attachment;
            ItemCardBinding binding = counterViewHolder.binding;
            binding.subtitleText.setText(attachmentOption.name);
            String description = attachmentOption.description;
            // isBlank also hides whitespace-only text such as " "; the text is still set so the
            // view stays in step with the item.
            binding.titleText.setVisibility(!StringsKt.isBlank(description) ? View.VISIBLE : View.GONE);
            binding.titleText.setText(description);
            double value = attachmentOption.value;
            TextView textView = (TextView) binding.leadingView;
            // Only a positive price shows the label: 1.5 is shown, while 0.0 or a negative value
            // hides it.
            textView.setVisibility(value > 0.0 ? View.VISIBLE : View.GONE);
            textView.setText(ViewExtensionsKt.getFormattedString(textView, R.string.sale_price_text, UtilsKt.formatNumber(value, 2, true)));
            ((MinusPlusCarView) binding.trailingView).setMaxValue(attachmentOption.max);
            ((MinusPlusCarView) binding.trailingView).setValue(attachmentOption.quantity, false);
            ((MinusPlusCarView) binding.trailingView).onValueChangedListener = new AttachmentCountListener(this, attachmentOption, counterViewHolder);
            // Before returning, the counter gets its max, its current quantity and a fresh
            // AttachmentCountListener; replacing the listener on every bind makes a recycled
            // holder report counts for the option it now shows, not the one it showed before.
            return;
        }
        if (item instanceof AttachmentState.Choice) {
            AttachmentState.Choice choiceAttachment = (AttachmentState.Choice) item;
            ToggleViewHolder toggleViewHolder = (ToggleViewHolder) holder;
            // Declared final so the click lambda on the card can capture it.
            final AttachmentOption attachmentOption2 = choiceAttachment.attachment;
            SwitchableRootBinding binding2 = toggleViewHolder.binding;
            ((TextView) binding2.tertiaryView).setText(attachmentOption2.name);
            String description2 = attachmentOption2.description;
            ((TextView) binding2.secondaryView).setVisibility(!StringsKt.isBlank(description2) ? View.VISIBLE : View.GONE);
            ((TextView) binding2.secondaryView).setText(description2);
            double value2 = attachmentOption2.value;
            TextView textView2 = (TextView) binding2.quaternaryView;
            textView2.setVisibility(value2 > 0.0 ? View.VISIBLE : View.GONE);
            textView2.setText(ViewExtensionsKt.getFormattedString(textView2, R.string.sale_price_text, UtilsKt.formatNumber(value2, 2, true)));
            ImageView imageView = (ImageView) binding2.primaryView;
            // Clips the loaded image to the view's outline.
            imageView.setClipToOutline(true);
            ViewExtensionsKt.loadImage(imageView, attachmentOption2.imageUrl, R.drawable.attachment_placeholder, null);
            ((MaterialCardView) binding2.root).setOnClickListener(view -> onQuantityChanged.invoke(attachmentOption2));
            // The card click listener set just above passes this row's option to onQuantityChanged
            // on every tap; the adapter itself keeps no selected state.
            return;
        }
        // Reached only for Idle items past the two checks above; any other subclass throws, with
        // the holder in the message.
        if (!(item instanceof AttachmentState.Idle)) {
            throw new IllegalArgumentException("Invalid ViewHolder type: " + holder);
        }
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // The footer shows no item data, so binding only reattaches the click handler.
        footerViewHolder.itemView.setOnClickListener(view -> onAddClicked.invoke());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Resource id of the first required child view that could not be found
        int missingId = 2131363998;
        // Type 0: inflates the image card and looks up four children in order; the first null
        // lookup stores its id in missingId and skips the rest, falling through to the throw.
        if (i == 0) {
            View view = layoutInflaterFrom.inflate(R.layout.attachment_option_card_toggle, parent, false);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363994);
            if (imageView != null) {
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131363995);
                if (descriptionView != null) {
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131363996);
                    if (nameView != null) {
                        TextView priceView = (TextView) ViewBindings.findChildViewById(view, 2131363998);
                        if (priceView != null) {
                            MaterialCardView cardView = (MaterialCardView) view;
                            SwitchableRootBinding switchableRootBinding = new SwitchableRootBinding(cardView, imageView, descriptionView, nameView, priceView, 1);
                            return new ToggleViewHolder(switchableRootBinding);
                        }
                    } else {
                        missingId = 2131363996;
                    }
                } else {
                    missingId = 2131363995;
                }
            } else {
                missingId = 2131363994;
            }
            // The message names the view by resource name. When only the last lookup fails, no
            // branch assigns missingId, so its starting value, the id of that last lookup, is the
            // one reported.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Type 1: the same lookup chain, except the first child is the MinusPlusCarView; the three
        // text views use the same ids as the type 0 card.
        if (i == 1) {
            View view = layoutInflaterFrom.inflate(R.layout.attachment_option_card_counter, parent, false);
            MinusPlusCarView minusPlusView = (MinusPlusCarView) ViewBindings.findChildViewById(view, 2131363621);
            if (minusPlusView != null) {
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131363995);
                if (descriptionView != null) {
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131363996);
                    if (nameView != null) {
                        TextView priceView = (TextView) ViewBindings.findChildViewById(view, 2131363998);
                        if (priceView != null) {
                            MaterialCardView cardView = (MaterialCardView) view;
                            ItemCardBinding itemCardBinding = new ItemCardBinding(cardView, minusPlusView, descriptionView, nameView, priceView);
                            return new CounterViewHolder(itemCardBinding);
                        }
                    } else {
                        missingId = 2131363996;
                    }
                } else {
                    missingId = 2131363995;
                }
            } else {
                missingId = 2131363621;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Types other than 0, 1 or 2 throw; type 2 continues to the footer.
        if (i != 2) {
            throw new IllegalArgumentException(NavArgsHelper.append(i, "Invalid view type: "));
        }
        View view = layoutInflaterFrom.inflate(R.layout.attachment_option_card_footer, parent, false);
        // The footer's image child is only checked for presence and is not kept in the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363297) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363297)));
        }
        MaterialCardView cardView = (MaterialCardView) view;
        return new FooterViewHolder(new DebitCardHolderBinding(cardView, 1));
    }

    /**
     * Holds the counter card's binding; its item view is the card root, which
     * AttachmentCountListener asks to lay out again after a count change.
     */
    public final class CounterViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public CounterViewHolder(ItemCardBinding itemCardBinding) {
            super((MaterialCardView) itemCardBinding.container);
            this.binding = itemCardBinding;
        }
    }

    /**
     * Keeps no binding, since binding a footer uses only itemView.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(DebitCardHolderBinding debitCardHolderBinding) {
            super((MaterialCardView) debitCardHolderBinding.root);
        }
    }

    /**
     * Holds the image card's binding, read by onBindViewHolder for Choice rows.
     */
    public final class ToggleViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableRootBinding binding;

        public ToggleViewHolder(SwitchableRootBinding switchableRootBinding) {
            super((MaterialCardView) switchableRootBinding.root);
            this.binding = switchableRootBinding;
        }
    }
}
