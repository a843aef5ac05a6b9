/*
 * Drives the tag-number signup screen by posting TagNumberState values to a single-event LiveData
 * that is exposed as state. An availability check first posts CHECKING_TAG. It then collects the
 * interactor's flow in viewModelScope, so the check is cancelled together with the ViewModel. The
 * result maps to TO_PROCESS_TAG or UNAVAILABLE_TAG, and any upstream error maps to
 * FAIL_IN_SERVICE. Validation runs synchronously and maps VALID or INVALID to the matching state.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleEventLiveData
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models.TagNumberValidationState
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class TagNumberViewModel constructor(
    val tagNumberInteractor: TagNumberInteractor
) : ViewModel() {
    val mutableState: SingleEventLiveData<TagNumberState> = SingleEventLiveData()
    val state: SingleEventLiveData<TagNumberState> = mutableState

    fun checkTagAvailability(tagNumberInput: String?, plate: String?) {

        // Posted before the request starts, so the view can reflect the pending check until the
        // flow's outcome overwrites it.
        mutableState.value = TagNumberState.CHECKING_TAG

        tagNumberInteractor.checkTagAvailability(tagNumberInput, plate)
            .catch {
                mutableState.value = TagNumberState.FAIL_IN_SERVICE
            }
            .map {
                if (it.available) {
                    mutableState.value = TagNumberState.TO_PROCESS_TAG
                } else {
                    mutableState.value = TagNumberState.UNAVAILABLE_TAG
                }
            }
            .launchIn(viewModelScope)

    }

    fun validateTagNumber(tagNumber: String) {
        val tagNumberValidationState: TagNumberValidationState = tagNumberInteractor.validateTagNumber(tagNumber)

        when (tagNumberValidationState) {
            TagNumberValidationState.VALID -> mutableState.value = TagNumberState.VALID_TAG_NUMBER
            TagNumberValidationState.INVALID -> mutableState.value = TagNumberState.INVALID_TAG_NUMBER
        }
    }

}
