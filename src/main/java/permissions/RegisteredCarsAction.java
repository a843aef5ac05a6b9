/*
 * No-argument callback that invokes the stored action and returns Unit; every kind, listed or not,
 * does the same.
 */
package permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RegisteredCarsAction implements Function0 {
    /**
     * Selects a switch case but does not change the outcome; LocationPermissionAction passes 0.
     */
    public final int kind;
    public final Function0 action;

    public RegisteredCarsAction(int kind, Function0 action) {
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
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
