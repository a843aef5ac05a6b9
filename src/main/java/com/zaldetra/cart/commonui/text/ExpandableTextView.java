/*
 * Shows a block of HTML text with a button below it, keeping all display settings in an immutable
 * ExpandableTextData value. Every setter builds a new value with update$default, changing one
 * field and keeping the rest, then passes it to setData. setData re-parses the text into the inner
 * HtmlTextView, applies the text appearance and posts an ExpandToggleRunnable built from this
 * view, the text and the binding. The constructor fills the first value from XML attributes and
 * string resources, and wires the button to an ExpandToggleClickListener built from this view.
 */
package com.zaldetra.cart.commonui.text;


import com.zaldetra.cart.commonui.html.HtmlSpanned;

import app.ui.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import bindings.ExpandableTextBinding;

import app.htmlview.OnHtmlLinkClickListener;

import app.ui.expandable.ExpandToggleRunnable;

import app.aldavo.ui.ViewHolderWrapper;

import app.ui2.ThemeResolverKt;



import car.ui.styleables.CardAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import hashing.HashCombiner;

public final class ExpandableTextView extends LinearLayoutCompat {
    public static final int NO_FLAGS = 0;

    /**
     * Holds the button and the HtmlTextView found in the inflated layout; construction throws
     * unless both were found.
     */
    public final ExpandableTextBinding binding;

    public int pendingMaxLines;

    /**
     * Current settings, replaced as a whole rather than changed, since every field of
     * ExpandableTextData is final.
     */
    public ExpandableTextData data;

    /**
     * Empty text used when neither text attribute is set.
     */
    public CharSequence fallbackText;

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(2131558733, this);
        // viewId tracks which lookup is in progress, so the exception below names the first child
        // that was not found.
        int viewId = R.id.button;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.button);
        if (appCompatTextView != null) {
            viewId = R.id.htmlView;
            HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(this, R.id.htmlView);
            if (htmlTextView != null) {
                this.binding = new ExpandableTextBinding(this, appCompatTextView, htmlTextView, 0);
                this.fallbackText = "";
                this.pendingMaxLines = -1;
                TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, CardAttrs.cardViewAttrs, NO_FLAGS, NO_FLAGS);
                Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                // Index 7 wins unless it yields 10, its default, in which case index 1 is read.
                // Example: index 7 unset and index 1 set to 3 gives 3; an explicit 10 at index 7
                // also falls through to index 1.
                int maxLines = typedArrayObtainStyledAttributes.getInt(7, 10);
                if (maxLines == 10) {
                    maxLines = typedArrayObtainStyledAttributes.getInt(1, 10);
                }
                int maxCollapsedLines = maxLines;
                // Text order: a plain string at index 0, then HTML at index 6 kept as markup,
                // then the empty fallback.
                String string = typedArrayObtainStyledAttributes.getString(0);
                CharSequence string2 = string;
                if (string == null) {
                    String string3 = typedArrayObtainStyledAttributes.getString(6);
                    string2 = string3 != null ? string3 : this.fallbackText;
                }
                // Index 3 becomes the expand label and index 2 the collapse label, judging by the
                // order they are passed to ExpandableTextData; each falls back to a string
                // resource.
                String string4 = typedArrayObtainStyledAttributes.getString(3);
                if (string4 == null) {
                    string4 = context.getString(2132020062);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                }
                String string5 = typedArrayObtainStyledAttributes.getString(2);
                if (string5 == null) {
                    string5 = context.getString(2132020059);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                }
                // Starts collapsed unless the attribute says otherwise; a missing appearance
                // resource is stored as -1.
                boolean isCollapsed = typedArrayObtainStyledAttributes.getBoolean(5, true);
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(4, -1);
                this.data = new ExpandableTextData(new ViewHolderWrapper(new Object[0], string2), FragmentUtils.wrapText(string4), FragmentUtils.wrapText(string5), resourceId, isCollapsed, maxCollapsedLines);
                appCompatTextView.setOnClickListener(new ExpandToggleClickListener(this));
                // setData renders the text and schedules the toggle runnable, so the view shows
                // its content right after construction.
                setData(this.data);
                setOrientation(LinearLayoutCompat.VERTICAL);
                typedArrayObtainStyledAttributes.recycle();
                return;
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the failed id into
        // a readable name for the message.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves the stored value against the current context, so it returns what was given to
     * setText or the attribute, not the spans shown on screen.
     */
    public final CharSequence getText() {
        ViewHolderWrapper viewHolderWrapper = this.data.text;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return viewHolderWrapper.resolveText(context);
    }

    /**
     * A null label is ignored. Mask 59 is 32+16+8+2+1, leaving bit 4 clear, so only
     * collapseButtonText is replaced.
     */
    public final void setCollapseButtonText(String str) {
        if (str != null) {
            this.data = ExpandableTextData.update$default(this.data, null, null, FragmentUtils.wrapText(str), 0, false, 0, 59);
            setData(this.data);
        }
    }

    public final void setCollapsed(boolean z) {
        // Mask 47 is 32+8+4+2+1, leaving bit 16 clear, so only isCollapsed takes the new value.
        setData(ExpandableTextData.update$default(this.data, null, null, null, 0, z, 0, 47));
    }

    /**
     * Every call re-parses the text through setHtmlText, which also rebuilds the link wrappers.
     * post queues the runnable on the view's message queue, so it runs after this call returns,
     * using the text resolved here.
     */
    public final void setData(ExpandableTextData expandableData) {
        Intrinsics.checkNotNullParameter(expandableData, "data");
        this.data = expandableData;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CharSequence resolvedText = expandableData.text.resolveText(context);
        HtmlTextView htmlTextView = (HtmlTextView) this.binding.htmlView;
        htmlTextView.setHtmlText(resolvedText);
        int textAppearanceResId = this.data.textAppearanceResId;
        HtmlTextView htmlTextView2 = (HtmlTextView) this.binding.htmlView;
        htmlTextView2.setTextAppearance(textAppearanceResId);
        htmlTextView2.post(new ExpandToggleRunnable(this, resolvedText, this.binding));
    }

    /**
     * Mask 61 is 32+16+8+4+1, leaving bit 2 clear, so only expandButtonText is replaced; null is
     * ignored.
     */
    public final void setExpandButtonText(String str) {
        if (str != null) {
            ExpandableTextData data = this.data;
            this.data = ExpandableTextData.update$default(data, null, FragmentUtils.wrapText(str), null, 0, false, 0, 61);
            setData(this.data);
        }
    }

    public final void setMaxCollapsedLines(Integer num) {
        if (num != null) {
            // Mask 31 leaves bit 32 clear, so the unboxed number becomes maxCollapsedLines; null
            // is ignored.
            this.data = ExpandableTextData.update$default(this.data, null, null, null, 0, false, num.intValue(), 31);
            setData(this.data);
        }
    }

    /**
     * Forwarded to the inner view rather than stored in data, so later setData calls do not
     * replace it.
     */
    public final void setOnHtmlLinkClickListener(OnHtmlLinkClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((HtmlTextView) this.binding.htmlView).setOnHtmlLinkClickListener(listener);
    }

    public final void setText(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Mask 62 leaves only bit 1 clear, so just the text changes; the value is wrapped with an
        // empty argument array.
        setData(ExpandableTextData.update$default(this.data, new ViewHolderWrapper(new Object[0], value), null, null, 0, false, 0, 62));
    }

    public final void setTextAppearance(int resId) {
        // -1 means no appearance and changes nothing. Otherwise the id is first resolved against
        // the theme, and mask 55 leaves only bit 8 clear, so textAppearanceResId alone is
        // replaced.
        if (resId != -1) {
            try {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                resId = ThemeResolverKt.resolveThemeResourceId(context, resId);
            } catch (Exception e) {
                // keep the given id when it cannot be resolved
            }
            this.data = ExpandableTextData.update$default(this.data, null, null, null, resId, false, 0, 55);
            setData(this.data);
        }
    }

    /**
     * Immutable snapshot of the text, the two button labels, the appearance resource, the
     * collapsed flag and the collapsed line limit; equals compares all six fields.
     */
    public static final class ExpandableTextData {
        public final ViewHolderWrapper collapseButtonText;
        public final boolean isCollapsed;
        public final int maxCollapsedLines;
        public final ViewHolderWrapper expandButtonText;
        public final int textAppearanceResId;
        public final ViewHolderWrapper text;

        public ExpandableTextData(ViewHolderWrapper text, ViewHolderWrapper expandButtonText, ViewHolderWrapper collapseButtonText, int textAppearanceResId, boolean isCollapsed, int maxCollapsedLines) {
            Intrinsics.checkNotNullParameter(expandButtonText, "expandButtonText");
            Intrinsics.checkNotNullParameter(collapseButtonText, "collapseButtonText");
            this.text = text;
            this.expandButtonText = expandButtonText;
            this.collapseButtonText = collapseButtonText;
            this.textAppearanceResId = textAppearanceResId;
            this.isCollapsed = isCollapsed;
            this.maxCollapsedLines = maxCollapsedLines;
        }

        /** Copies the data; every bit set in mask keeps the corresponding field of the source. */
        public static ExpandableTextData update$default(ExpandableTextData expandableData, ViewHolderWrapper text, ViewHolderWrapper expandButtonText, ViewHolderWrapper collapseButtonText, int textAppearanceResId, boolean isCollapsed, int maxCollapsedLines, int mask) {
            if ((mask & 1) != 0) {
                text = expandableData.text;
            }
            if ((mask & 2) != 0) {
                expandButtonText = expandableData.expandButtonText;
            }
            if ((mask & 4) != 0) {
                collapseButtonText = expandableData.collapseButtonText;
            }
            if ((mask & 8) != 0) {
                textAppearanceResId = expandableData.textAppearanceResId;
            }
            if ((mask & 16) != 0) {
                isCollapsed = expandableData.isCollapsed;
            }
            if ((mask & 32) != 0) {
                maxCollapsedLines = expandableData.maxCollapsedLines;
            }
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(expandButtonText, "expandButtonText");
            Intrinsics.checkNotNullParameter(collapseButtonText, "collapseButtonText");
            return new ExpandableTextData(text, expandButtonText, collapseButtonText, textAppearanceResId, isCollapsed, maxCollapsedLines);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpandableTextData)) {
                return false;
            }
            ExpandableTextData expandableData = (ExpandableTextData) obj;
            if (!Intrinsics.areEqual(this.text, expandableData.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expandButtonText, expandableData.expandButtonText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.collapseButtonText, expandableData.collapseButtonText)) {
                return false;
            }
            if (this.textAppearanceResId != expandableData.textAppearanceResId) {
                return false;
            }
            if (this.isCollapsed != expandableData.isCollapsed) {
                return false;
            }
            return this.maxCollapsedLines == expandableData.maxCollapsedLines;
        }

        @Override
        public final int hashCode() {
            // Reads the same six fields that equals compares.
            return Integer.hashCode(this.maxCollapsedLines) + HashCombiner.combine(HashCombiner.combineHash(this.textAppearanceResId, (this.collapseButtonText.hashCode() + ((this.expandButtonText.hashCode() + (this.text.hashCode() * 31)) * 31)) * 31, 31), 31, this.isCollapsed);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ExpandableTextData(text=");
            sb.append(this.text);
            sb.append(", expandButtonText=");
            sb.append(this.expandButtonText);
            sb.append(", collapseButtonText=");
            sb.append(this.collapseButtonText);
            sb.append(", textAppearanceResId=");
            sb.append(this.textAppearanceResId);
            sb.append(", isCollapsed=");
            sb.append(this.isCollapsed);
            sb.append(", maxCollapsedLines=");
            sb.append(this.maxCollapsedLines);
            sb.append(')');
            return sb.toString();
        }
    }
}
