package com.zaldetra.cart.audio.domain

import android.media.MediaRecorder
import app.analytics3.AnalyticsContract

/** Routes the recorder's audio through Bluetooth SCO, with the speakerphone off. */
internal fun AudioRecorderImpl.routeToBluetooth() {
    AudioRecorderImpl.enableBluetoothSco(this)
}

/** A new MediaRecorder writing this recorder's next m4a file. */
internal fun AudioRecorderImpl.createRecorder(): MediaRecorder = AudioRecorderImpl.createRecorder(this)

/** A failure of the recorder, handed to the error listener. */
internal fun AnalyticsContract.onError(error: Throwable) {
    report(error)
}
