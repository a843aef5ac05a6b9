/*
 * Runs a microphone-recording screen that another screen launches for a result, and returns the
 * sent audio to it. onCreate builds the view model from injector dependencies, observes its two
 * LiveData streams, then calls startRecording. startRecording checks microphone permission,
 * fine-location permission and GPS in that order, and only then asks the view model to record.
 * chatState events drive the recording bottom sheet and hand a finished file to the view model for
 * sending. viewState events toggle a progress overlay and end the activity with RESULT_OK plus
 * "audio_data", or with RESULT_CANCELED.
 */
package com.zaldetra.cart.audio.ui

import app.analytics7.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.audiochat.AudioChatApi
import com.zaldetra.cart.R
import com.zaldetra.cart.audio.data.AudioChatRepositoryImpl
import audio.RecordingState as AudioRecorderState
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState as SendAudioRecordState
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.LocationDisabledBottomSheet
import databinding.ActivityAudioRecorderBinding
import kotlin.LazyThreadSafetyMode
import network.createService
import permissions.LocationPermissionAction
import permissions.isFineLocationGranted
import permissions.isRecordAudioGranted
import permissions.RecordAudioPermissionAction
import app.ui.coreFeatureInjector
import app.ui.openAppSettings
import app.ui.isGpsEnabled
import app.ui.showAlertFromResources

class AudioRecorderActivity : AppCompatActivity() {

    companion object {
        /**
         * Must be called while the fragment is initialising, because the Activity Result API
         * rejects registration once the fragment is STARTED. The handler receives RESULT_OK with
         * the "audio_data" extra, or RESULT_CANCELED.
         */
        fun registerLauncher(fragment: Fragment, handler: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                handler,
            )

        /**
         * The activity only serves as the Intent's context. No extras are sent, so the screen
         * always starts in the same way.
         */
        fun launch(activity: FragmentActivity, activityResultLauncher: ActivityResultLauncher<Intent>) {
            activityResultLauncher.launch(Intent(activity, AudioRecorderActivity::class.java))
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. No locking is used because
     * only the main thread touches it.
     */
    private val binding: ActivityAudioRecorderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAudioRecorderBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before any observer or lifecycle callback reads it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AudioRecorderViewModel
    private lateinit var logService: AnalyticsTracker
    /**
     * Stays null until the first RecordingNotStarted event and is then reused. A
     * RecordingInProgress event that arrives before that makes the !! below throw, and the catch
     * logs it.
     */
    private var recordingAudioBottomSheet: CartRecordingAudioBottomSheet? = null
    /**
     * Keeps the last GPS sheet so handleGpsDisabled can dismiss it before showing another, which
     * leaves at most one on screen.
     */
    private var locationDisabledBottomSheet: LocationDisabledBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val injector = this.coreFeatureInjector
        val audioController = injector.audioController
        // The audio chat API service is bound to a fixed base URL and wrapped by the repository
        // below.
        val apiService = injector.httpManager.createService(
            AudioChatApi::class.java,
            "https://audio-service.example/",
        )
        val repository = AudioChatRepositoryImpl(apiService)
        val locationProvider = injector.locationProvider()
        val viewModelLogService = injector.logService
        val deviceTypeProvider = injector.idService
        val carCart = injector.shoppingCart()

        // Built directly rather than through a ViewModelProvider, so each new activity instance,
        // for example after a configuration change, gets a fresh view model and starts a fresh
        // recording.
        viewModel = AudioRecorderViewModel(
            audioController,
            repository,
            locationProvider,
            viewModelLogService,
            deviceTypeProvider,
            carCart,
        )
        // Uses the same injector logService that the view model receives.
        logService = injector.logService

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both observers are tied to this activity's lifecycle, so events are delivered only while
        // it is at least STARTED.
        with(viewModel) {
            chatState.observe(this@AudioRecorderActivity) { event ->
                handleAudioRecordState(event)
            }
            viewState.observe(this@AudioRecorderActivity) { event ->
                handleSendAudioRecord(event)
            }
        }

        // Pauses any playback before a new recording begins.
        viewModel.audioPlayer.pause()

        startRecording()
    }

    override fun onDestroy() {
        // Active jobs are cancelled before the player is released, so no job can use the player
        // after onDestroy.
        viewModel.cancelActiveJobs()
        viewModel.audioPlayer.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        // Runs every time the screen leaves the foreground, not only when it closes.
        viewModel.reset()
        super.onStop()
    }

    private fun handleAudioRecordState(event: AudioRecorderState) {
        when (event) {
            is AudioRecorderState.RecordingNotStarted -> {
                // The sheet is created once. Its dismissCallback resets the view model whenever
                // the user dismisses the sheet.
                if (recordingAudioBottomSheet == null) {
                    recordingAudioBottomSheet = CartRecordingAudioBottomSheet().apply {
                        dismissCallback = {
                            viewModel.reset()
                        }
                    }
                }
                // Prevents a second show() of the same fragment when RecordingNotStarted repeats.
                if (recordingAudioBottomSheet?.isVisible == false) {
                    recordingAudioBottomSheet?.show(supportFragmentManager, null)
                }
            }

            is AudioRecorderState.RecordingInProgress -> {
                try {
                    // Passes the animation and the current progress event to the controller, which
                    // updates the Lottie playback.
                    val lottieController = recordingAudioBottomSheet!!.lottiePlaybackController
                    val animation = recordingAudioBottomSheet!!.lottieAnimation.animation
                    lottieController.updatePlayback(animation, event)
                } catch (e: Exception) {
                    logService.logFailure(e)
                }
            }

            is AudioRecorderState.RecordingFinished -> {
                // The file is handed off for upload. The outcome comes back through viewState into
                // handleSendAudioRecord.
                viewModel.sendRecordedAudio(event.audioFile)
            }

            is AudioRecorderState.RecordingError -> {
                // The dismissCallback is cleared first, so this programmatic dismiss does not also
                // trigger viewModel.reset().
                recordingAudioBottomSheet?.run {
                    dismissCallback = {}
                    dismiss()
                }
                // The activity finishes from the alert's callback without calling setResult, so
                // the caller receives RESULT_CANCELED.
                this@AudioRecorderActivity.showAlertFromResources(R.string.cart_audio__recorder_error_title, R.string.cart_audio__recorder_error_message,
                    {
                        finish()
                    })
            }

            is AudioRecorderState.RecordingIdle -> {
                // An idle recorder means nothing was recorded, so the caller gets RESULT_CANCELED.
                setResult(RESULT_CANCELED)
                finish()
            }

            is AudioRecorderState.RecordingCancelled -> {}
        }
    }

    private fun handleSendAudioRecord(event: SendAudioRecordState) {
        when (event) {
            is SendAudioRecordState.Idle -> {
                // The view model is reset before finishing, so no send state outlives the screen.
                viewModel.reset()
                setResult(RESULT_CANCELED)
                finish()
            }

            is SendAudioRecordState.Processing -> {
                // Passes the state carried by Processing back into the view model to look for new
                // messages.
                viewModel.checkForNewMessages(event.audioChatState)
            }

            is SendAudioRecordState.Recording -> {
                // The progress overlay stays visible until a Completed event hides it.
                binding.progressBarContainer.isVisible = true
            }

            is SendAudioRecordState.SentAudioWithSuccess -> {
                val audioData = event.data
                // The caller reads the sent audio from the "audio_data" key, so this key and the
                // caller's key must match.
                val resultIntent = Intent().apply {
                    putExtra("audio_data", audioData)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            is SendAudioRecordState.Completed -> {
                binding.progressBarContainer.isGone = true
            }

            is SendAudioRecordState.Error -> {
                // Same teardown as a recording error: clear the callback so reset is not
                // triggered, then dismiss.
                recordingAudioBottomSheet?.run {
                    dismissCallback = {}
                    dismiss()
                }
                this@AudioRecorderActivity.showAlertFromResources(R.string.cart_audio__audio_send_error_title,
                    R.string.cart_audio__audio_send_error_message,
                    {
                        finish()
                    })
            }

            is SendAudioRecordState.Reset -> {
                // Reset only records a screen-tracking event and changes nothing on screen.
                logService.trackScreen("============> IN CHAT CONVERSATION")
            }
        }
    }

    /**
     * Back is swallowed without calling super. The screen closes only through the finish() paths
     * in this class.
     */
    override fun onBackPressed() {
    }

    /**
     * retryRecording re-enters this method, so after any permission grant or GPS change the checks
     * run again from the microphone step.
     */
    fun startRecording() {
        val retryRecording: () -> Unit = { startRecording() }
        val onCancel: () -> Unit = {
            setResult(RESULT_CANCELED)
            finish()
        }
        // Both close handlers open the app settings and then finish, so the caller receives
        // RESULT_CANCELED.
        val onCloseFullscreen: () -> Unit = {
            openAppSettings()
            finish()
        }
        val onCloseBottomSheet: () -> Unit = {
            openAppSettings()
            finish()
        }

        when {
            !isRecordAudioGranted() -> {
                if (isRecordAudioGranted()) {
                    retryRecording()
                } else {
                    val bottomSheet = CartWarning.Builder().apply {
                        title = getString(R.string.cart_audio__permission_microphone_title)
                        message = getString(R.string.cart_audio__permission_microphone_message)
                        iconRes = R.drawable.cart_audio__ic_rounded_mic_24dp
                        setBarColor(CartWarning.BarColor.YELLOW)
                    }.build().apply {
                        // The permission action receives the sheet plus the retry, cancel and
                        // settings callbacks that it invokes.
                        setPrimaryAction(
                            getString(R.string.cart_audio__permission_allow_button),
                            { sheet ->
                                RecordAudioPermissionAction(
                                    this@AudioRecorderActivity,
                                    false,
                                    retryRecording,
                                    onCancel,
                                    onCloseFullscreen,
                                    onCloseBottomSheet,
                                ).invoke(sheet)
                            },
                        )
                        secondaryButtonText = getString(R.string.cart_audio__permission_deny_button)
                        // Denying the microphone ends the screen as cancelled.
                        secondaryAction = { onCancel() }
                    }
                    bottomSheet.show(supportFragmentManager, null)
                }
            }

            // Reached only when microphone access is granted, so every precondition for recording
            // now holds.
            isFineLocationGranted() && isGpsEnabled() -> {
                // Clear the previous recording before starting a new one
                viewModel.currentAudio = null
                // Clears the previous text together with the previous audio, so the new recording
                // starts empty.
                viewModel.currentText = ""
                viewModel.audioPlayer.stop()
                viewModel.cancelActiveJobs()
                viewModel.startRecording(true)
            }

            else -> {
                // Permission is checked again directly. If it is granted here, GPS is checked as
                // well: with GPS on, the whole sequence is retried; with GPS off, the GPS sheet is
                // shown.
                val isLocationGranted = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED

                if (isLocationGranted) {
                    if (isGpsEnabled()) {
                        retryRecording()
                    } else {
                        handleGpsDisabled()
                    }
                } else {
                    val bottomSheet = CartWarning.Builder().apply {
                        title = getString(R.string.cart_audio__permission_location_title)
                        message = getString(R.string.cart_audio__permission_location_message)
                        iconRes = R.drawable.cart_audio__ic_rounded_mic_24dp
                        setBarColor(CartWarning.BarColor.YELLOW)
                    }.build().apply {
                        // The location action receives the retry, the GPS-disabled handler and the
                        // settings-and-finish callback.
                        setPrimaryAction(
                            getString(R.string.cart_audio__permission_location_allow_button),
                            { sheet ->
                                LocationPermissionAction(
                                    this@AudioRecorderActivity,
                                    retryRecording,
                                    { handleGpsDisabled() },
                                    onCloseBottomSheet,
                                ).invoke(sheet)
                            },
                        )
                    }
                    bottomSheet.show(supportFragmentManager, null)
                }
            }
        }
    }

    private fun handleGpsDisabled() {
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // after the state has been saved.
        locationDisabledBottomSheet?.dismissAllowingStateLoss()
        // The new sheet's only callback finishes the activity, and the caller receives
        // RESULT_CANCELED.
        locationDisabledBottomSheet = LocationDisabledBottomSheet.newInstance({ finish() }).apply {
            show(supportFragmentManager, "LocationDisabledBottomSheet")
        }
    }
}
