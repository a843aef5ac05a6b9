/*
 * Holds two untyped slots, source and value, whose meaning depends on which constructor filled
 * them. As a queued job, d decodes the response held in value into a bitmap and reports it or an
 * exception to the receiver. As a task continuation, then either finishes at once or waits on two
 * tasks from the controller in source. Each method casts the slots to the types its matching
 * constructor stored, so calling it on an instance built by another constructor fails at those
 * casts.
 */
package chat.linkpreview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.firestore.core.ViewSnapshot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ImageFetcher implements Fp.c_2, rk.i_2 {
    public final Object source;
    public final Object value;

    public ImageFetcher(String fromKey, String fieldPath, wo.f_2... fields) {
        this.value = fieldPath;
        this.source = fields;
    }

    /**
     * Decodes the response body as a bitmap, then closes the stream and the response; a null
     * decode is reported as an exception carrying the request URL.
     */
    @Override
    public final void d(Fp.d_2.b_2 receiver) {
        Bitmap bitmap;
        DismissListener dismissListener = (DismissListener) this.source;
        dismissListener.getClass();
        Xo.d_2 response = (Xo.d_2) this.value;
        InputStream stream = response.x0().a.e().X0();
        // Decoding runs before the stream is closed because decodeStream reads from the open
        // stream; a body that is not an image gives null rather than an exception.
        bitmap = BitmapFactory.decodeStream(stream);
        try {
            // The response is closed even if closing the stream throws.
            try {
                stream.close();
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // A failure to close is only logged; the bitmap result below is still delivered.
            DismissListener.log.d(Log.WARN, "Error closing http response after fetching og:image preview. {}", new Object[]{e});
        }
        if (bitmap == null) {
            receiver.p_3(new Exception("Error parsing bitmap from http response. URL: ".concat(response.g().a.a.i)));
        } else {
            receiver.q_4(bitmap);
        }
    }

    @Override
    public Task then(Object obj) {
        Task task;
        dm.b_2 settingsData = (dm.b_2) obj;
        // Null settings give a completed task with a null result instead of a failed task.
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            Wl.i_2 controller = (Wl.i_2) this.source;
            // The returned task completes once both controller tasks finish, the second one run on
            // the executor kept in value.
            task = Tasks.whenAll((List) Arrays.asList(new Task[]{
                    com.google.firebase.crashlytics.internal.common.a_2.b(controller.e),
                    controller.e.l.e((ExecutorService) this.value, null)}));
        }
        return task;
    }

    public ImageFetcher(DismissListener dismissListener, Xo.d_2 response) {
        this.source = dismissListener;
        this.value = response;
    }

    public ImageFetcher(Wl.i_2 controller, ExecutorService executorService, String str) {
        this.source = controller;
        this.value = executorService;
    }

    public ImageFetcher(ViewSnapshot docChange, List errors) {
        this.value = docChange;
        this.source = errors;
    }
}
