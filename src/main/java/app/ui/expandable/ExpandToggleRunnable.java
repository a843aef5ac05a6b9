/*
 * Decides, for a given text, whether an expandable text view needs its expand/collapse toggle,
 * then applies the matching line limit and button label. It reads the text view and toggle from
 * the binding and measures the line count only for new text. That count is kept in
 * pendingMaxLines, and the text is recorded in fallbackText so the next run can reuse the count.
 */
package app.ui.expandable;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import bindings.ExpandableBinding;

import app.aldavo.ui.ViewHolderWrapper;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.zaldetra.cart.commonui.text.ExpandableTextView;

public final class ExpandToggleRunnable implements Runnable {
    public final ExpandableTextView textView;
    public final CharSequence text;
    public final ExpandableBinding binding;

    public ExpandToggleRunnable(ExpandableTextView textView, CharSequence text, ExpandableBinding binding) {
        this.textView = textView;
        this.text = text;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ExpandableTextView view = this.textView;
        CharSequence charSequence = this.text;
        ExpandableBinding binding = this.binding;
        int i = ExpandableTextView.NO_FLAGS;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(charSequence, "$text");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Line count is only measured again when the text changed.
        if (!Intrinsics.areEqual(view.fallbackText, charSequence)) {
            // TextView.getLineCount returns 0 until the view has a layout. This must run after the
            // text has been laid out, or the toggle stays hidden.
            view.pendingMaxLines = ((HtmlTextView) binding.textView).getLineCount();
        }
        int i2 = view.pendingMaxLines;
        HtmlTextView htmlTextView = (HtmlTextView) binding.textView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.buttonToggle;
        // Example: with maxCollapsedLines 3, a 5-line text shows the toggle and a 3-line text
        // hides it, since the comparison is strictly greater than.
        boolean z = i2 > view.data.maxCollapsedLines;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buttonToggle");
        // GONE, so a hidden toggle takes no layout space.
        appCompatTextView.setVisibility(z ? View.VISIBLE : View.GONE);
        // When no toggle is needed, the text view's line limit is left as it was.
        if (z) {
            ExpandableTextView.ExpandableTextData data = view.data;
            if (data.isCollapsed) {
                htmlTextView.setMaxLines(data.maxCollapsedLines);
                ViewHolderWrapper viewHolderWrapper = view.data.expandButtonText;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                appCompatTextView.setText(viewHolderWrapper.resolveText(context));
            } else {
                // Integer.MAX_VALUE removes the line limit, so the expanded text shows in full.
                htmlTextView.setMaxLines(Integer.MAX_VALUE);
                ViewHolderWrapper viewHolderWrapper2 = view.data.collapseButtonText;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                appCompatTextView.setText(viewHolderWrapper2.resolveText(context2));
            }
        }
        view.fallbackText = charSequence;
    }
}
