package app.auth.api

interface AuthApi {
    /**
     * The result is untyped and nullable, so callers check both before using it.
     */
    suspend fun authenticate(username: String, password: String): Any?
}
