/*
 * Supplies a new PasswordViewModel on each get call through the Provider interface.
 */
package app.password.args;

import javax.inject.Provider;

public final class PasswordViewModelFactory implements Provider {
	@Override
	public final Object get() {
		return new PasswordViewModel();
	}

	/**
	 * The provider itself is shared, while every view model it returns is new.
	 */
	public static final class SingletonHolder {
		public static final PasswordViewModelFactory INSTANCE = new PasswordViewModelFactory();
	}
}
