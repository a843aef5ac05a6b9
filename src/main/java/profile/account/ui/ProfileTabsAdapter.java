/*
 * Feeds a fixed list of fragments to a ViewPager2 hosted by the profile account fragment. Position
 * i shows the i-th fragment in the list, and the page count is the list size.
 */
package profile.account.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabsAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> fragments;

    public ProfileTabsAdapter(List<? extends Fragment> list, ProfileAccountFragment profileAccountFragment) {
        super(profileAccountFragment);
        Intrinsics.checkNotNullParameter(list, "list");
        this.fragments = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        // Returns the stored instance instead of building a new one; a position outside the list
        // throws IndexOutOfBoundsException.
        return this.fragments.get(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.fragments.size();
    }
}
