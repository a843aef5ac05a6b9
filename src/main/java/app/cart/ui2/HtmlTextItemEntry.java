/*
 * Shows a block of HTML text in a list row and hands link clicks to the stored listener. The
 * inflated root is itself the HtmlTextView, so createBinding only casts it, and bind pushes the
 * text and the listener again on every call.
 */
package app.cart.ui2;

import android.view.View;

import com.zaldetra.cart.commonui.html.HtmlTextView;

import app.cart.databinding.HtmlTextItemBinding;
import app.cart.entries.EntryData;
import app.htmlview.OnHtmlLinkClickListener;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextItemEntry extends AdapterItem {

    public final EntryData.RichTextEntryData data;
    /**
     * Not null-checked, so it may be null; bind passes it on unchanged.
     */
    public final OnHtmlLinkClickListener onLinkClick;

    public HtmlTextItemEntry(EntryData.RichTextEntryData data, OnHtmlLinkClickListener onLinkClick) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public int getLayoutId() { return R.layout.html_text_item; }

    @Override
    public long getItemId() { return (long) data.htmlText.hashCode(); }

    @Override
    public void bind(ViewBinding binding){
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        HtmlTextItemBinding viewBinding = (HtmlTextItemBinding) binding;
        String htmlText = data.htmlText;
        viewBinding.text.setHtmlText(htmlText);
        viewBinding.text.setOnHtmlLinkClickListener(onLinkClick);
    }

    @Override
    public ViewBinding createBinding(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        HtmlTextView htmlTextView = (HtmlTextView) rootView;
        // The same view fills both the root and the text fields of the binding.
        return new HtmlTextItemBinding(htmlTextView, htmlTextView);
    }
}
