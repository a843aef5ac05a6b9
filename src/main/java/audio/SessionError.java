/*
 * Describes audio session failures as message-carrying types: focus request and release, Bluetooth
 * SCO start, file path, amplitude reads, playback start and stop, and recording start. Each
 * subclass offers a shared INSTANCE with a fixed message, but its public constructor also allows
 * custom messages.
 */
package audio;

public abstract class SessionError {
    /**
     * Readable text for display or logging; set once at construction.
     */
    public final String message;

    public static final class AbandonFocusError extends SessionError {
        /**
         * Reference checks against INSTANCE miss objects built with the public constructor, so
         * match by type when the message may differ.
         */
        public static final AbandonFocusError INSTANCE = new AbandonFocusError("Unable to abandon bluetooth audio focus");

        public AbandonFocusError(String message) {
            super(message);
        }
    }

    public static final class BluetoothScoError extends SessionError {
        /**
         * Reported when Bluetooth SCO audio cannot be started.
         */
        public static final BluetoothScoError INSTANCE = new BluetoothScoError("Unable to start bluetooth SCO audio");

        public BluetoothScoError(String message) {
            super(message);
        }
    }

    public static final class FilePathError extends SessionError {
        /**
         * Reported when the recording file path is not usable.
         */
        public static final FilePathError INSTANCE = new FilePathError("File path isn't valid");

        public FilePathError(String message) {
            super(message);
        }
    }

    public static final class MaxAmplitudeError extends SessionError {
        /**
         * Reported when the recorder's maximum amplitude cannot be read.
         */
        public static final MaxAmplitudeError INSTANCE = new MaxAmplitudeError("Unable to get MediaRecorder.maxAmplitude");

        public MaxAmplitudeError(String message) {
            super(message);
        }
    }

    public static final class PlaybackError extends SessionError {
        /**
         * Reported when playback cannot start.
         */
        public static final PlaybackError INSTANCE = new PlaybackError("Unable to play audio");

        public PlaybackError(String message) {
            super(message);
        }
    }

    public static final class PlaybackStopError extends SessionError {
        /**
         * Reported when playback cannot be stopped.
         */
        public static final PlaybackStopError INSTANCE = new PlaybackStopError("Unable to stop playing audio");

        public PlaybackStopError(String message) {
            super(message);
        }
    }

    public static final class RecordingStartError extends SessionError {
        /**
         * Reported when recording cannot start.
         */
        public static final RecordingStartError INSTANCE = new RecordingStartError("Unable to start recording audio");

        public RecordingStartError(String message) {
            super(message);
        }
    }

    public static final class RequestFocusError extends SessionError {
        /**
         * Reported when Bluetooth audio focus cannot be obtained.
         */
        public static final RequestFocusError INSTANCE = new RequestFocusError("Unable to request bluetooth audio focus");

        public RequestFocusError(String message) {
            super(message);
        }
    }

    /**
     * Stores the message as given; null is not rejected.
     */
    public SessionError(String message) {
        this.message = message;
    }
}
