package utils;

/**
 * The login component's module instance (LoginActivity builds
 * LoginComponentImpl with one; LoginViewModelProvider takes it). It holds nothing.
 */
public final class FragmentUtils {
}
