/*
 * Moves the profile account view pager to the stored tab position when run. Because it is a
 * Runnable, the switch can be posted to run later instead of happening at once.
 */
package profile.account.ui;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;

import com.zaldetra.cart.mobile.databinding.ProfileAccountFragmentBinding;

import kotlin.reflect.KProperty;

public final class SetProfileTabRunnable implements Runnable {
    public final ProfileAccountFragmentBinding binding;
    public final int tabPosition;

    public SetProfileTabRunnable(ProfileAccountFragmentBinding binding, int tabPosition) {
        this.binding = binding;
        this.tabPosition = tabPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binding.viewPager.setCurrentItem(this.tabPosition);
    }
}
