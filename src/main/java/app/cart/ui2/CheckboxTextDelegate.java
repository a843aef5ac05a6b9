/*
 * Pairs an unsupported entry with a row that has a checkbox and an HTML disclaimer text. The
 * constructor stores the entry and a callback. initializeViewBinding looks up both children and
 * wraps them with the root ConstraintLayout.
 */
package app.cart.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.databinding.CheckboxTextBinding;
import app.cart.entries.EntryData;
import app.htmlview.OnHtmlLinkClickListener;
import adapter.AdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckboxTextDelegate extends AdapterItem {
    public final EntryData.UnsupportedEntryData item;
    public final Function1<EntryData.UnsupportedEntryData, Unit> onClick;

    public CheckboxTextDelegate(EntryData.UnsupportedEntryData unsupportedEntryData, Function1<? super EntryData.UnsupportedEntryData, Unit> function1, OnHtmlLinkClickListener onHtmlLinkClickListener) {
        // Only the entry is null-checked, so onClick may hold null.
        Intrinsics.checkNotNullParameter(unsupportedEntryData, "data");
        this.item = unsupportedEntryData;
        // The cast narrows the wildcard callback type for storage and leaves the function
        // unchanged.
        this.onClick = (Function1<EntryData.UnsupportedEntryData, Unit>) function1;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558708;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        CheckboxTextBinding checkboxTextBinding = (CheckboxTextBinding) binding;
        Intrinsics.checkNotNullParameter(checkboxTextBinding, "viewBinding");
        // checkNotNullExpressionValue fails immediately if the root view's context is null.
        Intrinsics.checkNotNullExpressionValue(checkboxTextBinding.root.getContext(), "getContext(...)");
        // Binding this entry always fails.
        throw null;
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i follows the lookups. If the checkbox is missing, the error names checkbox. If only the
        // disclaimer is missing, it names disclaimer.
        int i = R.id.checkbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (appCompatCheckBox != null) {
            i = R.id.disclaimer;
            HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(view, R.id.disclaimer);
            if (htmlTextView != null) {
                // This binding keeps both children along with the root. The action row binding, by
                // contrast, keeps only the root.
                return new CheckboxTextBinding((ConstraintLayout) view, appCompatCheckBox, htmlTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
