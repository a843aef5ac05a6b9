/*
 * View pager adapter that serves a fixed, caller-supplied list of fragments by position; the page
 * count is the list size.
 */
package app.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;

import java.util.ArrayList;

public final class AldavoPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public AldavoPagerAdapter(AldavoCarRegistrationFragment aldavoCarRegistrationFragment, ArrayList arrayList) {
        super(aldavoCarRegistrationFragment);
        this.fragments = arrayList;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions come from the pager, which only asks for 0 to getItemCount()-1; the instance
        // currently in the list is returned as is.
        return (Fragment)this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
