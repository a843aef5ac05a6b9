/*
 * RecyclerView adapter that shows one row per car tag: the plate, the serial number, and a status
 * icon with a short label. onCreateViewHolder inflates item_tag and wires its views into an
 * ItemTagBinding by hand. onBindViewHolder fills that binding from the tag at the position and
 * sets a click listener built from this adapter and that tag. The list is stored as given and read
 * on every count and bind.
 */
package tags.ui;

import app.ui.callbacks.FragmentActionHandler;

import app.billing.listeners.ClickHandler;

import ui.binding2.ItemTagBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import car.tag.CarTagItemPresentation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.R;

import com.google.android.apps.auto.sdk.ui.PagedListView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class TagsAdapter extends RecyclerView.Adapter implements PagedListView.ItemCap {
    public final List<CarTagItemPresentation> tags;
    public final FragmentActionHandler clickListener;

    public TagsAdapter(List<CarTagItemPresentation> list, FragmentActionHandler fragmentActionHandler) {
        Intrinsics.checkNotNullParameter(list, "tags");
        this.tags = list;
        this.clickListener = fragmentActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder below, which returns a
        // TagViewHolder.
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(tagViewHolder, "holder");
        CarTagItemPresentation carTagItemPresentation = this.tags.get(i);
        // Holders are reused for other positions, so the listener is replaced on each bind to
        // point at the current tag; otherwise a click would act on a stale one.
        tagViewHolder.itemView.setOnClickListener(new ClickHandler(4, this, carTagItemPresentation));
        Intrinsics.checkNotNullParameter(carTagItemPresentation, "tagItem");
        ItemTagBinding binding = tagViewHolder.binding;
        binding.tvLicensePlate.setText(carTagItemPresentation.plate);
        binding.tvSerialNumber.setText(carTagItemPresentation.serialNumber);
        String str = carTagItemPresentation.status;
        // The status decides the icon and the label. ENABLED gives the check icon and the enabled
        // text, then returns. DISABLED gives the exclamation icon. Any other value, including null
        // (which areEqual handles), falls to the red alert icon with the inactive text.
        boolean a2 = Intrinsics.areEqual(str, "ENABLED");
        Context context = tagViewHolder.context;
        TextView textView = binding.tvTagStatus;
        ImageView imageView = binding.ivTagStatusIcon;
        if (a2) {
            imageView.setImageResource(R.drawable.ic_check_small);
            textView.setText(context.getString(R.string.car_bar_tag_short_status_enabled));
            return;
        }
        if (Intrinsics.areEqual(str, "DISABLED")) {
            imageView.setImageResource(R.drawable.ic_error_outline_exclamation_24);
            textView.setText(context.getString(R.string.car_bar_tag_short_status_disabled));
        } else {
            imageView.setImageResource(R.drawable.ic_alert_red);
            textView.setText(context.getString(R.string.car_bar_tag_short_status_inactive));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // attachToRoot is false because RecyclerView adds the row view itself when it lays out.
        View inflate = ContextUtils.getLayoutInflater(context).inflate(R.layout.item_tag, viewGroup, false);
        // i2 is set to each id just before its lookup, so if a view is missing, the exception
        // below names the first id that failed.
        int i2 = R.id.ivTagStatusIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivTagStatusIcon);
        if (imageView != null) {
            i2 = R.id.preparedForPairing;
            // preparedForPairing is only checked for presence; it is not stored in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.preparedForPairing)) != null) {
                i2 = R.id.tvLicensePlate;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLicensePlate);
                if (textView != null) {
                    i2 = R.id.tvSerialNumber;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSerialNumber);
                    if (textView2 != null) {
                        i2 = R.id.tvTagStatus;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTagStatus);
                        if (textView3 != null) {
                            ItemTagBinding binding = new ItemTagBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                            Context context2 = viewGroup.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            return new TagViewHolder(binding, context2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id in i2 into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. It stores the
     * parent's context for string lookups during bind.
     */
    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public final ItemTagBinding binding;
        public final Context context;

        public TagViewHolder(ItemTagBinding itemTagBinding, Context context2) {
            super((ConstraintLayout) itemTagBinding.root);
            this.binding = itemTagBinding;
            this.context = context2;
        }
    }
}
