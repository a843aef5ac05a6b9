package actions;

import kotlin.jvm.functions.Function0;

/**
 * Used by its caller (AddressStateObserver): builds a screen's
 * CartWarning lazily, chosen by kind. Kind 10 is the toll address options delete confirmation,
 * which app.ui.callbacks.FragmentActionLambda already builds under the same kind.
 */
public final class WarningFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public WarningFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new app.ui.callbacks.FragmentActionLambda(kind, target).invoke();
    }
}
