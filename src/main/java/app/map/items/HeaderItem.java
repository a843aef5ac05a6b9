/*
 * A list row that shows a section title from a string resource and runs a no-argument callback
 * when the row is tapped. createViewBinding builds a HeaderBinding from the inflated layout and
 * bind fills it, so bind expects the binding that createViewBinding returned.
 */
package app.map.items;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding4.HeaderBinding;

import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class HeaderItem extends AdapterItem {
    public final int titleRes;
    public final Function0<Unit> onHeaderClick;

    public HeaderItem(int titleRes, Function0<Unit> onHeaderClick) {
        Intrinsics.checkNotNullParameter(onHeaderClick, "onHeaderClick");
        this.titleRes = titleRes;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final int getLayoutId() {
        return 2131558450;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        HeaderBinding binding = (HeaderBinding) viewBinding;

        binding.title.setText(titleRes);
        // A new listener is set on every bind and replaces the previous one, so a reused row
        // always calls this item's callback.
        binding.root.setOnClickListener(view -> onHeaderClick.invoke());
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The title view is required; if the layout lacks it, the exception names the missing
        // resource instead of failing later on a null.
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364624);
        if (title == null) {
            String resourceName = view.getResources().getResourceName(2131364624);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HeaderBinding((LinearLayoutCompat) view, title);
    }
}
