/*
 * Models one audio session as an id, a response URL, a date-time string and a validity flag.
 * Subclasses mark the phase (waiting, processing, final), and one of them draws its fields from
 * AudioData. All of them go through the base constructor. That constructor derives isValid from
 * the status: FINAL, WAITING and PROCESSING are valid, and every other status is not. The
 * subclasses differ only in type and in which arguments they null-check.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;
import app.ui.TextDateUtilsKt;
import com.zaldetra.cart.audio.model.AudioData;
import com.zaldetra.cart.audio.model.AudioSessionStatus;

public abstract class AudioSessionInfo {
    public final String sessionId;
    public final String audioResponseUrl;
    public final String dateTime;
    public final boolean isValid;

    public static final class AudioDataSession extends AudioSessionInfo {
        public final AudioData audioData;

        /**
         * The super call reads audioData.sessionId, sessionStatus and dateTime before the
         * audioResponseUrl check runs, so a null audioData fails first with NullPointerException.
         */
        public AudioDataSession(String audioResponseUrl, AudioData audioData) {
            super(audioData.sessionId, audioResponseUrl, audioData.sessionStatus, audioData.dateTime);
            Intrinsics.checkNotNullParameter(audioResponseUrl, "audioResponseUrl");
            this.audioData = audioData;
        }
    }

    public static final class FinalAudioSession extends AudioSessionInfo {
        public FinalAudioSession(String sessionId, String audioResponseUrl, AudioSessionStatus status, String dateTime) {
            super(sessionId, audioResponseUrl, status, dateTime);
        }
    }

    public static final class ProcessingAudioSession extends AudioSessionInfo {
        public ProcessingAudioSession(String sessionId, String audioResponseUrl, AudioSessionStatus status, String dateTime) {
            super(sessionId, audioResponseUrl, status, dateTime);
        }
    }

    public static final class WaitingAudioSession extends AudioSessionInfo {
        public WaitingAudioSession(String sessionId, String audioResponseUrl, AudioSessionStatus status, String dateTime) {
            super(sessionId, audioResponseUrl, status, dateTime);
            // These checks run only after the base constructor has already stored the values.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(audioResponseUrl, "audioResponseUrl");
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        }
    }

    public AudioSessionInfo(String sessionId, String audioResponseUrl, AudioSessionStatus status, String dateTime) {
        boolean valid;
        this.sessionId = sessionId;
        this.audioResponseUrl = audioResponseUrl;
        this.dateTime = dateTime;
        TextDateUtilsKt.parseDateTime(dateTime, "yyyy-MM-dd HH:mm:ss", true);
        // A null status throws NullPointerException at the enum switch; statuses other than the
        // three listed give isValid false.
        switch (status) {
            case FINAL:
            case WAITING:
            case PROCESSING:
                valid = true;
                break;
            default:
                valid = false;
                break;
        }
        this.isValid = valid;
    }
}
