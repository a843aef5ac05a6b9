package com.zaldetra.cart.audio.domain;

import kotlin.jvm.internal.Intrinsics;

import compat.AudioFocusAbandoner;
import compat.AudioFocusRequestFactory;
import compat.AudioFocusRequester;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;

import app.analytics3.AnalyticsContract;

import app.media.AudioController;
import media.AudioFocusChangeListener;
import app.media.LazyProvider;
import app.media.MediaRecorderFactory;
import app.media.PlaybackCompletionListener;

import audio.RecordingState;
import audio.SessionError;

import kotlin.collections.CollectionsKt;

import com.zaldetra.cart.audio.model.AudioRecorderException;
import com.zaldetra.cart.provider.device.model.CartDeviceType;

import kotlin.Lazy;

import kotlinx.coroutines.flow.Flow;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The implementation of the AudioController
 */
public final class AudioRecorderImpl implements AudioController {
    /**
     * Cleared by stopRecording; finishRecording uses it to decide whether a file is produced.
     */
    public boolean recording;
    /**
     * Reset to 0 on every start and every stopRecording.
     */
    public int recordingCounter;
    public String outputPath;
    /**
     * Consecutive quiet amplitude samples of the current recording; a loud sample resets it.
     */
    public int pauseCounter;
    public RecordingState state;
    /**
     * MOBILE until startRecording sets it; it appears in every reported error message.
     */
    public CartDeviceType deviceType;
    public boolean idle;
    public AudioFocusRequest focusRequest;
    private final AudioFocusChangeListener focusListener = new AudioFocusChangeListener();

    public MediaRecorder recorder;
    public MediaPlayer effectPlayer;
    public MediaPlayer mediaPlayer;
    public final Context context;
    public final Lazy audioManager;
    public final AnalyticsContract errorListener;

    /**
     * Initializes the context for the AudioRecorder implementation
     *
     * @param context       context used for files, sounds and the audio manager
     * @param errorListener receives the recorder errors
     */
    public AudioRecorderImpl(Context context, AnalyticsContract errorListener) {
        this.context = context;
        this.errorListener = errorListener;
        this.deviceType = CartDeviceType.MOBILE;
        this.idle = true;
        // The state starts as cancelled, not idle, until a recording is stopped.
        this.state = RecordingState.RecordingCancelled.INSTANCE;
        // The AudioManager is resolved lazily on the first getAudioManager call.
        this.audioManager = LazyKt.lazy(new LazyProvider(0, this));
    }

    /**
     * Creates a MediaRecorder that writes an m4a file into the app's files directory and stores
     * its path
     *
     * @param audioRecorder recorder whose output path is set
     * @return the configured recorder
     */
    public static final MediaRecorder createRecorder(AudioRecorderImpl audioRecorder) {
        Context context = audioRecorder.context;
        // Named by the current epoch milliseconds, e.g. "1700000000000.m4a". The ".m4a" suffix
        // must match the filter in onDestroy, which deletes these files.
        audioRecorder.outputPath = context.getFilesDir().getPath() + "/" + new Date().getTime() + ".m4a";
        MediaRecorder recorder;
        // From API 31 the recorder is built through MediaRecorderFactory with the context; older
        // levels use the no-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            recorder = MediaRecorderFactory.create(context);
        } else {
            recorder = new MediaRecorder();
        }
        // MediaRecorder requires this order: source before output format, and format before
        // encoder and output file.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
        // Mono at 96 kbps and 48 kHz.
        recorder.setAudioChannels(1);
        recorder.setAudioEncodingBitRate(96000);
        recorder.setAudioSamplingRate(48000);
        recorder.setOutputFile(audioRecorder.outputPath);
        return recorder;
    }

    /**
     * Routes the audio through Bluetooth SCO and turns the speakerphone off
     *
     * @param audioRecorder recorder whose audio manager is used
     */
    public static final void enableBluetoothSco(AudioRecorderImpl audioRecorder) {
        try {
            audioRecorder.getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioRecorder.getAudioManager().setBluetoothScoOn(true);
            audioRecorder.getAudioManager().startBluetoothSco();
            audioRecorder.getAudioManager().setSpeakerphoneOn(false);
        } catch (Exception error) {
            // Failures are not rethrown; they are reported and the state becomes RecordingError.
            audioRecorder.reportError(SessionError.BluetoothScoError.INSTANCE, error, true);
        }
    }

    /**
     * Starts recording for the given device type, the recording runs on the IO dispatcher
     *
     * @param cartDeviceType type of the device that records
     * @return flow of the recording
     */
    @Override
    public Flow startRecording(CartDeviceType cartDeviceType) {
        // deviceType must be set before the flow runs so that errors name the right device.
        this.recordingCounter = 0;
        this.deviceType = cartDeviceType;
        // The producer runs on Dispatchers.IO through flowOn; the collector keeps its own context.
        return FlowKt.flowOn(FlowKt.channelFlow(new StartRecordingFlowBlock(this, null)),
                Dispatchers.getIO());
    }

    /**
     * Stops the microphone, then sets the recording state to idle
     */
    @Override
    public void stop() {
        // Setting idle afterwards overwrites a RecordingError that stopRecording may have set
        // while tearing down SCO.
        this.stopRecording();
        this.state = RecordingState.RecordingIdle.INSTANCE;
    }

    /**
     * Plays a Sound from a path provided, a blank path only emits false
     *
     * @param path audio source path
     * @return flow of the playback
     */
    @Override
    public Flow<Boolean> playAudio(String path) {
        // A blank path (empty or only whitespace) emits false without creating a player.
        return StringsKt.isBlank(path) ? FlowKt.flowOf(Boolean.FALSE)
                : FlowKt.channelFlow(new PlayAudioFlowBlock(this, path, null));
    }

    /** The controller's name for {@link #startRecording}. */
    @Override
    public Flow loadDeviceSound(CartDeviceType deviceType) {
        return this.startRecording(deviceType);
    }

    /** The controller's name for {@link #playAudio}. */
    @Override
    public Flow loadSound(String fileName) {
        return this.playAudio(fileName);
    }

    /**
     * Stops the recording process and sets the recording state to finished with the recorded
     * file, if nothing is being recorded it only stops
     */
    public final void finishRecording() {
        if (!this.recording) {
            // Nothing is being recorded, so the state goes to idle and no file is produced.
            this.stop();
        } else {
            this.stopRecording();
            String path = this.outputPath;
            // A null path is treated like a blank one.
            if (path == null) {
                path = "";
            }

            if (StringsKt.isBlank(path)) {
                Throwable error = new Throwable("File path isn't valid");
                this.reportError(SessionError.FilePathError.INSTANCE, error, true);
                // The raw Throwable escapes undeclared, after the state is already RecordingError.
                throw sneakyThrow(error);
            } else {
                String filePath = this.outputPath;
                if (filePath == null) {
                    filePath = "";
                }

                this.state = new RecordingState.RecordingFinished(new File(filePath));
            }
        }
    }

    /**
     * Instance of the system's AudioManager class
     *
     * @return the audio manager
     */
    public final AudioManager getAudioManager() {
        return (AudioManager) this.audioManager.getValue();
    }

    /**
     * Calls the passed listener method with a recording exception specifying the error
     *
     * @param sessionError session provisioning step in which the process failed
     * @param error        cause of the error
     * @param stop         updates the recording state to error
     */
    public final void reportError(SessionError sessionError, Throwable error, boolean stop) {
        // Example message: "DeviceType: MOBILE - <step message>, cause:
        // java.lang.IllegalStateException: ...".
        AudioRecorderException e = new AudioRecorderException("DeviceType: " + this.deviceType + " - " + sessionError.message + ", cause: " + error);
        // With stop false the error is only reported and the state is left as it is.
        if (stop) {
            this.state = new RecordingState.RecordingError(e);
        }

        this.errorListener.report(e);
    }

    /**
     * Creates a media player instance from the tone packaged with the application, and starts the
     * tone
     *
     * @param soundResId resource identifier of the sound
     */
    public final void playSound(int soundResId) {
        MediaPlayer ringtone = MediaPlayer.create(this.context, soundResId);
        ringtone.setAudioStreamType(AudioManager.STREAM_MUSIC);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build();
        Intrinsics.checkNotNullExpressionValue(audioAttributes, "build(...)");
        ringtone.setAudioAttributes(audioAttributes);
        // The completion listener receives this player and the recorder.
        ringtone.setOnCompletionListener(new PlaybackCompletionListener(ringtone, this));
        ringtone.start();
        // Only the latest effect player is kept; an earlier one is no longer referenced here.
        this.effectPlayer = ringtone;
    }

    /**
     * Stops the audio from the source being played at the moment, then releases the media player
     */
    public final void stopPlayer() {
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                // If stop throws, release is skipped and the state becomes RecordingError.
                player.stop();
            }

            MediaPlayer releasedPlayer = this.mediaPlayer;
            if (releasedPlayer != null) {
                releasedPlayer.release();
            }
        } catch (Exception error) {
            this.reportError(SessionError.PlaybackStopError.INSTANCE, error, true);
        }

    }

    /**
     * Stops the audio recorder, releases it and turns Bluetooth SCO off
     */
    public final void stopRecording() {
        // Exceptions from the recorder's stop or release are not caught here and reach the caller,
        // skipping the reset below.
        this.recording = false;
        MediaRecorder activeRecorder = this.recorder;
        if (activeRecorder != null) {
            try {
                activeRecorder.stop();
            } finally {
                activeRecorder.release();
                this.recorder = null;
            }
        }

        MediaRecorder releasedRecorder = this.recorder;
        if (releasedRecorder != null) {
            releasedRecorder.release();
        }

        try {
            this.getAudioManager().stopBluetoothSco();
            this.getAudioManager().setMode(AudioManager.MODE_NORMAL);
            this.getAudioManager().setBluetoothScoOn(false);
            this.getAudioManager().setSpeakerphoneOn(true);
        } catch (Exception error) {
            // SCO teardown failures are reported as AbandonFocusError and put the state into
            // RecordingError.
            this.reportError(SessionError.AbandonFocusError.INSTANCE, error, true);
        }

        // This reset also runs after an SCO teardown failure.
        this.recorder = null;
        this.recordingCounter = 0;
        this.pauseCounter = 0;
        this.idle = true;
    }

    /**
     * Declared on the AudioController interface, requests audio focus from the system, with an
     * AudioFocusRequest on SDK 26 and above
     */
    @Override
    public void pause() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.getAudioManager().requestAudioFocus(this.focusListener, 3, 4);
        } else {
            // The request is built once and cached, so onDestroy abandons the same object that was
            // requested.
            AudioFocusRequest request = this.focusRequest;
            if (request == null) {
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                request = AudioFocusRequestFactory.builder()
                        .setAudioAttributes(attr)
                        .build();
                this.focusRequest = request;
                Intrinsics.checkNotNullExpressionValue(request, "also(...)");

            }
            AudioFocusRequester.request(this.getAudioManager(), request);
        }
    }

    /**
     * Implementation of the onDestroy method declared in the interface, deletes the recorded files
     * and frees the resources used by the audio lifecycle
     */
    @Override
    public void onDestroy() {
        String[] fileNames = this.context.getFilesDir().list();
        // list returns null when the directory cannot be read; that case is treated as empty.
        if (fileNames == null) fileNames = new String[0];

        ArrayList<String> recordings = new ArrayList<>();

        for (String fileName : fileNames) {
            // The suffix match is case-sensitive, so "a.M4A" is kept. Every matching file is
            // deleted, including finished recordings.
            if (StringsKt.endsWith(fileName, ".m4a", false)) {
                recordings.add(fileName);
            }
        }

        ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordings, 10));

        for (String recording : recordings) {
            files.add(new File(this.context.getFilesDir(), recording));
        }

        for (File file : files) {
            // The result of delete is ignored.
            file.delete();
        }

        // The recorder is stopped only after the files are deleted.
        this.stopRecording();

        try {
            MediaPlayer player = this.effectPlayer;
            if (player != null) {
                player.stop();
            }

            MediaPlayer releasedPlayer = this.effectPlayer;
            if (releasedPlayer != null) {
                releasedPlayer.release();
            }
        } catch (Exception error) {
            // Effect-player failures are reported without changing the state.
            this.reportError(SessionError.PlaybackStopError.INSTANCE, error, false);
        }

        this.stopPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.getAudioManager().abandonAudioFocus(this.focusListener);
        } else {
            AudioFocusRequest request = this.focusRequest;
            // Null when pause never ran on API 26 or higher; then there is nothing to abandon.
            if (request != null) {
                AudioFocusAbandoner.abandon(this.getAudioManager(), request);
            }
        }

    }

    /**
     * Throws the given throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // without a throws clause. This method never returns; the return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
