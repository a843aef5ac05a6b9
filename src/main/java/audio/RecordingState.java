/*
 * Represents the recorder's states: stateless singletons for not started, idle and cancelled, and
 * value classes for an error, a finished file and an in-progress amplitude sample.
 * RecordingInProgress turns the raw amplitude into a fixed integer range pair once, at
 * construction, and derives two flags from that pair. Its equality and hashing use only the
 * amplitude and isValidAmplitude, so samples with equal inputs compare equal.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class RecordingState {

    public static final class RecordingCancelled extends RecordingState {
        /**
         * Single shared instance; the type has no fields, so compare states by type or by
         * reference.
         */
        public static final RecordingCancelled INSTANCE = new RecordingCancelled();
    }

    public static final class RecordingError extends RecordingState {

        /**
         * Non-null, checked in the constructor, so equals and hashCode can use it directly.
         */
        public final Throwable error;

        public RecordingError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecordingError)) {
                return false;
            }
            RecordingError recordingError = (RecordingError) obj;
            return Intrinsics.areEqual(this.error, recordingError.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label reads ErrorOnRecording, not the class name, so log searches must
            // use that text.
            return "ErrorOnRecording(error=" + this.error + ")";
        }
    }

    public static final class RecordingFinished extends RecordingState {

        public final File audioFile;

        public RecordingFinished(File audioFile) {
            this.audioFile = audioFile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecordingFinished)) {
                return false;
            }
            RecordingFinished recordingFinished = (RecordingFinished) obj;
            // Two results for equal File paths compare equal even if they are different File
            // objects.
            return Intrinsics.areEqual(this.audioFile, recordingFinished.audioFile);
        }

        @Override
        public final int hashCode() {
            return this.audioFile.hashCode();
        }

        @Override
        public final String toString() {
            return "RecordingFinished(audioFile=" + this.audioFile + ")";
        }
    }

    public static final class RecordingInProgress extends RecordingState {
        /**
         * Raw amplitude sample as given; it is not clamped.
         */
        public final int amplitude;
        public final boolean isValidAmplitude;
        /**
         * Range chosen from fixed amplitude buckets in the constructor.
         */
        public final Pair<Integer, Integer> amplitudeRange;
        /**
         * True only when a bound of amplitudeRange is zero, which happens for amplitude 0 through
         * 4000.
         */
        public final boolean hasMeasuredAmplitude;
        /**
         * True when the range's upper bound is positive, which means every input outside 0 through
         * 4000.
         */
        public final boolean isAudible;

        public RecordingInProgress(int amplitude, boolean isValidAmplitude) {
            Pair<Integer, Integer> pair;
            this.amplitude = amplitude;
            this.isValidAmplitude = isValidAmplitude;
            // Buckets have inclusive lower and exclusive upper bounds: 4600 falls in 4501..5000
            // and gives (6, 8), and 13001 or more gives (39, 47). A negative amplitude matches no
            // bucket and also lands in the final else with (39, 47).
            if (amplitude >= 0 && amplitude < 4001) {
                pair = new Pair<>(0, 0);
            } else if (4001 <= amplitude && amplitude < 4501) {
                pair = new Pair<>(4, 6);
            } else if (4501 <= amplitude && amplitude < 5001) {
                pair = new Pair<>(6, 8);
            } else if (5001 <= amplitude && amplitude < 6001) {
                pair = new Pair<>(6, 9);
            } else if (6001 <= amplitude && amplitude < 7001) {
                pair = new Pair<>(6, 10);
            } else if (7001 <= amplitude && amplitude < 8001) {
                pair = new Pair<>(7, 12);
            } else if (8001 <= amplitude && amplitude < 9001) {
                pair = new Pair<>(15, 19);
            } else if (9001 <= amplitude && amplitude < 10001) {
                pair = new Pair<>(15, 20);
            } else if (10001 <= amplitude && amplitude < 11001) {
                pair = new Pair<>(36, 46);
            } else if (11001 <= amplitude && amplitude < 12001) {
                pair = new Pair<>(36, 45);
            } else if (12001 <= amplitude && amplitude < 13001) {
                pair = new Pair<>(36, 41);
            } else {
                pair = new Pair<>(39, 47);
            }
            this.amplitudeRange = pair;
            // True when either bound of the range is zero.
            Iterable iterable = (Iterable) CollectionsKt.listOf(new Object[]{pair.getFirst(), pair.getSecond()});
            boolean containsZero = false;
            // The list always holds exactly two bounds, so this emptiness guard never skips the
            // loop.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object value : iterable) {
                    if (((Number) value).intValue() == 0) {
                        containsZero = true;
                        break;
                    }
                }
            }
            // Amplitude 3000 maps to (0, 0), so this is true and isAudible is false; amplitude
            // 5000 maps to (6, 9) and gives the opposite, so the two flags are always inverses.
            this.hasMeasuredAmplitude = containsZero;
            this.isAudible = pair.getSecond().intValue() > 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecordingInProgress)) {
                return false;
            }
            RecordingInProgress recordingInProgress = (RecordingInProgress) obj;
            // Derived fields are left out because they follow from amplitude alone.
            return this.amplitude == recordingInProgress.amplitude && this.isValidAmplitude == recordingInProgress.isValidAmplitude;
        }

        @Override
        public final int hashCode() {
            // For amplitude 5000 and isValidAmplitude true this is 5000*31 + 1231 = 156231.
            return Boolean.hashCode(this.isValidAmplitude) + (Integer.hashCode(this.amplitude) * 31);
        }

        @Override
        public final String toString() {
            return "RecordingInProgress(amplitude=" + this.amplitude + ", isValidAmplitude=" + this.isValidAmplitude + ")";
        }
    }

    public static final class RecordingNotStarted extends RecordingState {
        /**
         * Shared instance for the state before any recording began.
         */
        public static final RecordingNotStarted INSTANCE = new RecordingNotStarted();
    }

    public static final class RecordingIdle extends RecordingState {
        /**
         * Shared instance for the idle state.
         */
        public static final RecordingIdle INSTANCE = new RecordingIdle();
    }
}
