/*
 * Shows a non-cancelable dialog that records an audio message, sends it and reports the outcome to
 * the host through callbacks. onAttach builds the view model from the injected core services.
 * onViewCreated then wires two LiveData observers, prepares the player and checks audio
 * permission, GPS and foreground location in that order. The first failing check reports and
 * dismisses; if all pass, a fresh recording starts. A finished recording is handed back to the
 * view model for sending, and the view-state observer dismisses and reports success or failure
 * through contract, which the host must set first.
 */
package com.zaldetra.cart.audio.ui

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.audiochat.AudioChatApi
import app.ui.dismissDialog
import com.zaldetra.cart.audio.data.AudioChatRepositoryImpl
import com.zaldetra.cart.audio.model.AudioData
import audio.RecordingState as AudioRecorderState
import com.zaldetra.cart.auth.databinding.CartRecordingAudioCarDialogBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.getCoreInjector
import app.ui.isGpsEnabled
import network.createService
import permissions.hasAudioPermission
import permissions.hasLocationForegroundPermission
import app.lottie.playback.LottiePlaybackController
import tracking.AudioChatAnalyticsTracker

class AudioRecorderCarDialog : DialogFragment() {
    private val binding by viewBinding(CartRecordingAudioCarDialogBinding::bind)
    private lateinit var viewModel: AudioRecorderViewModel
    /**
     * Created lazily, so the controller exists only once a RecordingInProgress state arrives.
     */
    private val stateRenderer by lazy { LottiePlaybackController() }
    /**
     * Shared backing field for both callbacks and listener; being lateinit, reading it before the
     * host sets either one throws.
     */
    lateinit var contract: AudioRecorderCallbacks
    private lateinit var logService: AnalyticsContract

    /** The host's callbacks, under the name the car activity sets them by. */
    var callbacks: AudioRecorderCallbacks
        get() = contract
        set(value) {
            contract = value
        }

    /** The host's callbacks, under the name the car dashboard sets them by. */
    var listener: AudioRecorderCallbacks
        get() = contract
        set(value) {
            contract = value
        }

    /**
     * The view model is constructed directly rather than obtained from a provider, so every attach
     * builds a new instance with fresh services.
     */
    override fun onAttach(context: Context) {
        val components = context.getCoreInjector()
        val audioController = components.getAudioController()
        val chatApi = components.getHttpManager().createService(
            AudioChatApi::class.java,
            "https://audio-chat.example/"
        )
        AudioChatAnalyticsTracker.attach(chatApi)
        val repository = AudioChatRepositoryImpl(chatApi)
        val userLocationProvider = components.getDeviceLocationService()
        val logService = components.getLogService()
        val electronicId = components.getIdService()
        AudioChatAnalyticsTracker.attachDeviceType(electronicId)
        val cartService = components.getShoppingCart()
        viewModel = AudioRecorderViewModel(
            audioController,
            repository,
            userLocationProvider,
            logService,
            electronicId,
            cartService
        )
        // This field is filled separately from the local logService given to the view model; the
        // Reset branch in onViewCreated logs through it.
        this.logService = components.getLogService()
        super.onAttach(context)
    }

    /**
     * Cancels work and releases the player once the view is gone; observers tied to
     * viewLifecycleOwner stop here as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cancelActiveJobs()
        viewModel.audioPlayer.onDestroy()
    }

    /**
     * Resetting on stop means leaving the screen drops whatever the view model holds.
     */
    override fun onStop() {
        viewModel.reset()
        super.onStop()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.zaldetra.cart.R.style.AppTheme_Dialog)
        // Back presses and outside touches cannot close the dialog; only the record button or an
        // outcome branch dismisses it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(com.zaldetra.cart.R.layout.cart_recording_audio_car_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the record button closes the dialog by its class-name tag.
        binding.recordButton.setOnClickListener { dismissDialog(parentFragmentManager, AudioRecorderCarDialog::class.java.simpleName) }

        // Drives the recorder UI; a finished recording is only handed on here, and the send result
        // comes back through viewState.
        viewModel.chatState.observe(viewLifecycleOwner, Observer { recordingState ->
            when (recordingState) {
                is AudioRecorderState.RecordingNotStarted -> binding.progressBar.isVisible = true
                is AudioRecorderState.RecordingCancelled -> {}
                is AudioRecorderState.RecordingInProgress -> {
                    stateRenderer.updatePlayback(binding.lottieView, recordingState)
                }

                is AudioRecorderState.RecordingFinished -> {
                    // Sending is asynchronous; success or failure surfaces later as
                    // SentAudioWithSuccess or Error below.
                    viewModel.sendRecordedAudio(recordingState.audioFile)
                }

                is AudioRecorderState.RecordingError -> {
                    // Hides the spinner, tells the host and closes, so a recorder error ends the
                    // session.
                    binding.progressBar.isVisible = false
                    contract.onRecordingFailed()
                    dismiss()
                }

                is AudioRecorderState.RecordingIdle -> dismiss()
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is AudioRecorderViewModel.RecorderState.Idle -> {
                    // Idle resets the view model before closing, so the next dialog starts clean.
                    viewModel.reset()
                    dismiss()
                }

                is AudioRecorderViewModel.RecorderState.Error -> {
                    binding.progressBar.isVisible = false
                    contract.onSendFailed()
                    dismiss()
                }

                is AudioRecorderViewModel.RecorderState.Recording -> binding.recordingIndicator.isVisible = true
                is AudioRecorderViewModel.RecorderState.Completed -> binding.recordingIndicator.isVisible = false
                is AudioRecorderViewModel.RecorderState.Reset -> logService.log("============> IN CHAT CONVERSATION")
                is AudioRecorderViewModel.RecorderState.Processing -> viewModel.checkForNewMessages(state = viewState.audioChatState)
                is AudioRecorderViewModel.RecorderState.SentAudioWithSuccess -> {
                    // The dialog is dismissed first, and the host then receives the sent data.
                    dismiss()
                    contract.onAudioSent(viewState.data)
                }
            }
        })
        // The player is prepared before the checks, so it is ready whichever branch runs.
        viewModel.audioPlayer.prepare()

        // Only the first failing check fires. For example, with audio permission granted but GPS
        // off, only onLocationDisabled is called and the location-permission check never runs.
        when {
            !hasAudioPermission() -> {
                contract.onPermissionDenied()
                dismiss()
            }

            !requireContext().isGpsEnabled() -> {
                contract.onLocationDisabled()
                dismiss()
            }

            !this@AudioRecorderCarDialog.hasLocationForegroundPermission() -> {
                contract.onMicrophonePermissionDenied()
                dismiss()
            }

            else -> {
                // Clear what a previous recording left behind before starting a new one
                viewModel.currentAudio = null
                viewModel.currentText = ""
                viewModel.audioPlayer.stop()
                viewModel.cancelActiveJobs()
                // Reached only when all three checks pass.
                viewModel.startRecording(true)
            }
        }
    }

    /**
     * Host notifications, each sent as the dialog dismisses itself; RecordingIdle closes without
     * calling any of them.
     */
    interface AudioRecorderCallbacks {
        fun onLocationDisabled()
        fun onPermissionDenied()
        fun onMicrophonePermissionDenied()
        fun onSendFailed()
        fun onRecordingFailed()
        fun onAudioSent(audioData: AudioData)
    }

    /**
     * The car dashboard's callbacks: a missing microphone permission is reported as a failed send
     * for want of permission.
     */
    interface RecordingCarDialogCallbacks : AudioRecorderCallbacks {
        fun onSendFailedPermission()

        /**
         * The dialog calls onPermissionDenied when hasAudioPermission fails, so car-dashboard
         * implementers receive that case through onSendFailedPermission unless they override it.
         */
        override fun onPermissionDenied() = onSendFailedPermission()
    }
}
