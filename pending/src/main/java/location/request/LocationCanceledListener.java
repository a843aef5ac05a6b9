package location.request;

import rk.OnCanceledListener;

public final class LocationCanceledListener implements OnCanceledListener {
    public final wq.b_2 continuation;

    public LocationCanceledListener(wq.b_2 continuation) {
        this.continuation = continuation;
    }

    @Override // rk.OnCanceledListener
    public final void onCanceled() {
        // Uses the same log format as the failure listener, with "canceled" in place of the
        // message.
        ur.a_2.a.a("Location not requested: %s", "canceled");
        // Resumes with status 3 when canceled.
        this.continuation.f(3);
    }
}
