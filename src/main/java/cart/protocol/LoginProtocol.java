/*
 * Error-code protocols for the login screens. Five nested final subclasses each bind one login
 * ErrorCodeProtocolScreen through an INSTANCE, and compare equal by class alone: equals ignores
 * the screen, hashCode is a constant and toString is the class name. Social.SignInSocial is a
 * static holder that takes a Throwable and returns the social sign-in screen's message for it.
 */
package cart.protocol;

import com.zaldetra.cart.domain.ErrorCodeProtocolScreen;

public abstract class LoginProtocol extends ErrorCodeProtocol {

    public LoginProtocol(ErrorCodeProtocolScreen screen) {
        super(screen);
    }

    public static final class SignUp extends LoginProtocol {
        /**
         * Bound to LoginSignUp. The constructor is public, so other SignUp objects can exist; they
         * still equal this one.
         */
        public static final SignUp INSTANCE = new SignUp(ErrorCodeProtocolScreen.LoginSignUp);

        public SignUp(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SignUp;
        }

        @Override
        public final int hashCode() {
            // A constant, matching equals, which ignores the screen.
            return 864961187;
        }

        @Override
        public final String toString() {
            return "SignUp";
        }
    }

    public static final class SignInEmail extends LoginProtocol {
        public static final SignInEmail INSTANCE = new SignInEmail(ErrorCodeProtocolScreen.LoginSignInEmail);

        public SignInEmail(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is compared, so any SignInEmail equals INSTANCE.
            return o instanceof SignInEmail;
        }

        @Override
        public final int hashCode() {
            return 284937839;
        }

        @Override
        public final String toString() {
            return "SignInEmail";
        }
    }

    public static final class SignInSocial extends LoginProtocol {
        /**
         * Bound to LoginSignInSocial. Social.SignInSocial.errorProtocol resolves its messages
         * through this object.
         */
        public static final SignInSocial INSTANCE = new SignInSocial(ErrorCodeProtocolScreen.LoginSignInSocial);

        public SignInSocial(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SignInSocial;
        }

        @Override
        public final int hashCode() {
            // Fixed, so every SignInSocial hashes alike.
            return 645852922;
        }

        @Override
        public final String toString() {
            return "SignInSocial";
        }
    }

    public static final class EmailChallenge extends LoginProtocol {
        public static final EmailChallenge INSTANCE = new EmailChallenge(ErrorCodeProtocolScreen.LoginEmailChallenge);

        public EmailChallenge(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Since the class is final, instanceof here means exactly EmailChallenge.
            return o instanceof EmailChallenge;
        }

        @Override
        public final int hashCode() {
            return -88221038;
        }

        @Override
        public final String toString() {
            return "EmailChallenge";
        }
    }

    public static final class ForgotPassword extends LoginProtocol {
        /**
         * Bound to LoginForgotPassword. Instances built with other screens still equal this one.
         */
        public static final ForgotPassword INSTANCE = new ForgotPassword(ErrorCodeProtocolScreen.LoginForgotPassword);

        public ForgotPassword(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ForgotPassword;
        }

        @Override
        public final int hashCode() {
            // A constant, so all ForgotPassword objects share a hash, as equals requires.
            return -1613076151;
        }

        @Override
        public final String toString() {
            return "ForgotPassword";
        }
    }

    /** The social sign-in's messages, as the social start screen asks for them. */
    public static final class Social {
        /**
         * Private, so Social is never created; it only groups the static helper below.
         */
        private Social() {
        }

        public static final class SignInSocial {
            /**
             * Private constructor; errorProtocol is reached statically.
             */
            private SignInSocial() {
            }

            /** The message of a Google or Facebook sign-in failure, on the LoginSignInSocial screen. */
            public static String errorProtocol(Throwable cause) {
                // Written as LoginProtocol.SignInSocial because, inside this class, the simple
                // name SignInSocial means Social.SignInSocial itself, which has no INSTANCE.
                return LoginProtocol.SignInSocial.INSTANCE.resolveMessage(cause);
            }
        }
    }
}
