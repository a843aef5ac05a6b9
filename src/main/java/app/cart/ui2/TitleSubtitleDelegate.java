/*
 * Shows one loyalty category attribute as a card with a title and a description. bind puts
 * attributeName in the title and valueText in the description. getId takes the row ID from the
 * data's hashCode, so entries whose data hash to the same value share an ID. initializeViewBinding
 * needs both text children and casts the root to MaterialCardView only after finding them.
 */
package app.cart.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.databinding.TitleSubtitleBinding;
import app.cart.entries.EntryData;
import adapter.AdapterItem;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleSubtitleDelegate extends AdapterItem {
    public final EntryData.LoyaltyCategoryEntryData data;

    public TitleSubtitleDelegate(EntryData.LoyaltyCategoryEntryData loyaltyCategoryEntryData) {
        Intrinsics.checkNotNullParameter(loyaltyCategoryEntryData, "data");
        this.data = loyaltyCategoryEntryData;
    }

    @Override // app.items.AdapterItem
    public final long getId() {
        // hashCode returns an int that is widened to long, so every ID falls in the int range and
        // a negative hash gives a negative ID. For example, a hash of -5 gives the ID -5L.
        return this.data.hashCode();
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558714;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) binding;
        Intrinsics.checkNotNullParameter(titleSubtitleBinding, "viewBinding");
        EntryData.LoyaltyCategoryEntryData loyaltyCategoryEntryData = this.data;
        titleSubtitleBinding.title.setText(loyaltyCategoryEntryData.attributeName);
        titleSubtitleBinding.titleDescription.setText(loyaltyCategoryEntryData.valueText);
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i follows the lookups so the error names the first missing child. Because the root is
        // cast only in the return statement, a missing child is reported before any
        // ClassCastException.
        int i = R.id.title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (appCompatTextView != null) {
            i = R.id.title_description;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_description);
            if (appCompatTextView2 != null) {
                // The root must be a MaterialCardView. A root of any other type throws
                // ClassCastException here even when both children exist.
                return new TitleSubtitleBinding((MaterialCardView) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
