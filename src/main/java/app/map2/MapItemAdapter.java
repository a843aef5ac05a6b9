/*
 * Shows each BaseItem of the items list as a card inflated from one layout, and hands a tap on a
 * card to the onItemClick callback. Each ItemViewHolder looks up its child views once, when
 * created, and keeps them in a MultiLayoutBinding. onBindViewHolder then fills the image, name,
 * address, working hours and pickup marker from the item at that position. The list is only read
 * here: nothing in the adapter fills it or reports changes to the RecyclerView.
 */
package app.map2;

import ui.binding2.MultiLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewsKt;

import images.ImagesKt;



import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class MapItemAdapter extends RecyclerView.Adapter {

    /**
     * The default ignores the item, so taps do nothing until a caller assigns another function.
     * The field is read at click time, so a later assignment also affects cards already bound.
     */
    public Function1<? super BaseItem, Unit> onItemClick = item -> Unit.INSTANCE;

    /**
     * Untyped list; onBindViewHolder casts each element to BaseItem, so any other element fails
     * with ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList<>();

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            // id tracks the child being looked up, so a missing one can be reported
            int id = 2131362306;
            // id is set to each child's ID just before its lookup, so on the first null the checks
            // fall through with id naming that missing view.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362306) != null) {
                id = 2131363407;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131363407);
                if (image != null) {
                    id = 2131363914;
                    MaterialTextView firstLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363914);
                    if (firstLabel != null) {
                        id = 2131364198;
                        MaterialTextView secondLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364198);
                        if (secondLabel != null) {
                            id = 2131364200;
                            MaterialTextView thirdLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364200);
                            if (thirdLabel != null) {
                                id = 2131364201;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131364201) != null) {
                                    id = 2131365004;
                                    MaterialTextView fourthLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131365004);
                                    if (fourthLabel != null) {
                                        binding = new MultiLayoutBinding((ConstraintLayout) view, image, firstLabel, secondLabel, thirdLabel, fourthLabel, 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name turns the numeric ID
            // into a readable message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // position indexes items directly, so it must be below getItemCount() at bind time.
        BaseItem baseItem = (BaseItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(baseItem, "item");
        MultiLayoutBinding b = itemViewHolder.binding;
        // A fresh click listener replaces the previous one on each bind and captures this row's
        // item, so recycled views report the right one.
        Object obj = b.container;
        final MapItemAdapter mapItemAdapter = MapItemAdapter.this;
        ((ConstraintLayout) obj).setOnClickListener(v -> mapItemAdapter.onItemClick.invoke(baseItem));
        ImageView imageView = b.imageView;
        String imageUrl = baseItem.imageUrl;
        int iconResId = baseItem.mapIcons.mapIcon;
        ImagesKt.loadImage(imageView, imageUrl, iconResId, null);
        ((MaterialTextView) b.firstText).setText(baseItem.name);
        MapItemAddress mapItemAddress = baseItem.address;
        String addressText;
        // A non-blank street number uses a localized two-slot format with street first, then
        // number; for example, street Main and number 5 fill slots one and two. A blank or
        // whitespace-only number falls back to getFullAddress().
        if (!StringsKt.isBlank(mapItemAddress.streetNumber)) {
            String string = itemViewHolder.itemView.getContext().getString(2132019341);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            addressText = String.format(string, Arrays.copyOf(new Object[]{mapItemAddress.street, mapItemAddress.streetNumber}, 2));
        } else {
            addressText = mapItemAddress.getFullAddress();
        }
        ((MaterialTextView) b.firstView).setText(addressText);
        String workingHours = baseItem.displayWorkingHours;
        int length = workingHours.length();
        TextView hoursView = (MaterialTextView) b.secondView;
        // Empty hours text hides the view and any other text shows it; the text is set in both
        // cases.
        if (length == 0) {
            ViewsKt.hide(hoursView);
        } else {
            ViewsKt.show(hoursView);
        }
        hoursView.setText(workingHours);
        // 0 = VISIBLE, 8 = GONE
        ((MaterialTextView) b.thirdView).setVisibility((!baseItem.offersPickupService || !baseItem.isOpen) ? View.GONE : View.VISIBLE);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558907, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder(inflate);
    }
}
