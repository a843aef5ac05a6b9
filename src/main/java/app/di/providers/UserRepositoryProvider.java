/*
 * Holds a UserRepository2 as userRepository; a null argument fails construction, with
 * "userRepository" in the error.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import user3.UserRepository2;

public final class UserRepositoryProvider {
    public final UserRepository2 userRepository;

    public UserRepositoryProvider(UserRepository2 userRepository2) {
        Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
        this.userRepository = userRepository2;
    }
}
