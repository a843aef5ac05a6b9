package app.facebook;

/** A running request that its screen's cancel button stops (FragmentClickListener case 6). */
public interface CancellableRequest {
    void cancel();
}
