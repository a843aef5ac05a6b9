package location.request;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import timber.log.Timber;

/**
 * The invoked argument is ignored, so every success value leads to the same status.
 */
public final class LocationSuccessListener implements Function1 {
    public final wq.b_2 continuation;

    public LocationSuccessListener(wq.b_2 continuation) {
        this.continuation = continuation;
    }

    @Override // Eq.Function1
    public final Object invoke(Object obj) {
        Timber.d("Location successful requested");
        // Resumes with status 2 on success.
        this.continuation.f(2);
        return Unit.INSTANCE;
    }
}
