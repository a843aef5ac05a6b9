package user

import user3.UserRepository2

/**
 * The signed-in user's repository as a SecureUserRepository (what the home dashboard takes): every
 * UserRepository2 call goes to the repository it wraps; the dashboard's pending deep link is read
 * through it too.
 */
class UserRepositoryAdapter(private val repository: UserRepository2) : SecureUserRepository,
    UserRepository2 by repository {

    companion object {
        /** The repository itself when it is one already, else the repository wrapped. */
        @JvmStatic
        fun of(repository: UserRepository2): SecureUserRepository =
            repository as? SecureUserRepository ?: UserRepositoryAdapter(repository)
    }
}
