/*
 * Binds one option card from its entry data into a card layout for a list adapter. createBinding
 * looks up the card's child views by id and throws if one is absent. bind then fills the title,
 * description and tag, sets the card stroke width and the tag visibility, and either sets or
 * clears the root click listener. Each of these properties is set on every bind, so a reused view
 * keeps nothing from an earlier entry.
 */
package app.cart.ui2;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.cart.databinding.CardItemBinding;
import app.cart.entries.CommonUiEntryAction;
import app.cart.entries.EntryData;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui.callbacks2.own.ViewClickListener;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemEntry extends AdapterItem {

    /**
     * Source of every value shown on the card; the constructor checks that it is non-null.
     */
    public final EntryData.OptionCardEntryData data;
    /**
     * Not null-checked, so it may be null; only data is checked in the constructor.
     */
    public final Function1<CommonUiEntryAction, Unit> onClick;

    public CardItemEntry(EntryData.OptionCardEntryData data, Function1<? super CommonUiEntryAction, Unit> onClick){
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // The wildcard callback type is narrowed by an unchecked cast; no wrapping happens here.
        this.onClick = (Function1<CommonUiEntryAction, Unit>) onClick;
    }

    @Override
    public int getLayoutId(){return R.layout.card_item;}

    @Override
    public void bind(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        CardItemBinding viewBinding = (CardItemBinding) binding;
        View root = viewBinding.root;
        Resources resources = root.getResources();
        EntryData.OptionCardEntryData data = this.data;
        // The stroke width is read as a dimension resource through the data's tagIconResId and
        // converted to whole pixels; getDimensionPixelSize throws if that id is not a dimension
        // resource.
        int dimensionPixelSize = resources.getDimensionPixelSize(data.tagIconResId);

        MaterialCardView materialCardView = viewBinding.card;
        materialCardView.setStrokeWidth(dimensionPixelSize);
        AppCompatTextView appCompatTextView = viewBinding.tag;
        // GONE rather than INVISIBLE, so an untagged card leaves no space for the tag; the tag
        // text below is still set either way.
        appCompatTextView.setVisibility(data.hasTag ? View.VISIBLE : View.GONE);

        viewBinding.title.setText(data.title);
        viewBinding.description.setText(data.description);
        viewBinding.tag.setText(data.tag);
        // A card with no action gets its listener cleared, so a reused root never keeps a handler
        // from an earlier entry.
        if (data.action != null) {
            root.setOnClickListener(new ViewClickListener(20, this));
        } else {
            root.setOnClickListener(null);
        }
    }

    @Override
    public ViewBinding createBinding(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        // i tracks the id being checked, so a failed lookup names the first missing view.
        int i = R.id.image;
        // The image view is only checked for presence; the binding does not hold it
        View childViewById = ViewBindings.findChildViewById(rootView, R.id.image);
        if (childViewById != null) {
            i = R.id.description;
            View childViewById2 = ViewBindings.findChildViewById(rootView, R.id.description);
            if (childViewById2 != null) {
                i = R.id.tag;
                View childViewById3 = ViewBindings.findChildViewById(rootView, R.id.tag);
                if (childViewById3 != null) {
                    i = R.id.title;
                    View childViewById4 = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (childViewById4 != null) {
                        // The root view is passed twice, once as the binding root and once as the
                        // card field.
                        return new CardItemBinding((MaterialCardView) rootView, (MaterialCardView) rootView, (AppCompatTextView) childViewById2, (AppCompatTextView) childViewById3, (AppCompatTextView) childViewById4);
                    }
                }
            }
        }
        // For example, if only title is missing, i holds R.id.title and the message ends with that
        // id's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
