/*
 * Shows an expandable list item as a row with a title, content text and an action icon. bind
 * writes the item's title and content, loads a fixed icon, and tints it with a fixed color
 * resource. The row's click listener is built from the binding, not from this item.
 * initializeViewBinding needs four children and passes the root ConstraintLayout as both root and
 * container.
 */
package app.cart.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.databinding.InfoRowBinding;
import app.cart.entries.EntryData;
import adapter.AdapterItem;
import app.ui.callbacks.own.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowDelegate extends AdapterItem {
    public final EntryData.ExpandableListEntryDataItem info;

    public InfoRowDelegate(EntryData.ExpandableListEntryDataItem expandableListEntryDataItem) {
        Intrinsics.checkNotNullParameter(expandableListEntryDataItem, "data");
        this.info = expandableListEntryDataItem;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558732;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        InfoRowBinding infoRowBinding = (InfoRowBinding) binding;
        Intrinsics.checkNotNullParameter(infoRowBinding, "viewBinding");
        EntryData.ExpandableListEntryDataItem expandableListEntryDataItem = this.info;
        infoRowBinding.actionText.setText(expandableListEntryDataItem.title);
        infoRowBinding.contentText.setText(expandableListEntryDataItem.content);
        // ContextCompat.getColor resolves the color through the root view's context on every API
        // level.
        int color = androidx.core.content.ContextCompat.getColor(infoRowBinding.root.getContext(), 2131100146);
        ImageView imageView = infoRowBinding.actionIcon;
        imageView.setImageResource(2131231383);
        // setColorFilter tints the whole icon with that one color.
        imageView.setColorFilter(color);
        // container is the root view, so the whole row is clickable. The listener receives the
        // binding's views and no reference to the item.
        infoRowBinding.container.setOnClickListener(new ClickDispatcher(29, infoRowBinding));
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // action_button is fetched as a plain View, so any view type works for it. The lookup
        // order decides which ID the error message names when a child is missing.
        int i = R.id.action_button;
        View findViewById = ViewBindings.findChildViewById(view, R.id.action_button);
        if (findViewById != null) {
            i = R.id.action_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.action_icon);
            if (imageView != null) {
                i = R.id.action_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.action_text);
                if (textView != null) {
                    i = R.id.content_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                    if (textView2 != null) {
                        // The root appears twice in the arguments, first as root and then as
                        // container.
                        return new InfoRowBinding(constraintLayout, constraintLayout, findViewById, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
