/*
 * A row holding a single button that loads more benefits; its click goes to an ActionClickListener
 * built with 2 and this entry. Inside a staggered grid the row is made to span every column so the
 * button sits below all cards. Equality and hashing depend only on the callback, as it is the
 * entry's sole field.
 */
package benefits.filter.ui;

import adapter.AdapterItem;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.binding5.ButtonRowBinding;
import app.ui.callbacks.own.ActionClickListener;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class BenefitsLoadMoreEntry extends AdapterItem {
    /**
     * Not checked in the constructor.
     */
    public final Function0<Unit> onLoadMoreClicked;

    public BenefitsLoadMoreEntry(Function0<Unit> onLoadMoreClicked) {
        this.onLoadMoreClicked = onLoadMoreClicked;
    }

    @Override
    public int getLayout() {
        return 2131558458;
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

        ButtonRowBinding binding = (ButtonRowBinding) viewBinding;

        // The params can be null or of another layout manager's type; either way the instanceof
        // test fails and the span step is skipped.
        ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams staggeredParams;
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        } else {
            staggeredParams = null;
        }

        if (staggeredParams != null) {
            // Full span makes the item take the whole width across all spans of the staggered grid
            // rather than one column.
            staggeredParams.setFullSpan(true);
        }


        binding.button.setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131363500);
        if (button != null) {
            // The root of the inflated layout must be a LinearLayout or the cast throws.
            return new ButtonRowBinding((LinearLayout) view, button);
        }

        String missingId = view.getResources().getResourceName(2131363500);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitsLoadMoreEntry)) {
            return false;
        }
        // Two load-more rows are equal only when their callbacks are equal.
        return Intrinsics.areEqual(this.onLoadMoreClicked, ((BenefitsLoadMoreEntry) other).onLoadMoreClicked);
    }

    @Override
    public int hashCode() {
        return this.onLoadMoreClicked.hashCode();
    }

    @Override
    public String toString() {
        return "BenefitsLoadMoreEntry(onLoadMoreClicked=" + this.onLoadMoreClicked + ")";
    }
}
