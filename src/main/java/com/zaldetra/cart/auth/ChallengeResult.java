/*
 * Two shared outcomes of a challenge step, which the handlers map to AuthResult.Verified or
 * Unauthenticated.
 */
package com.zaldetra.cart.auth;

public abstract class ChallengeResult {

    public static final class Answered extends ChallengeResult {
        public static final Answered instance = new Answered();
    }

    public static final class NotAuthorized extends ChallengeResult {
        public static final NotAuthorized instance = new NotAuthorized();
    }
}
