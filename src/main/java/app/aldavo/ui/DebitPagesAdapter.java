/*
 * Feeds a ViewPager2 with fragments taken from a list that is built lazily on the first page
 * request and then reused for every later position.
 */
package app.aldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.callbacks.ObjectSupplier0;

import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class DebitPagesAdapter extends FragmentStateAdapter {
    public final Lazy pages$delegate;

    public DebitPagesAdapter(Fragment parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.pages$delegate = LazyKt.lazy(new ObjectSupplier0(8));
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // The position indexes the cached list, so that list must hold at least as many fragments
        // as getItemCount reports.
        return (Fragment) ((List) this.pages$delegate.getValue()).get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The page count is fixed at two, so ViewPager2 asks only for positions 0 and 1.
        return 2;
    }
}
