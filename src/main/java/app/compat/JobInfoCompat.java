/*
 * Marks a job builder as important while the app is in the foreground.
 */
package app.compat;

import android.app.job.JobInfo;

public final class JobInfoCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
