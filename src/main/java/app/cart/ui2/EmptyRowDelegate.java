/*
 * A row with no data and no behavior. bind only checks that its binding is a non-null
 * EmptyRowBinding, and initializeViewBinding wraps the given view without looking up any children.
 */
package app.cart.ui2;

import android.view.View;

import app.cart.databinding.EmptyRowBinding;
import adapter.AdapterItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class EmptyRowDelegate extends AdapterItem {

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558711;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((EmptyRowBinding) binding, "viewBinding");
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new EmptyRowBinding(view);
    }
}
