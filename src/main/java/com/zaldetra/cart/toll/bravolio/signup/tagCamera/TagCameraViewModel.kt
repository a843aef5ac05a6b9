package com.zaldetra.cart.toll.bravolio.signup.tagCamera

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import app.ui.SingleEventLiveData
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models.TagNumberValidationState
import viewmodel.State

/**
 * The tag camera's view model: after takePhoto the next code the analyzer reads is taken as the
 * tag number, checked, and passed on as a Success holding "tagNumber", or reported as an Error.
 */
class TagCameraViewModel(private val tagNumberInteractor: TagNumberInteractor) : ViewModel() {

    val state = SingleEventLiveData<State>()

    /** Set by takePhoto and cleared by the first code read after it. */
    private var capturing = false

    fun takePhoto() {
        capturing = true
        state.value = State.Loading
    }

    fun recognizeTagFrom(text: String) {
        if (!capturing) return
        capturing = false
        val tagNumber = text.trim()
        state.value = when (tagNumberInteractor.validateTagNumber(tagNumber)) {
            TagNumberValidationState.VALID -> State.Success(bundleOf("tagNumber" to tagNumber))
            TagNumberValidationState.INVALID -> State.Error(R.string.error_recognizing_tag_number_body)
        }
    }
}
