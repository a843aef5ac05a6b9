package profile.account.ui;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;

import ui.binding3.ProfileAccountBinding;

import kotlin.reflect.KProperty;

/**
 * Switches the bound pager to page tabPosition. It keeps a reference to the binding until it runs.
 */
public final class SetProfileTabRunnable implements Runnable {
    public final ProfileAccountBinding binding;
    public final int tabPosition;

    public SetProfileTabRunnable(ProfileAccountBinding binding, int tabPosition) {
        this.binding = binding;
        this.tabPosition = tabPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty<Object>[] properties = ProfileAccountFragment.bindingProperties;
        // tabPosition is a page index, counted from 0.
        this.binding.viewPager.setCurrentItem(this.tabPosition);
    }
}
