/*
 * Recycles resources either at once or later on the main thread. A resource is posted to the main
 * looper when the load is probably complete, or when a recycle is already running. The second case
 * catches a resource whose own recycle triggers another recycle. Otherwise the resource is
 * recycled synchronously under the lock, with isRecycling set during the call.
 */
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResourceRecycler {
    public boolean isRecycling;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public final synchronized void recycle(Resource<?> resource, boolean isLoadProbablyComplete) {
        if (this.isRecycling || isLoadProbablyComplete) {
            this.handler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.isRecycling = true;
            resource.recycle();
            this.isRecycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Messages with any other code are left unhandled by returning false.
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
