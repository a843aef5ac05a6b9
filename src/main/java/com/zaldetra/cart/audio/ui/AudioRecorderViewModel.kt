/*
 * Runs a voice-ordering flow: it records, sends the audio through the repository, plays back the
 * assistant's replies and, when a reply carries an order, rebuilds the shopping cart from it. Each
 * step is a Flow of RecorderState that feeds the next. Public entry points launch coroutines in
 * viewModelScope and keep their Jobs in activeJobs. checkForNewMessages writes states to
 * viewState, while sendRecordedAudio hands them to RecordedAudioCollector. messageId carries the
 * dateTime of the last handled session into the next repository query, and reset clears it and
 * cancels the tracked jobs.
 */
package com.zaldetra.cart.audio.ui

import androidx.lifecycle.ViewModel
import app.analytics3.AnalyticsContract
import app.device.provider.DeviceTypeProvider
import app.media.AudioController
import app.ui.SingleEventLiveData
import audio.AudioSessionInfo
import audio.RecordingState
import com.zaldetra.cart.audio.data.AudioChatRepositoryImpl
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.shoppingcart.ShoppingCart
import app.cart.model.CartBoxItem
import com.zaldetra.cart.food.model.Product
import com.zaldetra.cart.location.collectLocations
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import androidx.lifecycle.viewModelScope

/**
 * The opt-in covers flatMapLatest, which kotlinx.coroutines marks as experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AudioRecorderViewModel(
    val audioPlayer: AudioController,
    val audioRepository: AudioChatRepositoryImpl,
    private val taskRunner: CartLocationProvider,
    val errorReporter: AnalyticsContract,
    private val debugConfig: DeviceTypeProvider,
    val shoppingCart: ShoppingCart,
) : ViewModel() {

    /**
     * Screen states: Processing carries the session being played, and SentAudioWithSuccess carries
     * the order once the cart has taken it.
     */
    sealed class RecorderState {
        object Idle : RecorderState()
        object Reset : RecorderState()
        object Recording : RecorderState()
        object Completed : RecorderState()
        object Error : RecorderState()
        data class Processing(val audioChatState: AudioSessionInfo) : RecorderState()
        data class SentAudioWithSuccess(val data: AudioData) : RecorderState()
    }

    private val mutableChatState = SingleEventLiveData<RecordingState>()
    val chatState = mutableChatState
    val mutableViewState = SingleEventLiveData<RecorderState>()
    val viewState = mutableViewState

    private var messageId: String? = null
    /**
     * Jobs are only ever added here; cancelActiveJobs skips those that are no longer active.
     */
    private val activeJobs = mutableListOf<Job>()
    private var draftText: String = ""

    /** The last recording's file; the car recorder clears it before a new recording. */
    var currentAudio: File? = null

    /** The device type source the recorder picks its device sound by. */
    val audioSettings: DeviceTypeProvider
        get() = debugConfig

    /** The conversation's draft text, under the name the car recorder clears it by. */
    var currentText: String
        get() = draftText
        set(value) {
            draftText = value
        }

    /**
     * Stores the session's dateTime as messageId before branching. A session with audio data is
     * played with recording true and then followed by a query for replies to its sessionId. Any
     * other session is only played, with the caller's recording flag.
     */
    private suspend fun handleAudioChatData(status: AudioSessionInfo, recording: Boolean): Flow<RecorderState> {
        messageId = status.dateTime
        return when (status) {
            is AudioSessionInfo.AudioDataSession ->
                playAudioFromUrl(status, true).flatMapLatest { findMessages(status.sessionId) }

            else ->
                playAudioFromUrl(status, recording)
        }
    }

    /**
     * Processing is emitted first, ahead of whatever PlayAudioFromUrlAction emits into the same
     * collector.
     */
    private suspend fun playAudioFromUrl(status: AudioSessionInfo, recording: Boolean): Flow<RecorderState> =
        flow {
            emit(RecorderState.Processing(status))
            PlayAudioFromUrlAction(this@AudioRecorderViewModel, status, recording)(this)
        }

    /**
     * Queries with the current messageId and passes the newest session of each result to
     * handleAudioChatData with recording false. That handler can query again, so replies are
     * followed one session after another. An empty list makes last() throw, and the collector's
     * catch receives it.
     */
    private suspend fun findMessages(sessionId: String): Flow<RecorderState> =
        audioRepository.findMessageReceived(sessionId, messageId).flatMapLatest { sessions -> handleAudioChatData(sessions.last(), false) }

    /**
     * Returns a Flow of Flows: each list from the repository becomes either a cart flow or a reply
     * flow. sendRecordedAudioToServer flattens them with flatMapLatest, so a newer list cancels
     * the flow built from the older one.
     */
    private suspend fun sendChatRecordedAudio(audioFile: File) =
        AudioFlowWrapper(audioRepository.sendRecordedAudio(audioFile), this).flatMapLatest { audioRepository.findMessageReceived(null, null) }.map { sessions ->
            // The newest session answers the recording: a cart to build, or what the assistant says.
            sessions.last().let { if (it is AudioSessionInfo.AudioDataSession) createShoppingCart(it.audioData) else handleAudioChatData(it, true) }
        }

    private suspend fun createShoppingCart(data: AudioData): Flow<RecorderState> =
        flow {
            // The order's products replace the cart: one line per product, at its price and quantity.
            val items = data.shoppingCart.products.filterIsInstance<Product>().map { product ->
                CartBoxItem(product.id, product.externalId ?: product.id, data.restaurantId, product.name, product.description,
                    product.imageUrl, product.price?.value ?: 0.0, product.isCombo, emptyList(), maxOf(product.selectedQuantity, 1))
            }.toTypedArray()
            // Clearing first makes the recognised order replace the cart rather than add to it;
            // for example, a product with selectedQuantity 0 and a null price becomes one line of
            // quantity 1 at 0.0.
            shoppingCart.clear()
            shoppingCart.addItems(items) { cartFlow ->
                cartFlow.catch { handleError(it) }.collect {
                    emit(RecorderState.SentAudioWithSuccess(data))
                }
            }
        }

    // Function to cancel all active jobs
    internal fun cancelActiveJobs() {
        // Iterates over a copy, so jobs added while cancelling do not disturb the loop.
        activeJobs.toList().forEach { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    /**
     * messageId is cleared so the next query starts without it, then playback stops and the jobs
     * are cancelled before chatState returns to idle.
     */
    fun reset() {
        messageId = null
        draftText = ""
        audioPlayer.stop()
        cancelActiveJobs()
        mutableChatState.value = RecordingState.RecordingIdle.INSTANCE
    }

    /**
     * Follows replies for the given session and writes each state straight to viewState; failures
     * are logged and the view moves to Error.
     */
    fun checkForNewMessages(state: AudioSessionInfo) {
        activeJobs.add(viewModelScope.launch {
            findMessages(state.sessionId).catch { handleError(it) }.collect {
                mutableViewState.value = it
            }
        })
    }

    /**
     * Serves as the catch handler for the flows collected here, so a failure ends in the Error
     * state.
     */
    internal fun handleError(throwable: Throwable) {
        errorReporter.logError(throwable)
        mutableViewState.value = RecorderState.Error
    }

    /**
     * Launches a job whose only work is to launch the sending job, and both are tracked in
     * activeJobs.
     */
    fun sendRecordedAudio(audioFile: File) {
        activeJobs.add(viewModelScope.launch {
            sendRecordedAudioToServer(audioFile)
        })
    }

    /**
     * Each state from the flattened flow goes to a new RecordedAudioCollector for this view model.
     */
    private fun sendRecordedAudioToServer(audioFile: File) {
        activeJobs.add(viewModelScope.launch {
            sendChatRecordedAudio(audioFile).flatMapLatest { it }.catch { throwable -> handleError(throwable) }.collect {
                RecordedAudioCollector(this@AudioRecorderViewModel).emit(it)
            }
        })
    }

    fun startRecording(saveToYml: Boolean) {
        // This job is added to activeJobs, so cancelActiveJobs and reset cancel it.
        activeJobs.add(viewModelScope.launch {
            // Recording is shown before location collection starts.
            mutableViewState.value = RecorderState.Recording
            taskRunner.collectLocations(30) {
                // the located device starts the recording (RecordingCollectorLoop is this lambda's body)
                RecordingCollectorLoop(this@AudioRecorderViewModel, saveToYml)(it)
            }
        })
    }
}
