package com.zaldetra.cart.toll.bravolio.signup.signup.data

import com.zaldetra.cart.toll.bravolio.signup.signup.domain.exceptions.GetUserNotFound
import com.zaldetra.cart.toll.bravolio.signup.signup.domain.exceptions.UserCreationNotFound
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.signup.SignupFormInput

internal class GetUserBlock(
    private val repository: SignupRepositoryImpl
) {
    suspend operator fun FlowCollector<SignupFormInput>.invoke(): Unit {
        val user = try {
            val response = repository.remoteDataSource.fetchUser() ?: throw GetUserNotFound()
            response.toDomain()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming
            // UserCreationNotFound.
            throw e
        } catch (e: Exception) {
            // Every fetch or mapping failure, a missing user included, is reported as UserCreationNotFound
            throw UserCreationNotFound()
        }
        // Emitting outside the try keeps downstream collector errors from being rewrapped.
        emit(user)
    }
}
