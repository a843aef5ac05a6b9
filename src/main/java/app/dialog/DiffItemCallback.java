/*
 * Adapts DiffItem elements to RecyclerView's DiffUtil: identity comes from isSameItem, content
 * from equals. Elements that are not DiffItem throw ClassCastException; null elements throw.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffItemCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        DiffItem oldItem = (DiffItem) obj;
        DiffItem newItem = (DiffItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on equals, so items need a value-based equals or every change is seen as new
        // content.
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DiffItem oldItem = (DiffItem) obj;
        DiffItem newItem = (DiffItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this first and compares contents only for pairs it returns true for.
        return oldItem.isSameItem(newItem);
    }
}
