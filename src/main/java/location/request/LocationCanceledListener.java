/*
 * Bridges cancellation of a Play services task to a suspended coroutine. It logs that the location
 * was not requested and resumes the continuation it was built with.
 */
package location.request;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import timber.log.Timber;

public final class LocationCanceledListener implements OnCanceledListener {
    public final Continuation continuation;

    public LocationCanceledListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        Timber.d("Location not requested: %s", "canceled");
        // Resumes with status 3 when canceled.
        this.continuation.resumeWith(3);
    }
}
