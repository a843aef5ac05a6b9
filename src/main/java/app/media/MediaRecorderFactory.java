/*
 * Builds a new MediaRecorder bound to the given Context on each call.
 */
package app.media;

import android.content.Context;
import android.media.MediaRecorder;

public final class MediaRecorderFactory {
    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
