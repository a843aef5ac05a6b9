package app.identity

/** Makes the id a device-authorization request is made under; fingerprint() is that id, made once. */
abstract class IdGeneratorBase {
    abstract fun generateId(): String

    private val id by lazy { generateId() }

    fun fingerprint(): String = id
}
