/*
 * Navigation directions from the password screen to the forgot-password screen. They carry the
 * login flags and the email, and always use the same action id. getArguments writes the three
 * values into a fresh Bundle. Equality and hashing cover the flags and the email, but not the
 * action id.
 */
package app.password.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;


import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class PasswordToForgotPasswordAction implements NavDirections {
	public final boolean isJustLogin;
	public final boolean isUserCart;

	@NonNull
	public final String email;

	public final int actionId;

	public PasswordToForgotPasswordAction() {
		// The defaults are an empty email and both flags false.
		this("", false, false);
	}

	public PasswordToForgotPasswordAction(@NonNull String email, boolean isJustLogin, boolean isUserCart) {
		Intrinsics.checkNotNullParameter(email, "email");
		this.isJustLogin = isJustLogin;
		this.isUserCart = isUserCart;
		this.email = email;
		// The action id is fixed and not a constructor parameter, so all instances navigate the
		// same way.
		this.actionId = R.id.FromPasswordToForgotPassword;
	}

	@Override
	public final int getActionId() {
		return this.actionId;
	}

	@NonNull
	@Override
	public final Bundle getArguments() {
		// A new Bundle is built on each call. The receiving screen has to read exactly the keys
		// isJustLogin, isUserCart and email.
		final var bundle = new Bundle();
		bundle.putBoolean("isJustLogin", this.isJustLogin);
		bundle.putBoolean("isUserCart", this.isUserCart);
		bundle.putString("email", this.email);
		return bundle;
	}

	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) return true;
		if (!(object instanceof PasswordToForgotPasswordAction)) {
			return false;
		}
		final var fromPasswordToForgotPassword = (PasswordToForgotPasswordAction) object;
		if (this.isJustLogin != fromPasswordToForgotPassword.isJustLogin) return false;
		if (this.isUserCart != fromPasswordToForgotPassword.isUserCart) return false;
		return Intrinsics.areEqual(this.email, fromPasswordToForgotPassword.email);
	}

	@Override
	public int hashCode() {
		return this.email.hashCode() + HashCombiner.combine(Boolean.hashCode(this.isJustLogin) * 31, 31, this.isUserCart);
	}

	@NonNull
	public String toString() {
		// The text is labelled with the action name FromPasswordToForgotPassword rather than the
		// class name.
		return "FromPasswordToForgotPassword(isJustLogin=" + this.isJustLogin + ", isUserCart=" + this.isUserCart + ", email=" + this.email + ")";
	}
}
