package bindings;

/**
 * The login component's second module instance (LoginActivity
 * builds LoginComponentImpl with {@code new ViewBindings(0)}). It holds nothing.
 */
public final class ViewBindings {
    public ViewBindings(int variant) {
    }
}
