package app.facebook.own;

/**
 * The app's own case of the R8-merged app.facebook.TaggedHolder grab-bag (its library cases stay
 * there): kind 5, a holder of the device location state taken at the moment it is built.
 */
public class TaggedHolder {

    public final int kind;

    public Object value;

    public TaggedHolder(Object locationState) {
        kind = 5;
        this.value = locationState;
    }
}
