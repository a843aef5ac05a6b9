/*
 * Binds a status row whose action button runs a retry callback; the click listener is attached
 * once in the constructor, so the callback stays fixed for the holder's whole life.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.mappings.FragmentActionCallback;
import app.selbetra.StatusBinding;
import app.navigation2.FragmentClickListener;

public final class RetryViewHolder extends RecyclerView.ViewHolder {
    public final StatusBinding binding;

    public RetryViewHolder(StatusBinding statusBinding, FragmentActionCallback fragmentActionCallback) {
        // The binding's root must be a LinearLayout, or this cast throws.
        super((LinearLayout) statusBinding.root);
        // A null callback throws here, before the binding is stored or any listener is set.
        Intrinsics.checkNotNullParameter(fragmentActionCallback, "retry");
        this.binding = statusBinding;
        ((Button) statusBinding.action).setOnClickListener(new FragmentClickListener(12, fragmentActionCallback));
    }
}
