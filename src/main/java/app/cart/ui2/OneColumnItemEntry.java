/*
 * Binds a single-column row with an optional icon and spacer, a background chosen from the item's
 * position and variant, padding from dimension resources, and resolved text. createBinding finds
 * the icon, space and text children and throws if one is absent. bind sets the row properties on
 * every call. equals and hashCode cover data and the callback, so entries are equal only when both
 * match. EntryAdder wraps a callback in a ClickForwarder, builds an entry from it and appends that
 * entry to a list.
 */
package app.cart.ui2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.cart.databinding.OneColumnItemBinding;
import app.cart.entries.EntryData;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui.callbacks.own.ClickActionListener;
import app.ui.clicks.ClickDispatcher;
import app.ui2.ViewUtilsKt;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneColumnItemEntry extends AdapterItem {

    public final EntryData.OneColumnDataItem data;
    /**
     * May be null; equals, hashCode and toString all handle a null callback.
     */
    public final Function1<EntryData.OneColumnDataItem, Unit> onClick;

    public OneColumnItemEntry(EntryData.OneColumnDataItem data, Function1<? super EntryData.OneColumnDataItem, Unit> onClick){
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.onClick = (Function1<EntryData.OneColumnDataItem, Unit>) onClick;
    }

    @Override
    public boolean equals(Object o){
        if (this==o) return true;
        if (!(o instanceof OneColumnItemEntry)) return false;
        OneColumnItemEntry oneColumnItemEntry = (OneColumnItemEntry) o;
        if (!Intrinsics.areEqual(this.data, oneColumnItemEntry.data)) return false;
        if (!Intrinsics.areEqual(this.onClick, oneColumnItemEntry.onClick)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Combines data's hash times 31 with the callback's hash, using 0 for a null callback.
        int hash = data.hashCode() * 31;
        return hash + (onClick == null ? 0 : onClick.hashCode());
    }

    @Override
    public String toString(){
        return "OneColumnItemEntry(data=" + data + ", onClick=" + onClick + ")";
    }

    @Override
    public int getLayout(){return R.layout.one_column_item;}

    @Override
    public void bind(ViewBinding binding){
        OneColumnItemBinding viewBinding = (OneColumnItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        EntryData.OneColumnDataItem data = this.data;

        // Icon visibility
        boolean hasIcon = ViewUtilsKt.isValidResId(data.icon);
        // The icon counts as present only when ViewUtilsKt.isValidResId accepts data.icon.
        AppCompatImageView appCompatImageView = viewBinding.icon;
        // The spacer takes the icon's visibility, so the
        // gap before the text appears only when an icon does.
        int spaceVisibility = View.GONE;
        appCompatImageView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        Space space = viewBinding.space;
        if(hasIcon){
            spaceVisibility = View.VISIBLE;
        }
        space.setVisibility(spaceVisibility);
        // The image and its listener are set only when there is an icon; without one, the view
        // keeps its earlier image and listener but stays GONE.
        if(hasIcon){
            appCompatImageView.setImageResource(data.icon);
            appCompatImageView.setOnClickListener(new ClickActionListener(21, this));
        }

        // Background resource
        int background = data.position.getBackgroundResId(data.variant);
        LinearLayout linearLayout = viewBinding.root;
        // The drawable id comes from the row position's getBackgroundResId applied to the variant,
        // and it is set on every bind.
        linearLayout.setBackgroundResource(background);
        // The whole row gets a listener built around this entry on every bind, whether or not
        // onClick is null.
        linearLayout.setOnClickListener(new ClickDispatcher(18, this));

        // Padding
        int paddingHorizontal = (int) ViewUtilsKt.getDimensionOrZero(linearLayout, data.paddingHorizontal);
        // Both paddings come from dimension ids in data through getDimensionOrZero and are
        // truncated to int.
        int paddingVertical = (int) ViewUtilsKt.getDimensionOrZero(linearLayout, data.paddingVertical);
        // The horizontal value goes on the left and right, and the vertical value on the top and
        // bottom.
        linearLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // Text Data Set
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // resolveText turns the data's text into a CharSequence using the row's context.
        CharSequence resolvedText = data.text.resolveText(context);
        viewBinding.text.setText(resolvedText);
    }

    @Override
    public ViewBinding initializeViewBinding(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        // i tracks the child being looked up, so the exception names the first one missing.
        int i = R.id.icon;
        View childViewById = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (childViewById != null) {
            i = R.id.space;
            View childViewById2 = ViewBindings.findChildViewById(rootView, R.id.space);
            if (childViewById2 != null) {
                i = R.id.text;
                View childViewById3 = ViewBindings.findChildViewById(rootView, R.id.text);
                if (childViewById3 != null) {
                    return new OneColumnItemBinding((LinearLayout) rootView, (AppCompatImageView) childViewById, (Space) childViewById2, (AppCompatTextView) childViewById3);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class EntryAdder{

        /**
         * The raw callback is wrapped in a ClickForwarder created with 0, and that wrapper becomes
         * the entry's onClick, so equals and hashCode work on the wrapper object.
         */
        public static void addTo(ListBuilder list, EntryData.OneColumnDataItem dataItem, Function1 onClick) {
            list.add(new OneColumnItemEntry(dataItem, new ClickForwarder(0, onClick)));
        }
    }
}
