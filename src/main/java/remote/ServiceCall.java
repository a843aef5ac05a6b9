package remote;

/** A call made on a connected service client; the second value is where its result is set. */
public interface ServiceCall {
    void call(Object p0, Object p1);
}
