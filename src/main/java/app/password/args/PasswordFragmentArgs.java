/*
 * Holds the arguments of the password screen and rebuilds them from a navigation Bundle. Missing
 * booleans default to false and a missing email defaults to the empty string. An email key that is
 * present but holds null is rejected. Equality covers all four fields.
 */
package app.password.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class PasswordFragmentArgs implements NavArgs {
	public final boolean isCartUser;
	public final boolean isJustLogin;
	public final boolean isPasswordFlow;

	@NonNull
	public final String emailUser;

	/**
	 * Every argument is at its default here: three false flags and an empty email.
	 */
	public PasswordFragmentArgs() {
		this(false, false, false, "");
	}

	public PasswordFragmentArgs(boolean isCartUser, boolean isJustLogin, boolean isPasswordFlow, @NonNull String emailUser) {
		Intrinsics.checkNotNullParameter(emailUser, "emailUser");
		this.isCartUser = isCartUser;
		this.isJustLogin = isJustLogin;
		this.isPasswordFlow = isPasswordFlow;
		this.emailUser = emailUser;
	}

	@NonNull
	public static PasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
		String emailUser;
		// Only isCartUser is checked through NavArgsHelper, while the other keys use containsKey
		// directly. An absent key yields false in each case.
		boolean isCartUser = !NavArgsHelper.hasArgument(bundle, "bundle", PasswordFragmentArgs.class, "isCartUser") ? false : bundle.getBoolean("isCartUser");
		boolean isJustLogin = !bundle.containsKey("isJustLogin") ? false : bundle.getBoolean("isJustLogin");
		boolean isPasswordFlow = bundle.containsKey("isPasswordFlow") ? bundle.getBoolean("isPasswordFlow") : false;
		// An absent email becomes the empty string. A present key whose value is null throws an
		// IllegalArgumentException.
		if (!bundle.containsKey("emailUser")) {
			emailUser = "";
		} else {
			emailUser = bundle.getString("emailUser");
			if (emailUser == null) {
				throw new IllegalArgumentException("Argument \"emailUser\" is marked as non-null but was passed a null value.");
			}
		}
		return new PasswordFragmentArgs(isCartUser, isJustLogin, isPasswordFlow, emailUser);
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this != obj) {
			if (!(obj instanceof PasswordFragmentArgs)) {
				return false;
			}
			PasswordFragmentArgs passwordFragmentArgs = (PasswordFragmentArgs) obj;
			// The flags are compared first, and the email is compared only when all three flags
			// match.
			if (this.isCartUser != passwordFragmentArgs.isCartUser || this.isJustLogin != passwordFragmentArgs.isJustLogin || this.isPasswordFlow != passwordFragmentArgs.isPasswordFlow) {
				return false;
			}
			return Intrinsics.areEqual(this.emailUser, passwordFragmentArgs.emailUser);
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Adds the email's hash to a value folded from the three flags in order: isCartUser,
		// isJustLogin, isPasswordFlow.
		return this.emailUser.hashCode() + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isCartUser) * 31, 31, this.isJustLogin), 31, this.isPasswordFlow);
	}

	@NonNull
	public final String toString() {
		return "PasswordFragmentArgs(isCartUser=" + this.isCartUser + ", isJustLogin=" + this.isJustLogin + ", isPasswordFlow=" + this.isPasswordFlow + ", emailUser=" + this.emailUser + ")";
	}
}
