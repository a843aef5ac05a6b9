/*
 * Tells ListAdapter when two Hose lists hold the same rows and when a row needs rebinding.
 */
package app.fuel.hose;

import androidx.recyclerview.widget.DiffUtil;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;

import kotlin.jvm.internal.Intrinsics;

public final class HoseDiffCallback extends DiffUtil.ItemCallback<Hose> {
    @Override
    public boolean areItemsTheSame(Hose oldItem, Hose newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the hose number alone, so a hose whose name or price changed is rebound, not
        // replaced.
        if (oldItem.hoseNumber == newItem.hoseNumber) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Hose oldItem, Hose newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares with Hose.equals, so only a change that equals detects triggers a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
