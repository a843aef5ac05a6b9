package app.cart.actions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.legal.aldavo.onboarding.OnboardingFragment;

import steps.CartActionListener;

/**
 * An onboarding page (the app.dialog2 pages): its buttons move the host's pager through
 * {@link #listener}.
 */
public abstract class ItemHolder extends Fragment {
    /** The onboarding host's pager controller; null until the page's view exists in that host. */
    public CartActionListener listener;

    public ItemHolder(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment host = getParentFragment();
        if (host instanceof OnboardingFragment) {
            this.listener = ((OnboardingFragment) host).getCartActionListener();
        }
    }
}
