package injection;

import androidx.fragment.app.Fragment;

import app.packageinfo.FragmentInjector;

/**
 * Used by its caller (the car parking map): the toll component
 * of the host the fragment runs in.
 */
public final class Injections {

    private Injections() {
    }

    public static FragmentInjector component(Fragment fragment) {
        return FragmentInjector.from(fragment);
    }
}
