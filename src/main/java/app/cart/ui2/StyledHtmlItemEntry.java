/*
 * Shows HTML text in a list row, with a text appearance taken from the theme. bind resolves the
 * data's text with the view's context, hands it to the HtmlTextView, applies the appearance
 * resolved from the style attribute and attaches the link listener. ItemAdder builds entries with
 * a NoOpHtmlLinkListener and appends them to a list, either from the text alone or with a given
 * style attribute id.
 */
package app.cart.ui2;

import android.content.Context;
import android.view.View;

import com.zaldetra.cart.commonui.html.HtmlTextView;

import app.cart.databinding.StyledHtmlItemBinding;
import app.cart.entries.EntryData;
import app.htmlview.OnHtmlLinkClickListener;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui2.ThemeResolverKt;
import app.aldavo.ui.ViewHolderWrapper;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class StyledHtmlItemEntry extends AdapterItem {

    public final EntryData.SimpleTextEntryData data;
    public final OnHtmlLinkClickListener onLinkClick;

    public StyledHtmlItemEntry(EntryData.SimpleTextEntryData data, OnHtmlLinkClickListener htmlLinkClickListener){
        Intrinsics.checkNotNullParameter(data, "data");
        // Unlike data-only checks, the listener must be non-null here as well; both ItemAdder
        // methods pass a NoOpHtmlLinkListener.
        Intrinsics.checkNotNullParameter(htmlLinkClickListener, "htmlLinkClickListener");
        this.data = data;
        this.onLinkClick = htmlLinkClickListener;
    }

    @Override
    public long getItemId() { return (long) data.text.hashCode(); }

    @Override
    public int getLayoutId() { return R.layout.styled_html_item; }

    @Override
    public void bind(ViewBinding binding){
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        StyledHtmlItemBinding viewBinding = (StyledHtmlItemBinding) binding;
        EntryData.SimpleTextEntryData unwrappedData = this.data;
        ViewHolderWrapper textValue = unwrappedData.text;

        HtmlTextView root = viewBinding.root;

        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The text wrapper is turned into a CharSequence using the root's context.
        CharSequence resolvedText = textValue.resolveText(context);
        HtmlTextView text = viewBinding.text;
        text.setHtmlText(resolvedText);

        Context context2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // resolveThemeResourceId maps the style attribute to a resource id through the context's
        // theme. The one-argument setTextAppearance form needs API 23 or newer.
        text.setTextAppearance(ThemeResolverKt.resolveThemeResourceId(context2, unwrappedData.styleAttrResId));
        text.setOnHtmlLinkClickListener(this.onLinkClick);
    }

    @Override
    public ViewBinding createBinding(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        HtmlTextView root = (HtmlTextView) rootView;
        // The root HtmlTextView fills both the root and the text fields of the binding.
        return new StyledHtmlItemBinding(root, root);
    }

    public static final class ItemAdder{
        public static void addItem(ListBuilder myList, ViewHolderWrapper data){
            StyledHtmlItemEntry styledItemEntry = new StyledHtmlItemEntry(new EntryData.SimpleTextEntryData(data), new NoOpHtmlLinkListener());
            myList.add(styledItemEntry);
        }

        /**
         * The int becomes the data's style attribute id, which bind resolves against the theme.
         */
        public static void addItemWithCount(ListBuilder myList, ViewHolderWrapper data, int styleAttrResId){
            StyledHtmlItemEntry styledItemEntry = new StyledHtmlItemEntry(
                new EntryData.SimpleTextEntryData(data, styleAttrResId),
                new NoOpHtmlLinkListener());
            myList.add(styledItemEntry);
        }
    }
}
