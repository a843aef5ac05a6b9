/*
 * Logs a Firebase lead event when a connectivity action button is tapped, tagged with the current
 * user's id and the package "cart".
 */
package com.zaldetra.cart.connectivity.details

import app.analytics4.AnalyticsService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.log.firebase.FirebaseEvents
import app.analytics7.FirebaseEventParam
import kotlinx.coroutines.launch
import user3.UserRepository2

class ConnectivityDetailsViewModel(private val userRepository: UserRepository2, private val logService: AnalyticsService) : ViewModel() {

    fun logActionButtonClickedEvent() {
        // Runs in viewModelScope, so the user lookup and the log call are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // A missing user or id gives "", and the event is still logged.
            val userId = userRepository.getUser()?.id.orEmpty()
            logService.logFirebase(
                FirebaseEvents.CONNECTIVITY_LEAD,
                listOf(
                    FirebaseEventParam(userId, "UserId"),
                    FirebaseEventParam("cart", "Package")
                )
            )
        }
    }
}
