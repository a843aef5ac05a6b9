/*
 * Gives screens a way to find the FragmentInjector that fills their dependencies. A host such as a
 * fragment, activity or context implements getInjector; requireHomeInjector asks the nearest host
 * first and falls back outward, throwing when no host supplies one.
 */
package app.di.modules;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public interface InjectorComponent {
    FragmentInjector getInjector();


    /**
     * Search order is parent fragment, hosting activity, then context; the first non-null injector
     * wins, so an injector on a parent fragment overrides the activity's.
     */
    static FragmentInjector requireHomeInjector(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Fragment parentFragment = fragment.getParentFragment();
        InjectorComponent parentComponent = null;
        // instanceof is false for null, so a fragment without a parent, or one detached from its
        // activity, simply moves to the next step.
        if (parentFragment instanceof InjectorComponent) {
            parentComponent = (InjectorComponent) parentFragment;
        }
        if (parentComponent != null) {
            FragmentInjector injector = parentComponent.getInjector();
            // A host that implements the interface but returns null does not stop the search.
            if (injector != null) {
                return injector;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        InjectorComponent activityComponent = null;
        if (activity instanceof InjectorComponent) {
            activityComponent = (InjectorComponent) activity;
        }
        if (activityComponent != null) {
            FragmentInjector activityInjector = activityComponent.getInjector();
            if (activityInjector != null) {
                return activityInjector;
            }
        }
        Context context = fragment.getContext();
        InjectorComponent contextComponent = null;
        if (context instanceof InjectorComponent) {
            contextComponent = (InjectorComponent) context;
        }
        if (contextComponent != null) {
            FragmentInjector injector2 = contextComponent.getInjector();
            if (injector2 != null) {
                return injector2;
            }
        }
        // The Throwable escapes unchecked, so callers see a plain Throwable, not a
        // RuntimeException; the declared return only satisfies the throw statement.
        throw sneakyThrow(new Throwable("Context is not home injector"));
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
