package com.zaldetra.cart.audio.ui

import app.device.provider.DeviceTypeProvider
import app.ui.SingleEventLiveData
import audio.RecordingState
import com.zaldetra.cart.provider.device.model.CartDeviceType

/** The recorder's draft text as the flow helpers read and store it (the view model's currentText). */
internal var AudioRecorderViewModel.draftText: String
    get() = currentText
    set(value) {
        currentText = value
    }

/** The live data the recording states are posted to (the view model's chatState). */
internal val AudioRecorderViewModel.mutableChatState: SingleEventLiveData<RecordingState>
    get() = chatState

/** The device type the recorder records from now. */
internal fun DeviceTypeProvider.currentDeviceType(): CartDeviceType = deviceType
