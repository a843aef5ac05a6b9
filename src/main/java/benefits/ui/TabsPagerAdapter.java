package benefits.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * ViewPager2 adapter that serves fragments from a list supplied by the caller. The list is stored
 * as given, not copied here.
 */
public final class TabsPagerAdapter extends FragmentStateAdapter {


    public final ArrayList fragments;
    public TabsPagerAdapter(ArrayList fragments, Fragment fragment) {
        // Initialize FragmentStateAdapter constructor and pass fragment
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public final int getItemCount() {
        // Returns the number of fragments in the collection
        return fragments.size();
    }

    /**
     * position must be within the list's bounds, and each element must be a Fragment, or the cast
     * fails.
     */
    @Override
    public final Fragment createFragment(int position) {
        // Return the fragment at the specified position
        return (Fragment) this.fragments.get(position);
    }
}
