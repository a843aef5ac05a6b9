/*
 * Receives Cognito authentication events and forwards them to a ChallengeResultHandler. It keeps
 * the most recent challenge continuation in the shared UserPoolAutoSignUp state so that it can
 * tell a fresh challenge from one that follows an answered step. authenticationChallenge must read
 * the stored continuation before replacing it, and onFailure resets it, so each run begins with no
 * remembered challenge.
 */
package com.zaldetra.cart.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAuthHandler implements AuthenticationHandler {
    public final ChallengeResultHandler callback;
    public final UserPoolAutoSignUp state;

    public ChallengeAuthHandler(ChallengeResultHandler challengeResultHandler, UserPoolAutoSignUp userPoolAutoSignUp) {
        this.callback = challengeResultHandler;
        this.state = userPoolAutoSignUp;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        UserPoolAutoSignUp userPoolAutoSignUp = this.state;
        // A NotAuthorizedException becomes ChallengeResult.NotAuthorized, which the handler
        // reports as Unauthenticated. Every other exception is reported as a Failure that wraps
        // it.
        boolean z = exc instanceof NotAuthorizedException;
        ChallengeResultHandler challengeResultHandler = this.callback;
        if (z) {
            challengeResultHandler.onChallengeResult(ChallengeResult.NotAuthorized.instance);
        } else {
            challengeResultHandler.onFailure(exc);
        }
        // This is reset after reporting, so the next challenge in a new attempt takes the
        // first-challenge path.
        userPoolAutoSignUp.challengeContinuation = null;
    }

    @Override
    public final void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.callback.getAuthenticationDetails(authenticationContinuation, str);
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        boolean z;
        UserPoolAutoSignUp userPoolAutoSignUp = this.state;
        // The previous continuation is read here, before the assignment at the end of the method
        // replaces it.
        ChallengeContinuation challengeContinuation2 = userPoolAutoSignUp.challengeContinuation;
        ChallengeResultHandler challengeResultHandler = this.callback;
        // A challenge following one that carried "challengeAnswered" counts as answered
        if (challengeContinuation2 == null || challengeContinuation2.getParameters().get("challengeAnswered") == null) {
            z = true;
        } else {
            z = false;
        }
        // Worked case: on the first challenge nothing is stored, so z is true and
        // ChallengeRequired is dispatched. If that stored continuation's parameters then map
        // "challengeAnswered" to a non-null value, the next challenge sets z to false and reports
        // Answered, which becomes Verified.
        if (z) {
            challengeResultHandler.authenticationChallenge(challengeContinuation);
        } else {
            challengeResultHandler.onChallengeResult(ChallengeResult.Answered.instance);
        }
        // The new continuation is stored on both branches, so the check always looks at exactly
        // one step back.
        userPoolAutoSignUp.challengeContinuation = challengeContinuation;
    }

    @Override
    public final void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
        Intrinsics.checkNotNullParameter(cognitoUserSession, "userSession");
        // The device is passed on without a null check; only the session is required to be
        // non-null.
        this.callback.onSuccess(cognitoUserSession, cognitoDevice);
    }

    @Override
    public final void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
    }
}
