/*
 * Shows a list of order items, each row with a quantity, a name, a total that adds in the item's
 * sub-items, and one text line per sub-item. ListAdapter diffs each submitted list on a background
 * thread using diffCallback. It then calls onCreateViewHolder to inflate a row and find its views
 * once, and onBindViewHolder to fill a recycled row for a position. Rows keep their views in an
 * ItemResumeBinding, so binding never searches the hierarchy again; only the sub-item lines are
 * rebuilt on every bind.
 */
package app.checkin.ui;

import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.selbetra.ItemResumeBinding;

import app.util2.UtilsKt;

import com.zaldetra.cart.food.foodcore.order.checkin.models.ItemResumeView;
import com.zaldetra.cart.food.foodcore.order.checkin.models.SubItemResumeView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemResumeAdapter extends ListAdapter<ItemResumeView, ItemResumeAdapter.ItemViewHolder> {
    /**
     * Rows count as the same item when their ids match, so DiffUtil can move or update a row
     * instead of removing and re-adding it. Content changes are then found with
     * ItemResumeView.equals, and any difference makes that row bind again.
     */
    public static final DiffUtil.ItemCallback<ItemResumeView> diffCallback = new DiffUtil.ItemCallback<ItemResumeView>() {
        @Override
        public boolean areItemsTheSame(ItemResumeView oldItem, ItemResumeView newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ItemResumeView oldItem, ItemResumeView newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }
    };

    public ItemResumeAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        ItemViewHolder holder = itemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objItem = getItem(i);
        Intrinsics.checkNotNullExpressionValue(objItem, "getItem(...)");
        ItemResumeView item = (ItemResumeView) objItem;
        ItemResumeBinding itemResumeBinding = holder.binding;
        int quantity = item.quantity;
        itemResumeBinding.quantityText.setText(String.valueOf(quantity));
        itemResumeBinding.nameText.setText(item.name);
        // The row total is the item's own price total plus each sub-item's total multiplied by the
        // parent quantity; the item's own price is not multiplied here. For quantity 2,
        // price.total 20.00 and sub-items at 1.50 and 2.00, d becomes 3.00 + 4.00 = 7.00, and
        // 27.00 is passed to UtilsKt.formatNumber for display.
        double dAmount = item.price.total;
        ArrayList<SubItemResumeView> list = item.attachments;
        Iterator<SubItemResumeView> it = list.iterator();
        double d = 0.0d;
        // Sub item prices are counted once per unit of the parent item
        while (it.hasNext()) {
            d += it.next().price.total * quantity;
        }
        String strFormatNumber = UtilsKt.formatNumber(dAmount + d, 2, true);
        TextView textView = itemResumeBinding.totalText;
        textView.setText(strFormatNumber);
        LinearLayout subItemsContainer = itemResumeBinding.subItemsContainer;
        // GONE, so the container takes no space when the item has no
        // attachments.
        subItemsContainer.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the sub-item lines of the item bound earlier must be cleared
        // first; without this, lines from earlier binds would pile up under the new item.
        subItemsContainer.removeAllViews();
        Iterator<SubItemResumeView> it2 = list.iterator();
        while (it2.hasNext()) {
            SubItemResumeView subItemResumeView = it2.next();
            View root = itemResumeBinding.root;
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A new view is created for every attachment on every bind; none are reused across
            // binds.
            SubItemTextView subItemTextView = new SubItemTextView(context, null, 0);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Vertical margin, text size and text color come from app resources
            int margin = subItemTextView.getResources().getDimensionPixelSize(2131166295);
            layoutParams.setMargins(0, margin, 0, margin);
            subItemTextView.setLayoutParams(layoutParams);
            subItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165462));
            subItemTextView.setMaxLines(1);
            subItemTextView.setEllipsize(TextUtils.TruncateAt.END);
            subItemTextView.setTextColor(context.getResources().getColor(2131100102));
            // The text comes from the sub_itens_amount_text string, filled with the sub-item's
            // quantity and then its name, so the string's placeholders must follow that order.
            subItemTextView.setText(ViewExtensionsKt.getFormattedString(root, R.string.sub_itens_amount_text, new Object[]{subItemResumeView.quantity, subItemResumeView.name}));
            subItemsContainer.addView(subItemTextView);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        View viewInflate = ContextUtils.getLayoutInflater(context).inflate(R.layout.item_resume, parent, false);
        int i2 = R.id.sub_items_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sub_items_container);
        if (linearLayout != null) {
            i2 = R.id.v_divider;
            if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.v_divider)) != null) {
                i2 = R.id.x_quantity_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.x_quantity_text);
                if (textView != null) {
                    i2 = R.id.x_title_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.x_title_text);
                    if (textView2 != null) {
                        i2 = R.id.x_total_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.x_total_text);
                        if (textView3 != null) {
                            return new ItemViewHolder(new ItemResumeBinding((LinearLayoutCompat) viewInflate, linearLayout, textView, textView2, textView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the child views directly.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemResumeBinding binding;

        public ItemViewHolder(ItemResumeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
