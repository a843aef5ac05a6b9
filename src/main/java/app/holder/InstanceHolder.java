package app.holder;

/**
 * Used by its caller (onboarding2.SwitchingProvider, which
 * hands on the instance it holds): a module holding one provided instance.
 */
public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
