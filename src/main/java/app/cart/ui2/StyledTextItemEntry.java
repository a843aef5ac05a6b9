/*
 * Shows a title text whose appearance comes from a theme attribute. bind resolves the title with
 * the view's context, sets it, and then applies the text appearance resolved from the data's style
 * attribute. createBinding uses the inflated AppCompatTextView itself for both binding fields.
 */
package app.cart.ui2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.databinding.StyledTextItemBinding;
import app.cart.entries.EntryData;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui2.ThemeResolverKt;
import app.aldavo.ui.ViewHolderWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTextItemEntry extends AdapterItem {

    public final EntryData.SimpleTitleEntryData data;

    public StyledTextItemEntry(EntryData.SimpleTitleEntryData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int getLayoutId() { return R.layout.styled_text_item; }

    /**
     * The id is the title wrapper's hash widened to long, so entries with equal title hashes share
     * an id.
     */
    @Override
    public long getItemId() { return (long) data.title.hashCode(); }

    @Override
    public void bind(ViewBinding binding){
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        StyledTextItemBinding viewBinding = (StyledTextItemBinding) binding;
        EntryData.SimpleTitleEntryData unwrappedData = this.data;
        ViewHolderWrapper title = unwrappedData.title;
        AppCompatTextView root = viewBinding.root;

        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The title wrapper is turned into a CharSequence using the root's context.
        CharSequence resolvedText = title.resolveText(context);
        AppCompatTextView textView = viewBinding.text;
        textView.setText(resolvedText);
        Context context2 = root.getContext();
        Context context3 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // Uses the two-argument setTextAppearance(Context, int) form, which also works below API
        // 23; both contexts are the root's context.
        textView.setTextAppearance(context2, ThemeResolverKt.resolveThemeResourceId(context3, unwrappedData.styleAttrResId));
    }

    @Override
    public ViewBinding createBinding(View rootView){
        Intrinsics.checkNotNullParameter(rootView, "view");
        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;
        return new StyledTextItemBinding(appCompatTextView, appCompatTextView);
    }
}
