/*
 * Feeds a RecyclerView with parking items, showing each in one of two layouts depending on whether
 * the item is open. getItemViewType and onBindViewHolder both read isOpen from the current list,
 * so the holder built in onCreateViewHolder matches what binding expects: open items get a row
 * with a button and click listeners, other items get a card with an optional working-hours line.
 * List updates are diffed by item id and then by full equality, so submitting a new list rebinds
 * only changed rows.
 */
package dashboard.list;

import onboarding.own.ClickDispatcher;
import onboarding.SimpleClickDispatcher;

import ui.binding2.ItemCardBinding;
import ui.binding2.ListItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.viewholder.BindingViewHolder;
import app.ui.viewholder.ItemClickViewHolder;

import parking.ParkingItemView;

import kotlin.Unit;

public final class DashboardAdapter extends ListAdapter<ParkingItemView, RecyclerView.ViewHolder> {
    /**
     * Shared by every adapter instance; it is created in the static initializer, which runs before
     * any constructor can pass it to the superclass.
     */
    public static final DiffUtil.ItemCallback<ParkingItemView> diffCallback;
    public final Function1<ParkingItemView, Unit> onActionClick;
    public final Function1<ParkingItemView, Unit> onItemClick;

    /**
     * Both callbacks are stored only to be handed to each holder created for open items; the casts
     * merely narrow the wildcard types.
     */
    public DashboardAdapter(Function1<? super ParkingItemView, Unit> onItemClick, Function1<? super ParkingItemView, Unit> onActionClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ParkingItemView, Unit>) onItemClick;
        this.onActionClick = (Function1<ParkingItemView, Unit>) onActionClick;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks an open item and 0 any other; onCreateViewHolder builds the card only for 0.
        return ((ParkingItemView) getCurrentList().get(position)).isOpen ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object currentItem;
        // Re-reads isOpen instead of trusting the holder type; if the holder is of the other kind
        // the cast yields null and the row is left unbound rather than throwing.
        if (((ParkingItemView) getCurrentList().get(position)).isOpen) {
            ItemClickViewHolder clickHolder;
            if (holder instanceof ItemClickViewHolder) {
                clickHolder = (ItemClickViewHolder) holder;
            } else {
                clickHolder = null;
            }
            if (clickHolder != null) {
                currentItem = getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
                ParkingItemView item = (ParkingItemView) currentItem;
                ListItemBinding binding = clickHolder.binding;
                binding.name.setText(item.name);
                String address = item.address.getFullAddress();
                binding.address.setText(address);
                binding.distance.setText(item.distanceLabel);
                // Listeners are recreated on every bind so they capture the item now at this
                // position, not one from an earlier bind of a recycled holder.
                ClickDispatcher actionListener = new ClickDispatcher(6, clickHolder, item);
                binding.button.setOnClickListener(actionListener);
                SimpleClickDispatcher itemListener = new SimpleClickDispatcher(2, clickHolder, item);
                binding.root.setOnClickListener(itemListener);
            }
        } else {
            BindingViewHolder bindingHolder;
            if (holder instanceof BindingViewHolder) {
                bindingHolder = (BindingViewHolder) holder;
            } else {
                bindingHolder = null;
            }
            if (bindingHolder != null) {
                currentItem = getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(currentItem, "get(...)");
                ParkingItemView item = (ParkingItemView) currentItem;
                // In the card layout the name goes into the trailing view, the address into the
                // title text and the distance into the subtitle text.
                ItemCardBinding binding = bindingHolder.binding;
                ((TextView) binding.trailingView).setText(item.name);
                String address = item.address.getFullAddress();
                binding.titleText.setText(address);
                binding.subtitleText.setText(item.distanceLabel);
                int visibility;
                // GONE, so hidden working hours take no space in the layout.
                if (item.isWorkingHoursVisible) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                // Visibility is set on every bind because a recycled holder keeps whatever state
                // the previous item left.
                TextView workingHoursView = (TextView) binding.leadingView;
                workingHoursView.setVisibility(visibility);
                workingHoursView.setText(item.workingHours);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 builds the card layout; every other value, in practice 1, builds the
        // clickable row.
        if (viewType == 0) {
            boolean attachToRoot = false;
            // Inflating against the parent gives the root correct layout params, while
            // attachToRoot false leaves attaching to the RecyclerView.
            View view = inflater.inflate(2131558636, parent, attachToRoot);
            // id always holds the view currently being looked up, so after a failed lookup it
            // names the missing view for the exception below.
            int id = 2131363851;
            TextView titleText  = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = 2131363852;
                TextView subtitleText  = (TextView)ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = 2131363854;
                    ImageView leadingImage  = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (leadingImage != null) {
                        id = 2131363855;
                        TextView leadingView  = (TextView)ViewBindings.findChildViewById(view, id);
                        if (leadingView != null) {
                            id = 2131363856;
                            TextView trailingView  = (TextView)ViewBindings.findChildViewById(view, id);
                            if (trailingView != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemCardBinding binding = new ItemCardBinding(layout, titleText, subtitleText, leadingView, trailingView, 0);
                                return new BindingViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of that id is put in the
            // message.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            int id = 2131558637;
            boolean attachToRoot = false;
            View view = inflater.inflate(id, parent, attachToRoot);
            // Lookups run in a fixed order, so if several views are missing only the first one is
            // reported.
            id = 2131362220;
            MaterialButton buttonClick = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (buttonClick != null) {
                id = 2131363851;
                TextView addressText= (TextView)ViewBindings.findChildViewById(view, id);
                if (addressText != null) {
                    id = 2131363852;
                    TextView distanceText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (distanceText != null) {
                        id = 2131363854;
                        ImageView leadingImage = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (leadingImage != null) {
                            id = 2131363856;
                            TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (nameText != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ListItemBinding binding = new ListItemBinding(layout, buttonClick, addressText, distanceText, nameText);
                                // Only this holder type receives the callbacks; card rows get no
                                // click listeners in onBindViewHolder.
                                Function1<ParkingItemView, Unit> itemClick = this.onItemClick;
                                Function1<ParkingItemView, Unit> actionClick = this.onActionClick;
                                return new ItemClickViewHolder(binding, itemClick, actionClick);
                            }
                        }
                    }
                }
            }
            // Reports the first missing view of the row layout, as in the card branch.
            String name1 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name1));
        }
    }

    static {
        diffCallback = new DiffUtil.ItemCallback<ParkingItemView>() {
            @Override
            public boolean areItemsTheSame(ParkingItemView oldItem, ParkingItemView newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity is the itemId alone, compared null-safely, so an item whose other
                // fields change is treated as the same row and updated in place.
                return Intrinsics.areEqual(oldItem.itemId, newItem.itemId);
            }

            public boolean areContentsTheSame(ParkingItemView oldItem, ParkingItemView newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents use ParkingItemView.equals; when it returns false for the same id, the
                // row is rebound with the new item.
                return oldItem.equals(newItem);
            }
        };
    }
}
