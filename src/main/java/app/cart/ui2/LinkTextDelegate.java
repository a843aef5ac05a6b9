/*
 * Shows an FAQ entry as one line of text: a plain prefix, a bold, underlined and clickable link
 * text, then a plain suffix. bind builds the styled text in a SpannableStringBuilder and freezes
 * it into a SpannedString. The clickable span's action is a ScreenProvider built with this item.
 */
package app.cart.ui2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.databinding.LinkTextBinding;
import app.cart.entries.EntryData;
import adapter.AdapterItem;
import app.ui.callbacks.ScreenProvider;
import app.ui2.ClickableLinkSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinkTextDelegate extends AdapterItem {
    public final EntryData.FaqEntryData data;
    public final Function1<String, Unit> onLinkClick;

    public LinkTextDelegate(EntryData.FaqEntryData faqEntryData, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(faqEntryData, "data");
        this.data = faqEntryData;
        this.onLinkClick = (Function1<String, Unit>) function1;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558713;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        LinkTextBinding linkTextBinding = (LinkTextBinding) binding;
        Intrinsics.checkNotNullParameter(linkTextBinding, "viewBinding");
        TextView textView = linkTextBinding.linkText;
        // Without LinkMovementMethod, a TextView does not send taps to a ClickableSpan, so the
        // link would not respond. getInstance returns one shared instance.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        EntryData.FaqEntryData faqEntryData = this.data;
        // An empty prefix puts the link text at offset 0.
        spannableStringBuilder.append(faqEntryData.prefix);
        // The link part is bold, underlined and clickable.
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // All three start offsets equal the builder length after prefix, so every span covers
        // exactly urlText. For example, a 10-char prefix and a 6-char urlText give spans over
        // 10..16.
        int length = spannableStringBuilder.length();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        int length2 = spannableStringBuilder.length();
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan((kotlin.jvm.functions.Function0) new ScreenProvider(20, this));
        int length3 = spannableStringBuilder.length();
        // If urlText is empty, each span's start and end are equal, so the spans have zero length
        // and style nothing.
        spannableStringBuilder.append(faqEntryData.urlText);
        // Text inserted at a span's end does not join the
        // span, so the text appended next stays unstyled.
        spannableStringBuilder.setSpan(clickableLinkSpan, length3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(underlineSpan, length2, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(faqEntryData.suffix);
        // SpannedString is immutable, so the text shown does not change if the builder is changed
        // later.
        textView.setText(new SpannedString(spannableStringBuilder));
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only link_text is required, and the root must be a LinearLayout.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.link_text);
        if (appCompatTextView != null) {
            return new LinkTextBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.link_text)));
    }
}
