package app.packageinfo;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * How a toll screen
 * reaches the toll component. The finders walk up from the fragment to the nearest host that hands
 * out a component through {@code getInjector()} (app.di3.InjectorProvider: BravoLioNavHostFragment,
 * BravoLioHomeFragment), then the activity and the application. {@link #inject} hands the screen
 * to the component's method that takes that screen's type (app.di3.FragmentInjector has one
 * method per toll screen, each with its own name).
 *
 * The component is reached by its methods' parameter types rather than through the interface, so
 * a screen builds without the component and the other screens it names.
 */
public final class FragmentInjector {

    private final Object component;

    public FragmentInjector(Object component) {
        this.component = component;
    }

    /** The Aldavo graph's app module instance (AldavoComponent's first argument): no component. */
    public FragmentInjector() {
        this(null);
    }

    public Object getComponent() {
        return component;
    }

    public static Object findComponent(Fragment fragment) {
        for (Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
            Object injector = injectorOf(f);
            if (injector != null) {
                return injector;
            }
        }
        Activity activity = fragment.getActivity();
        Object injector = activity == null ? null : injectorOf(activity);
        if (injector == null && activity != null) {
            injector = injectorOf(activity.getApplication());
        }
        if (injector == null) {
            throw new IllegalStateException(fragment + " is not hosted by an injector provider");
        }
        return injector;
    }

    /*
     * The feature hosts that hand out their component under another name come first: the garage
     * (GarageNavHostFragment, whose getInjector() is its view-model factory), connected services
     * and the dealers (LorlaTiaComponentProvider's injector()); the partner-plan host
     * (QuadeRenNavHostFragment, an InjectorComponent) last, under its fragmentInjector.
     */
    private static final String[] GETTERS = {"getGarageInjector", "getConnectivityInjector", "injector", "getInjector", "getFragmentInjector"};

    private static Object injectorOf(Object host) {
        for (String name : GETTERS) {
            try {
                Method getter = host.getClass().getMethod(name);
                return getter.invoke(host);
            } catch (NoSuchMethodException e) {
                // not this host's name for it
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("the injector of " + host + " failed", e);
            }
        }
        return null;
    }

    public static FragmentInjector from(Fragment fragment) {
        return new FragmentInjector(findComponent(fragment));
    }

    public static FragmentInjector get(Fragment fragment) {
        return from(fragment);
    }

    public static FragmentInjector of(Fragment fragment) {
        return from(fragment);
    }

    public static FragmentInjector component(Fragment fragment) {
        return from(fragment);
    }

    public static FragmentInjector getComponent(Fragment fragment) {
        return from(fragment);
    }

    public static FragmentInjector injectorFor(Fragment fragment) {
        return from(fragment);
    }

    public static FragmentInjector findInjector(Fragment fragment) {
        return from(fragment);
    }

    /** Screens without injected members (the toll warning screen): nothing to hand out. */
    public static void inject(Object fragment) {
    }

    /** Hands the screen to the component's method for the most specific type the screen is. */
    public void inject(Fragment fragment) {
        Method best = null;
        for (Method m : component.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().startsWith("inject") && p.length == 1 && p[0].isInstance(fragment)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(p[0]))) {
                best = m;
            }
        }
        if (best == null) {
            throw new IllegalStateException(component + " has no inject method for " + fragment.getClass().getName());
        }
        try {
            best.invoke(component, fragment);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /*
     * Screens that call their component's method by its own name (loyalty onboarding, the benefits
     * payment results): the same hand-over as inject.
     */

    public void injectOnboardingFragment(Fragment fragment) {
        inject(fragment);
    }

    public void injectProcessingPaymentFragment(Fragment fragment) {
        inject(fragment);
    }

    public void injectFailurePaymentFragment(Fragment fragment) {
        inject(fragment);
    }
}
