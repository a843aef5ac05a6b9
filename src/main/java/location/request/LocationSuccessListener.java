/*
 * Acts as the success callback for a location request in the form of a one-argument function. It
 * ignores its argument, logs success and resumes the stored continuation.
 */
package location.request;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import timber.log.Timber;

public final class LocationSuccessListener implements Function1 {
    public final Continuation continuation;

    public LocationSuccessListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Timber.d("Location successful requested");
        // Resumes with status 2 on success.
        this.continuation.resumeWith(2);
        return Unit.INSTANCE;
    }
}
