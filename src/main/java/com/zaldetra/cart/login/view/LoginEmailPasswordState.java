/*
 * Defines the states of the email-and-password login flow as subtypes of one abstract class.
 * Twenty-one of them are stateless singletons reached through INSTANCE that compare by identity.
 * LoginWithEmailPasswordError alone carries data, a cause and an error protocol, with value
 * equality over both.
 */
package com.zaldetra.cart.login.view;

import kotlin.jvm.internal.Intrinsics;

import cart.protocol.ErrorProtocol;

/**
 * The class has no abstract members, so subtypes differ only by type; cases are told apart with
 * instanceof or by comparing with an INSTANCE.
 */
public abstract class LoginEmailPasswordState {

    public static final class AccountLocked extends LoginEmailPasswordState {
        /**
         * The singletons keep Object's equals and hashCode, so a second instance made with new
         * would not equal INSTANCE.
         */
        public static final AccountLocked INSTANCE = new AccountLocked();
    }

    public static final class Completed extends LoginEmailPasswordState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Dismissed extends LoginEmailPasswordState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class EmailChangeRequired extends LoginEmailPasswordState {
        public static final EmailChangeRequired INSTANCE = new EmailChangeRequired();
    }

    public static final class EmailUnverified extends LoginEmailPasswordState {
        public static final EmailUnverified INSTANCE = new EmailUnverified();
    }

    public static final class Initial extends LoginEmailPasswordState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class InvalidCredentials extends LoginEmailPasswordState {
        public static final InvalidCredentials INSTANCE = new InvalidCredentials();
    }

    /**
     * Locked and AccountLocked are separate types, so a check for one does not match the other;
     * the same holds for Submitting and Sending.
     */
    public static final class Locked extends LoginEmailPasswordState {
        public static final Locked INSTANCE = new Locked();
    }

    public static final class LoginWithEmailPasswordError extends LoginEmailPasswordState {
        public final Exception cause;

        public final ErrorProtocol errorProtocol;

        /**
         * Neither argument is checked. A null cause or protocol still works with equals and
         * toString, but makes hashCode throw NullPointerException.
         */
        public LoginWithEmailPasswordError(Exception cause, ErrorProtocol errorProtocol) {
            this.cause = cause;
            this.errorProtocol = errorProtocol;
        }

        /**
         * Two errors are equal when both cause and protocol are equal, null-safe through
         * Intrinsics.areEqual; with exceptions that keep Object's equals, that means the very same
         * exception object.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginWithEmailPasswordError)) {
                return false;
            }
            LoginWithEmailPasswordError loginWithEmailPasswordError = (LoginWithEmailPasswordError) other;
            return Intrinsics.areEqual(this.cause, loginWithEmailPasswordError.cause) && Intrinsics.areEqual(this.errorProtocol, loginWithEmailPasswordError.errorProtocol);
        }

        /**
         * The 31 multiplier goes on the cause: with cause hash 2 and protocol hash 5 the result is
         * 5 + 2*31 = 67, and overflow wraps silently.
         */
        public final int hashCode() {
            return this.errorProtocol.hashCode() + (this.cause.hashCode() * 31);
        }

        /**
         * Both fields print through their toString, with a null written as "null".
         */
        public final String toString() {
            return "LoginWithEmailPasswordError(cause=" + this.cause + ", errorProtocol=" + this.errorProtocol + ")";
        }
    }

    public static final class MfaRequired extends LoginEmailPasswordState {
        public static final MfaRequired INSTANCE = new MfaRequired();
    }

    public static final class NoNetwork extends LoginEmailPasswordState {
        public static final NoNetwork INSTANCE = new NoNetwork();
    }

    public static final class PasswordExpired extends LoginEmailPasswordState {
        public static final PasswordExpired INSTANCE = new PasswordExpired();
    }

    public static final class Redirect extends LoginEmailPasswordState {
        public static final Redirect INSTANCE = new Redirect();
    }

    public static final class Reset extends LoginEmailPasswordState {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Submitting extends LoginEmailPasswordState {
        public static final Submitting INSTANCE = new Submitting();
    }

    public static final class Timeout extends LoginEmailPasswordState {
        public static final Timeout INSTANCE = new Timeout();
    }

    public static final class TooManyAttempts extends LoginEmailPasswordState {
        public static final TooManyAttempts INSTANCE = new TooManyAttempts();
    }

    public static final class Unlocked extends LoginEmailPasswordState {
        public static final Unlocked INSTANCE = new Unlocked();
    }

    public static final class Verified extends LoginEmailPasswordState {
        public static final Verified INSTANCE = new Verified();
    }

    public static final class Sending extends LoginEmailPasswordState {
        public static final Sending INSTANCE = new Sending();
    }

    public static final class None extends LoginEmailPasswordState {
        public static final None INSTANCE = new None();
    }

    /** The account pick's way back: the session ended, so the code is scanned again. */
    public static final class OnBiometricLogout extends LoginEmailPasswordState {
        public static final OnBiometricLogout INSTANCE = new OnBiometricLogout();
    }
}
