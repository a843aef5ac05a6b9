/*
 * Tests voice ordering against a fresh Backend for each test. Some tests send a recording file
 * through AudioChatRepositoryImpl and read the sessions it returns. Others drive
 * AudioRecorderViewModel with that repository and poll its viewState until it settles. A last test
 * checks AudioRecorderImpl's Bluetooth SCO call. Collaborators not under test are dynamic proxies
 * that return null from every call.
 */
package com.zaldetra.cart.audio.data

import android.os.Looper
import app.analytics3.AnalyticsContract
import app.audiochat.AudioChatApi
import app.device.provider.DeviceTypeProvider
import app.media.AudioController
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.shoppingcart.ShoppingCart
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import audio.AudioSessionInfo
import backend.Backend
import com.zaldetra.cart.audio.model.AudioSessionStatus
import com.zaldetra.cart.food.model.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job 42 (voice ordering), the back-end side of AudioRecorderViewModel: a recording sent to the
 * audio chat comes back as the assistant's sessions, the last one carrying the restaurant and the
 * cart to build; an empty recording only asks to repeat.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceOrderJobTest {
    private lateinit var backend: Backend

    /**
     * Each test gets its own back end, and stop clears the property, so no state carries over
     * between tests.
     */
    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("cart.backend", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    private fun repository(): AudioChatRepositoryImpl {
        val token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
        val config = ApiClientConfig(Authenticator.NONE, Interceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), null)
        val api = ApiServiceFactory.createService(ApiServiceFactory(config), AudioChatApi::class.java,
            "https://audio-chat.example/", null, false, 8) as AudioChatApi
        return AudioChatRepositoryImpl(api)
    }

    /**
     * Writes a file of the given size filled with byte 65. A size of 0 gives an empty file, which
     * the tests use for the ask-to-repeat case.
     */
    private fun recording(bytes: Int): File =
        File.createTempFile("order", ".m4a").apply { writeBytes(ByteArray(bytes) { 65 }); deleteOnExit() }

    @Test
    fun aSpokenOrderComesBackWithTheRestaurantAndTheCart() = runBlocking {
        val repository = repository()
        // Only the first emission of the send is awaited before the received sessions are read.
        repository.sendRecordedAudio(recording(2048)).first()
        val sessions = repository.findMessageReceived(null, null).first()

        assertEquals(2, sessions.size)
        assertTrue(sessions[0] is AudioSessionInfo.ProcessingAudioSession)
        val last = sessions[1] as AudioSessionInfo.AudioDataSession
        assertEquals(AudioSessionStatus.FINAL, last.audioData.sessionStatus)
        // The expected order is derived from the back end's data. The cart should hold one
        // product, the first product of the restaurant's first category, and paymentAmount should
        // equal that product's price within 0.001.
        val restaurant = backend.db.find("restaurants", "id", last.audioData.restaurantId)
        val firstProduct = restaurant.getAsJsonArray("categories")[0].asJsonObject.getAsJsonArray("products")[0].asJsonObject
        val products = last.audioData.shoppingCart.products.map { it as Product }
        assertEquals(listOf(firstProduct.get("name").asString), products.map { it.name })
        assertEquals(firstProduct.getAsJsonObject("price").get("value").asDouble, last.audioData.shoppingCart.paymentAmount, 0.001)
        assertTrue(last.audioResponseUrl.endsWith("-final.m4a"))
    }

    @Test
    fun anEmptyRecordingOnlyAsksToRepeat() = runBlocking {
        val repository = repository()
        repository.sendRecordedAudio(recording(0)).first()
        val sessions = repository.findMessageReceived(null, null).first()

        // An empty recording yields exactly one session, a WaitingAudioSession, and no cart.
        assertEquals(1, sessions.size)
        assertTrue(sessions[0] is AudioSessionInfo.WaitingAudioSession)
    }


    /** Job 42 through the screen's view model: the answer's order replaces the cart. */
    @Test
    fun theRecorderViewModelSendsTheRecordingAndBuildsTheCartFromTheAnswer() {
        // Any call on the proxy returns null. A proxied method with a primitive return type would
        // therefore throw NullPointerException when the null is unboxed.
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The cart is kept in a variable so the test can read its items after the view model fills
        // it.
        val cart = ShoppingCart()
        val vm = AudioRecorderViewModel(none(AudioController::class.java), repository(), none(CartLocationProvider::class.java),
            none(AnalyticsContract::class.java), none(DeviceTypeProvider::class.java), cart)
        vm.sendRecordedAudio(recording(2048))
        var state = vm.viewState.value
        var polls = 0
        // Polls at most 400 times, idling the main looper and sleeping 25 ms each time, so the
        // wait lasts at least 10 s. It stops early on success or Error. If it ends on Error or by
        // timing out, the cast below throws and the test fails.
        while (state !is AudioRecorderViewModel.RecorderState.SentAudioWithSuccess && state != AudioRecorderViewModel.RecorderState.Error && polls++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            state = vm.viewState.value
        }
        val sent = state as AudioRecorderViewModel.RecorderState.SentAudioWithSuccess
        val ordered = sent.data.shoppingCart.products.map { (it as Product).name }
        // The cart must hold the answer's product names in the same order. Its first item's
        // storeId must equal the answer's restaurantId.
        assertEquals(ordered, cart.cartItems.value!!.map { it.name })
        assertEquals(sent.data.restaurantId, cart.cartItems.value!!.first().storeId)
    }

    /** Job 42: the answer to an empty recording (asking to repeat) is played, then the recorder listens again. */
    @Test
    fun theAnswerAskingToRepeatIsPlayedThenTheRecorderListensAgain() {
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // Every media source reports a 100 ms duration and no preparation delay, so the shadow
        // player can play the answer and complete.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
        // A real AudioRecorderImpl serves as the AudioController, so the answer's playback
        // actually runs before the recorder resets.
        val player = com.zaldetra.cart.audio.domain.AudioRecorderImpl(RuntimeEnvironment.getApplication(), none(AnalyticsContract::class.java))
        val vm = AudioRecorderViewModel(player, repository(), none(CartLocationProvider::class.java),
            none(AnalyticsContract::class.java), none(DeviceTypeProvider::class.java), ShoppingCart())
        vm.sendRecordedAudio(recording(0))
        var state = vm.viewState.value
        var polls = 0
        // Each idleFor advances the looper clock 50 ms, so the 100 ms playback finishes within a
        // few polls. Reset is the state expected once it completes.
        while (state != AudioRecorderViewModel.RecorderState.Reset && state != AudioRecorderViewModel.RecorderState.Error && polls++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
            state = vm.viewState.value
        }
        assertEquals(AudioRecorderViewModel.RecorderState.Reset, state)
    }

    /** Job 42: recording through a headset puts the audio in communication mode, which routes the microphone over Bluetooth SCO. */
    @Test
    fun aHeadsetRecordingRoutesTheMicrophoneOverBluetooth() {
        val recorder = com.zaldetra.cart.audio.domain.AudioRecorderImpl(RuntimeEnvironment.getApplication(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, _, _ -> null } as AnalyticsContract)
        com.zaldetra.cart.audio.domain.AudioRecorderImpl.enableBluetoothSco(recorder)
        // After enableBluetoothSco, the recorder's own AudioManager must be in
        // MODE_IN_COMMUNICATION.
        assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, recorder.getAudioManager().mode)
    }
}
