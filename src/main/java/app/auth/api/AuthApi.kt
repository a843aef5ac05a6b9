package app.auth.api

import tag.domain.TagAvailability

interface AuthApi {
    /**
     * Whether a toll tag (username) can be activated on a plate (password).
     */
    suspend fun authenticate(username: String?, password: String?): TagAvailability
}
