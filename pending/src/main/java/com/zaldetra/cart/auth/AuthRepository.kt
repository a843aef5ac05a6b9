package com.zaldetra.cart.auth

import auth.PhoneAuthMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.auth.AccountRecoveryApi
import recoverymodel.ConfirmationRequest
import recoverymodel.DeviceChangeRequest
import recoverymodel.EmailDTO
import recoverymodel.RecoveryEmailRequest

/**
 * Each recovery call is wrapped in a flow that emits once; an exception from the API reaches the
 * collector instead of being caught here.
 */
class AuthRepository(
        private val accountRecoveryApi: AccountRecoveryApi
) {

    suspend fun authenticate(user: Any): Any {
        TODO()
    }

    suspend fun authenticate(params: Any, callback: (Any) -> Unit): Any {
        TODO()
    }

    suspend fun authenticateWithEmail(email: Any, password: Any): Any {
        TODO()
    }

    suspend fun authenticateWithPhone(phoneNumber: Any, method: PhoneAuthMethod): Any {
        TODO()
    }

    suspend fun answerToEmailChallenge(
        email: String,
        retry: Boolean,
        n: String
    ): Any {
        TODO()
    }

    fun signOut() {
        TODO()
    }
    
    /**
     * Flows are cold, so the request is sent only when collected, and again on every new
     * collection.
     */
    fun sendDeviceChangeRequest(deviceChangeRequest: DeviceChangeRequest): Flow<Unit> = flow {
        return@flow emit(accountRecoveryApi.sendDeviceChangeRequest(deviceChangeRequest))
    }

    fun requestUpdateUserEmail(deviceId: String, email: String): Flow<Unit> = flow {
        val request = RecoveryEmailRequest(email)
        return@flow emit(accountRecoveryApi.requestUpdateUserEmail(deviceId, request))
    }


    /**
     * Keeps the server's order; an empty response still emits an empty list.
     */
    fun getRecoveryEmails(deviceId: String): Flow<List<String>> = flow {
        val recoveryEmails: List<EmailDTO> = accountRecoveryApi.getRecoveryEmails(deviceId)
        // Sized to the DTO count so adding never regrows the list.
        val arrayList = ArrayList<String>(recoveryEmails.size)
        val iterator = recoveryEmails.iterator()
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().email)
        }
        return@flow emit(arrayList)
    }

    fun confirmUpdateEmailCodeChallenge(deviceId: String, request: ConfirmationRequest): Flow<Unit> = flow {
        return@flow emit(accountRecoveryApi.confirmUpdateEmailCodeChallenge(deviceId, request))
    }
}
