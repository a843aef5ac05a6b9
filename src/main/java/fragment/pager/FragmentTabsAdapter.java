/*
 * Backs a ViewPager with a fixed list of fragments and a matching list of tab titles, both read by
 * position.
 */
package fragment.pager;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentTabsAdapter extends FragmentPagerAdapter {
    public final List<Fragment> list;
    public final List<String> pageTitles;

    public FragmentTabsAdapter(List<? extends Fragment> list, List<String> pageTitles, FragmentManager fm) {
        super(fm, 0);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(pageTitles, "pageTitles");

        // The unchecked cast lets getItem return Fragment. The list is kept by reference, so later
        // changes to it reach the adapter.
        this.list = (List<Fragment>) list;
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // getCount uses only the fragment list, so pageTitles needs at least as many entries. A
        // shorter title list throws IndexOutOfBoundsException for the positions without a title.
        return this.pageTitles.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        return this.list.get(i);
    }
}
