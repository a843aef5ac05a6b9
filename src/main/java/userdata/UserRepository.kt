package userdata

/**
 * The user data the scheduling calendar reads: the hours the user can book on the next screen.
 * (One of the UserRepository names of alias_groups.txt; only the member its caller uses.)
 */
interface UserRepository {
    suspend fun getHours(): List<*>
}
