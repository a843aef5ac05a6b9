/*
 * No-argument callback that invokes its stored action and returns Unit, whatever the value of
 * kind.
 */
package permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RegisteredCarsRetryAction implements Function0 {
    /**
     * Kind 0 and every other value reach the same call; LocationPermissionAction uses 0.
     */
    public final int kind;
    public final Function0 action;

    public RegisteredCarsRetryAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
