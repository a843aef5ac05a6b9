/*
 * Wraps AudioChatApi calls in cold flows that run on Dispatchers.IO: creating a user token from a
 * device location, uploading a recorded audio file, and polling for the messages of an audio
 * session. The polling flow sorts each response with SessionDateComparator, maps every raw record
 * to an AudioSessionInfo variant, and emits only the valid ones, once. No network work starts
 * until a flow is collected, and each collection repeats the calls.
 */
package com.zaldetra.cart.audio.data

import app.audiochat.AudioChatApi
import app.audiochat.AudioDataShoppingCartRemote
import app.audiochat.CreateAudioUserTokenRequest
import app.ui.TextDateUtilsKt.parseDateTime
import audio.AudioSessionInfo
import audio.SessionDateComparator
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.model.AudioSessionStatus
import com.zaldetra.cart.location.models.DeviceLocation
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

class AudioChatRepositoryImpl(private  val api: AudioChatApi
) {
    /**
     * Emits the single value that api.createUser returns, then completes; an exception from the
     * API reaches the collector instead.
     */
    fun createAudioUserToken(location: DeviceLocation): Flow<String> = flow {
        emit( api.createUser(CreateAudioUserTokenRequest(
            location
        )))
    }.flowOn(Dispatchers.IO)

    fun findMessageReceived(sessionId: String?,
        userId: String?
    ): Flow<List<AudioSessionInfo>> {
        // Captured by the flow lambda and reassigned on every poll, so only the latest response's
        // mapped list is checked and emitted.
        lateinit var audioSessions: List<AudioSessionInfo>
        return flow {
            // Poll until at least one valid session has been received
            while (true) {
                // Sorting happens before mapping, so the emitted list keeps the comparator's
                // order.
                audioSessions = api.receiveMessage(sessionId, userId).data.sortedWith(SessionDateComparator<Any>()).map {
                    // Status text is matched case-insensitively, so "final" maps to FINAL; any
                    // unrecognised text maps to OTHER.
                    val status = when (it.sessionStatus.uppercase(Locale.ROOT)) {
                        "PROCESSING" -> AudioSessionStatus.PROCESSING
                        "WAITING" -> AudioSessionStatus.WAITING
                        "FINAL" -> AudioSessionStatus.FINAL
                        else -> AudioSessionStatus.OTHER
                    }
                    val updateTime = parseDateTime(it.createdAt, "yyyy-MM-dd HH:mm:ss", true)
                    // The cart is parsed only when the text is non-blank and is not the literal
                    // "null"; runCatching turns malformed JSON into null rather than an exception.
                    val cart = it.shoppingCart?.takeIf { shoppingCart -> shoppingCart.isNotBlank() && "null" != it.shoppingCart }
                        ?.runCatching {

                            Gson().fromJson(
                                it.shoppingCart,
                                AudioDataShoppingCartRemote::class.java
                            )
                        }?.getOrNull()
                    // Only a record with both a parsed cart and a non-blank restaurantId becomes a
                    // data session; every other record is chosen by its status below.
                    if (cart != null && !it.restaurantId.isNullOrBlank()) {
                        AudioSessionInfo.AudioDataSession(
                            it.audioResponse,
                            AudioData(
                                status,
                                it.restaurantId.orEmpty(),
                                updateTime,
                                it.createdAt,
                                it.sessionId,
                                cart.toDomain(),
                            )
                        )
                    } else {
                        // OTHER falls to the else branch, so such a record becomes a
                        // WaitingAudioSession while still carrying status OTHER.
                        when (status) {
                            AudioSessionStatus.PROCESSING -> AudioSessionInfo.ProcessingAudioSession(
                                it.sessionId,
                                it.audioResponse,
                                status,
                                it.createdAt
                            )

                            AudioSessionStatus.WAITING -> AudioSessionInfo.WaitingAudioSession(
                                it.sessionId,
                                it.audioResponse,
                                status,
                                it.createdAt
                            )

                            AudioSessionStatus.FINAL -> AudioSessionInfo.FinalAudioSession(
                                it.sessionId,
                                it.audioResponse,
                                status,
                                it.createdAt
                            )

                            else -> AudioSessionInfo.WaitingAudioSession(
                                it.sessionId,
                                it.audioResponse,
                                status,
                                it.createdAt
                            )
                        }
                    }
                }
                // The loop exits only once a poll holds a valid session; an empty or all-invalid
                // response keeps polling until the collector cancels or the API throws.
                if (audioSessions.any { it.isValid }) {
                    require(audioSessions.isNotEmpty()) { "Audio data is invalid!" }
                    emit(audioSessions.filter { it.isValid })
                    break
                }
                // delay suspends cancellably, so cancelling collection also stops the polling
                // between requests.
                delay(1_000L)
            }
        }.flowOn(Dispatchers.IO)
    }


    fun sendRecordedAudio(audioFile: File): Flow<Unit> = flow {
        val mediaTypeJson = "audio/m4a".toMediaTypeOrNull()
        val requestBody: RequestBody = audioFile.asRequestBody(mediaTypeJson)
        // Sends the file under form field "file", using the file's own name; the file is read when
        // the request body is written.
        val part = MultipartBody.Part.createFormData("file", audioFile.name, requestBody)
        api.sendAudioMessage(part)
        // Emits only after sendAudioMessage returns; if the upload throws, nothing is emitted.
        emit(Unit)
    }.flowOn(Dispatchers.IO)



}
