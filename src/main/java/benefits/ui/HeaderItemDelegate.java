package benefits.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

import databinding.HeaderItemBinding;

/**
 * List header item. It holds no data, so every instance binds the same way.
 */
public final class HeaderItemDelegate extends AdapterItem {
    @Override
    public final int getLayoutId() {
        // Layout resource of the header item
        return 2131558673;
    }

    @Override
    public final void bindView(@NonNull ViewBinding viewBinding) {
        // The header shows static content only; nothing to bind.
    }

    @NonNull
    @Override
    public final HeaderItemBinding createViewBinding(@NonNull View view) {
        // The layout root must be a LinearLayout, or this cast fails.
        return new HeaderItemBinding((LinearLayout) view);
    }
}
