/*
 * Shows one benefit category as a selectable card with its name, built from a layout whose single
 * text child is wrapped in a CardTextBinding. The card's click goes to a ClickDispatcher2 built
 * with 3 and this entry. equals, hashCode and toString cover both the category and the toggle
 * callback, so two entries with equal categories but different callback objects are not equal.
 */
package benefits.filter.ui;

import adapter.AdapterItem;
import app.ui.binding5.CardTextBinding;
import app.ui.callbacks.own.ClickDispatcher2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zaldetra.cart.benefits.list.model.BenefitCategory;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitsFilterCategoryEntry extends AdapterItem {
    public final BenefitCategory category;
    /**
     * Not checked in the constructor, unlike category.
     */
    public final Function1<BenefitCategory, Unit> onToggleCategory;

    public BenefitsFilterCategoryEntry(BenefitCategory category, Function1<? super BenefitCategory, Unit> onToggleCategory) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.onToggleCategory = (Function1<BenefitCategory, Unit>) onToggleCategory;
    }

    @Override
    public int getLayout() {
        return 2131558455;
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        CardTextBinding itemBinding = (CardTextBinding) viewBinding;

        // The selected state is reset from category.selected on every bind, so a recycled card
        // does not keep the state of the entry shown before it.
        itemBinding.card.setSelected(this.category.selected);
        itemBinding.card.setOnClickListener(new ClickDispatcher2(3, this));


        itemBinding.textView.setText(this.category.name);
        itemBinding.textView.setSelected(this.category.selected);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The text view is the only required child; without it the NullPointerException names its
        // resource.
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362358);
        if (textView != null) {
            return new CardTextBinding((MaterialCardView) view, textView);
        }

        String missingId = view.getResources().getResourceName(2131362358);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitsFilterCategoryEntry)) {
            return false;
        }

        BenefitsFilterCategoryEntry otherEntry = (BenefitsFilterCategoryEntry) other;

        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.category, otherEntry.category)) {
            return false;
        }
        return Intrinsics.areEqual(this.onToggleCategory, otherEntry.onToggleCategory);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, as 31 times the category hash plus the
        // callback hash, so equal entries get equal hashes.
        return this.onToggleCategory.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BenefitsFilterCategoryEntry(category=" + this.category + ", onToggleCategory=" + this.onToggleCategory + ")";
    }
}
