package injection;

import androidx.fragment.app.Fragment;

import app.packageinfo.FragmentInjector;

/**
 * Used by its callers (the electric charge maps): the
 * component of the host the fragment runs in (see app.packageinfo.FragmentInjector).
 */
public final class FragmentNavigation {

    private FragmentNavigation() {
    }

    public static FragmentInjector component(Fragment fragment) {
        return FragmentInjector.from(fragment);
    }

    public static FragmentInjector getComponent(Fragment fragment) {
        return FragmentInjector.from(fragment);
    }
}
