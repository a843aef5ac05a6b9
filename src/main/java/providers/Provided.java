package providers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import javax.inject.Provider;

/**
 * Helpers of the R8-merged providers of the home graph (app.di.modules.CartComponent).
 *
 * of reads a javax.inject.Provider as the type the receiving parameter declares: the merged
 * providers hold their dependencies as raw Providers, what each yields is fixed by the binding int,
 * and a provider of the wrong kind fails with ClassCastException where its value is handed on.
 *
 * construct builds a binding's class that is named by the graph but is not in the build yet (its
 * screen is still waiting in pending/): the class is looked up by name when the binding is first
 * asked for, through its public constructor taking as many arguments as are given. Until the class
 * is in the build, asking for the binding fails with an IllegalStateException naming it.
 */
public final class Provided {
    private Provided() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Provider<?> provider) {
        return (T) provider.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Object provider) {
        return (T) ((Provider<?>) provider).get();
    }

    public static Object construct(String className, Object... args) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(className + " is not in the build yet", e);
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() != args.length) {
                continue;
            }
            try {
                return constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(className + " has no public constructor taking " + args.length
                + " arguments");
    }
}
