/*
 * Pager adapter that shows a given list of fragments, one page per list entry, in list order.
 */
package onboarding4;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    public OnboardingPagerAdapter(List<? extends Fragment> list, FragmentManager fragmentManager) {
        // Behavior 1 lets only the current fragment reach the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(list, "list");
        this.fragments = (List<Fragment>) list;
    }

    @Override
    public final Fragment getItem(int i) {
        // The position must be between 0 and size minus 1, or the list throws.
        return this.fragments.get(i);
    }
}
