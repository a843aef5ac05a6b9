/*
 * Supplies a new UserInfoViewModel on each get() call; SingletonHolder keeps one shared factory,
 * created when the holder class is first used.
 */
package login.userinfo;

import providers.InstanceProvider;

public final class UserInfoViewModelFactory implements InstanceProvider {

    public static final class SingletonHolder {
        public static final UserInfoViewModelFactory instance = new UserInfoViewModelFactory();
    }

    @Override
    public final Object get() {
        return new UserInfoViewModel();
    }
}
