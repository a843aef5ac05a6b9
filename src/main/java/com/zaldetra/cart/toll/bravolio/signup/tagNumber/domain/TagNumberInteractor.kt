package com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain

import app.auth.api.AuthApi
import tag.domain.TagAvailability
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models.TagNumberValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *  interactor that implements the use cases for the tag number screen
 */
class TagNumberInteractor(private val service: AuthApi) {

    /**
     * Check the availability of the TAG
     * @param tag user account number (tag)
     * @param plate passed parameter in other screens
     * @return Flow<TagAvailability> data about tag availability
     * */
    fun checkTagAvailability(tag: String?, plate: String?): Flow<TagAvailability> {
        // The flow is cold: authenticate runs only when the flow is collected, once per
        // collection, and it emits a single value.
        return flow {
            val tagAvailability = service.authenticate(tag, plate)
            emit(tagAvailability)
        }
    }

    /**
     * Validates the introduced tag number
     * @return TagNumberValidationState VALID for success validation  INVALID for failed
     * @param tagNumberInput is the tag number introduced by the user
     */
    fun validateTagNumber(tagNumberInput: String): TagNumberValidationState =
        if (tagNumberInput.isEmpty()) {
            // Only the empty string is rejected; whitespace-only input such as " " counts as
            // VALID.
            TagNumberValidationState.INVALID
        } else {
            TagNumberValidationState.VALID
        }

}
