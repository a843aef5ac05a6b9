/*
 * Turns a failed Play services task into a coroutine failure. It logs the exception message and
 * resumes the stored continuation with a failure result wrapping that exception.
 */
package location.request;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import com.google.android.gms.tasks.OnFailureListener;
import timber.log.Timber;

public final class LocationFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public LocationFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // A null message is logged as "unknown error" instead.
        Timber.d("Location not requested: %s", exc.getMessage() == null ? "unknown error" : exc.getMessage());
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
