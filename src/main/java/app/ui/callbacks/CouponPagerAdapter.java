/*
 * Feeds a ViewPager2 a fixed list of fragments: the page count is the list size, and each position
 * returns the fragment stored at that index, from 0 to size minus one.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;


import com.zaldetra.cart.benefits.CouponType;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class CouponPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;
    /**
     * The list is stored as passed, not copied.
     */
    public CouponPagerAdapter(final ArrayList arrayList, Fragment fragment) {
        super(fragment);
        this.fragments = arrayList;
    }
    /** The pages from any list, copied in the list's order. */
    public CouponPagerAdapter(final java.util.List pages, Fragment fragment) {
        this(new ArrayList(pages), fragment);
    }
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
    /**
     * Only positions 0 (online) and 1 (physical) have a coupon type; any other position, such as
     * 2, throws IllegalArgumentException.
     */
    public static CouponType getCouponType(final int position) {
        if (position == 0) {
            return CouponType.COUPON_ONLINE;
        }
        if (position == 1) {
            return CouponType.COUPON_PHYSICAL;
        }
        throw new IllegalArgumentException(NavArgsHelper.append(position, "Invalid and not expected page position "));
    }
}
