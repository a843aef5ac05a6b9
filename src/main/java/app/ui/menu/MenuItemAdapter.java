/*
 * Supplies RecyclerView rows for a list of BaseItem objects. onCreateViewHolder inflates the row
 * layout, verifies that every required child view exists and wraps the views in a MenuItemBinding
 * held by MenuItemViewHolder. onBindViewHolder reads the item at the position and fills name,
 * address, working hours, the private-store label and distance. It also attaches fresh click
 * listeners that capture this adapter and that item. The public items list and the two callbacks
 * are shared mutable state. RecyclerView redraws rows only after the adapter is notified of
 * changes.
 */
package app.ui.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import ui.ClickHandler;


import viewbinding.MenuItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    /**
     * The default is DialogActionHandler id 0, which only null-checks its argument, so this is a
     * no-op until a caller assigns a real callback.
     */
    public Function1<? super BaseItem, Unit> onItemClick = new DialogActionHandler(0);
    public Function1<? super BaseItem, Unit> onItemAction = new SheetActionHandler(0);
    /**
     * The list is raw, but onBindViewHolder casts each element to BaseItem, so any other element
     * type throws ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only hands back holders made by onCreateViewHolder, so this cast matches
        // what that method returns.
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(menuItemViewHolder, "holder");
        BaseItem baseItem = (BaseItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(baseItem, "item");
        MenuItemBinding menuItemBinding = menuItemViewHolder.binding;
        MaterialButton materialButton = menuItemBinding.button;
        // New listeners are built on every bind because holders are recycled. Without this, a
        // reused row would keep acting on the item it showed before.
        ClickHandler clickHandler = new ClickHandler(1, MenuItemAdapter.this, baseItem);
        materialButton.setOnClickListener(clickHandler);
        ConstraintLayout constraintLayout = menuItemBinding.container;
        app.billing.listeners.ClickHandler actionClickListener = new app.billing.listeners.ClickHandler(1, MenuItemAdapter.this, baseItem);
        constraintLayout.setOnClickListener(actionClickListener);
        ((MaterialTextView) menuItemBinding.name).setText(baseItem.name);
        MapItemAddress mapItemAddress = baseItem.address;
        String addressText;
        // isBlank treats empty and whitespace-only streets alike. For example, street " " falls
        // back to fullAddress, while street "Main" with number "5" fills the two placeholders of
        // the localized template.
        if (StringsKt.isBlank(mapItemAddress.street)) {
            addressText = mapItemAddress.fullAddress;
        } else {
            String string = menuItemViewHolder.itemView.getContext().getString(2132019341);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            addressText = String.format(string, Arrays.copyOf(new Object[]{mapItemAddress.street, mapItemAddress.streetNumber}, 2));
        }
        TextView textView = menuItemBinding.address;
        textView.setText(addressText);
        ((MaterialTextView) menuItemBinding.workingHours).setText(baseItem.displayWorkingHours);
        // Both branches set visibility explicitly, because a recycled holder may still show the
        // label from a previous private item.
        if (baseItem.privateStore) {
            MaterialTextView materialTextView = (MaterialTextView) menuItemBinding.privateStore;
            ViewExtensionsKt.show(materialTextView);
        } else {
            ViewExtensionsKt.hide((View) menuItemBinding.privateStore);
        }
        // Only an exact 0.0 hides the distance. A value such as 0.01 still shows distanceLabel,
        // and the else branch re-shows a view a previous bind may have hidden.
        if (baseItem.distanceInKm == 0.0d) {
            MaterialTextView materialTextView2 = (MaterialTextView) menuItemBinding.distance;
            ViewExtensionsKt.hide((View)materialTextView2);
        } else {
            ViewExtensionsKt.show((MaterialTextView) menuItemBinding.distance);
            ((MaterialTextView) menuItemBinding.distance).setText(baseItem.distanceLabel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558702, parent, false);
        // i always holds the id currently being looked up, so if a lookup returns null the
        // exception below names the first missing child. The ConstraintLayout, LinearLayout and
        // ImageView are checked for presence but are not kept in the binding.
        int i = 2131362220;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362220);
        if (materialButton != null) {
            i = 2131362306;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362306)) != null) {
                i = 2131362593;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362593)) != null) {
                    i = 2131362836;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362836);
                    if (materialTextView != null) {
                        i = 2131362837;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362837);
                        if (materialTextView2 != null) {
                            i = 2131362838;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362838);
                            if (materialTextView3 != null) {
                                i = 2131363407;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131363407)) != null) {
                                    i = 2131363983;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131363983);
                                    if (materialTextView4 != null) {
                                        i = 2131365004;
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131365004);
                                        if (materialTextView5 != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the row layout's root must be one or this throws
                                            // ClassCastException.
                                            return new MenuItemViewHolder(new MenuItemBinding((ConstraintLayout) inflate, materialButton, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Holds the binding of one list row.
    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeping the binding lets each bind reach the child views directly instead of searching
         * the row again.
         */
        public final MenuItemBinding binding;

        public MenuItemViewHolder(MenuItemBinding binding) {
            // The holder's itemView is the inflated root. So holder.itemView, including the
            // context read in onBindViewHolder, refers to the root.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
