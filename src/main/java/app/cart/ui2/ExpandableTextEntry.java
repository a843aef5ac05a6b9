/*
 * Shows expandable text in a row. bind gives the entry's ExpandableTextData and the stored link
 * listener to the ExpandableTextView that is the root view. equals compares two entries by their
 * data and their listener, so two instances built from equal data and the same listener compare
 * equal. hashCode and toString are defined alongside equals.
 */
package app.cart.ui2;

import android.view.View;

import app.cart.databinding.ExpandableTextBinding;
import app.cart.entries.EntryData;
import app.htmlview.OnHtmlLinkClickListener;
import adapter.AdapterItem;

import com.zaldetra.cart.commonui.text.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ExpandableTextEntry extends AdapterItem {
    public static final int $stable = 0;
    public final EntryData.ExpandableTextEntryData data;
    public final OnHtmlLinkClickListener onHtmlLinkClick;

    public ExpandableTextEntry(EntryData.ExpandableTextEntryData expandableTextEntryData, OnHtmlLinkClickListener onHtmlLinkClickListener) {
        Intrinsics.checkNotNullParameter(expandableTextEntryData, "data");
        this.data = expandableTextEntryData;
        this.onHtmlLinkClick = onHtmlLinkClickListener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandableTextEntry)) {
            return false;
        }
        ExpandableTextEntry expandableTextEntry = (ExpandableTextEntry) obj;
        // Intrinsics.areEqual handles null on either side, so two entries that both have null
        // listeners still count as equal here.
        if (!Intrinsics.areEqual(this.data, expandableTextEntry.data) || !Intrinsics.areEqual(this.onHtmlLinkClick, expandableTextEntry.onHtmlLinkClick)) {
            return false;
        }
        return true;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558712;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        ExpandableTextBinding expandableTextBinding = (ExpandableTextBinding) binding;
        Intrinsics.checkNotNullParameter(expandableTextBinding, "viewBinding");
        ExpandableTextView.ExpandableTextData expandableData = this.data.expandableTextData;
        ExpandableTextView expandableTextView = expandableTextBinding.expandableText;
        expandableTextView.setData(expandableData);
        expandableTextView.setOnHtmlLinkClickListener(this.onHtmlLinkClick);
    }

    public final int hashCode() {
        // Adds the listener's hash to 31 times the text data's hash. For example, a listener hash
        // of 7 and a data hash of 2 give 7 + 2 * 31 = 69. Integer overflow wraps around silently.
        return this.onHtmlLinkClick.hashCode() + (this.data.expandableTextData.hashCode() * 31);
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The root itself is the ExpandableTextView and is passed twice, so root and
        // expandableText are the same view.
        ExpandableTextView expandableTextView = (ExpandableTextView) view;
        return new ExpandableTextBinding(expandableTextView, expandableTextView);
    }

    public final String toString() {
        return "ExpandableTextEntry(data=" + this.data + ", onHtmlLinkClickListener=" + this.onHtmlLinkClick + ")";
    }
}
