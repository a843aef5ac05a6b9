/*
 * Runnable whose job depends on kind: 0 sends the held Message to its target handler, and any
 * other value treats the target as a BlockingTaskQueue and processes its tasks one by one without
 * ever returning.
 */
package app.carmenu;

import android.os.Message;

import app.engine.BlockingTaskQueue;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            BlockingTaskQueue blockingTaskQueue = (BlockingTaskQueue) this.target;
            while (true) {
                try {
                    blockingTaskQueue.process((BlockingTaskQueue.QueuedTask) blockingTaskQueue.tasks.remove());
                } catch (InterruptedException unused) {
                    // Re-sets the thread's interrupt status, then the loop takes the next task.
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            ((Message) this.target).sendToTarget();
        }
    }
}
