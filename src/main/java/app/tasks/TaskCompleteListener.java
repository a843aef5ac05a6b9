package app.tasks;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a Play services task completes, success or not. Kind 10 (app.camera2.QrCodeAnalyzer):
 * the scanned camera frame, an ImageProxy, is closed so the camera can deliver the next one.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        ((ImageProxy) this.target).close();
    }
}
