/*
 * Lets a fragment find the connectivity injector among its ancestors. requireConnectivityInjector
 * checks the grandparent fragment first and then the direct parent. It throws if neither
 * implements this interface.
 */
package app.connectivity.di;

import androidx.fragment.app.Fragment;

public interface ConnectivityInjectorProvider {
    ConnectivityFragmentInjector getConnectivityInjector();


    static ConnectivityFragmentInjector requireConnectivityInjector(Fragment fragment) {
        ConnectivityInjectorProvider grandParent = null;
        // For example, with fragment, then parent A that is not a provider, then grandparent B
        // that is one, B's injector is returned if it is non-null.
        Fragment parentOfFragment = fragment.getParentFragment();
        Fragment grandParentFragment = parentOfFragment != null ? parentOfFragment.getParentFragment() : null;
        if (grandParentFragment instanceof ConnectivityInjectorProvider) {
            grandParent = (ConnectivityInjectorProvider) grandParentFragment;
        }
        if (grandParent != null) {
            ConnectivityFragmentInjector connectivityInjector = grandParent.getConnectivityInjector();
            // A null injector from the grandparent is not returned; the lookup falls through to
            // the parent.
            if (connectivityInjector != null) {
                return connectivityInjector;
            }
        }
        Fragment parentFragment = fragment.getParentFragment();
        ConnectivityInjectorProvider parent = null;
        if (parentFragment instanceof ConnectivityInjectorProvider) {
            parent = (ConnectivityInjectorProvider) parentFragment;
        }
        if (parent != null) {
            // Unlike the grandparent branch, the parent's injector is returned even when it is
            // null.
            return parent.getConnectivityInjector();
        }
        // The throw keyword only satisfies the compiler; sneakyThrow never returns, and the plain
        // Throwable propagates unchecked.
        throw sneakyThrow(new Throwable("Context is not a ConnectivityInjector"));
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at runtime,
        // so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
