package benefits

import retrofit2.http.POST

/** The benefits subscription back end (benefits.service.example). */
interface SessionStore {
    @POST("v1/subscriptions/inactivate")
    suspend fun inactivate()
}
