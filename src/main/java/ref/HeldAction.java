package ref;

/** An action run on one value handed to it. */
public interface HeldAction {
    void apply(Object p0);
}
