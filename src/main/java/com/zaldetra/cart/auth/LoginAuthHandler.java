/*
 * Receives Cognito authentication events for login and forwards them to an AuthResultReporter. It
 * keeps the most recent challenge continuation in the shared UserPoolAutoSignUp state to tell a
 * fresh challenge from one that follows an answered step. authenticationChallenge compares against
 * the stored continuation before replacing it, and onFailure clears it so the next attempt starts
 * with nothing remembered.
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

public final class LoginAuthHandler implements AuthenticationHandler {
    public final AuthResultReporter callback;
    public final UserPoolAutoSignUp state;

    public LoginAuthHandler(AuthResultReporter authResultReporter, UserPoolAutoSignUp userPoolAutoSignUp) {
        this.callback = authResultReporter;
        this.state = userPoolAutoSignUp;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        UserPoolAutoSignUp userPoolAutoSignUp = this.state;
        // NotAuthorizedException is reported through onChallengeResult as NotAuthorized, which
        // ends as Unauthenticated. Other exceptions become an AuthResult.Failure holding the
        // exception.
        boolean z = exc instanceof NotAuthorizedException;
        AuthResultReporter authResultReporter = this.callback;
        if (z) {
            authResultReporter.onChallengeResult(ChallengeResult.NotAuthorized.instance);
        } else {
            authResultReporter.onFailure(exc);
        }
        // This is cleared after reporting, so a retry's first challenge is not judged against a
        // stale continuation.
        userPoolAutoSignUp.challengeContinuation = null;
    }

    @Override
    public final void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        // The continuation and user id are passed through unchanged to the reporter.
        this.callback.getAuthenticationDetails(authenticationContinuation, str);
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        boolean z;
        UserPoolAutoSignUp userPoolAutoSignUp = this.state;
        // This captures the previous step before the method overwrites it.
        ChallengeContinuation challengeContinuation2 = userPoolAutoSignUp.challengeContinuation;
        AuthResultReporter authResultReporter = this.callback;
        // A challenge following one that carried "challengeAnswered" counts as answered
        if (challengeContinuation2 == null || challengeContinuation2.getParameters().get("challengeAnswered") == null) {
            z = true;
        } else {
            z = false;
        }
        // Worked case: with no stored continuation, z is true and ChallengeRequired is reported.
        // When the stored one has a non-null "challengeAnswered" parameter, the next challenge
        // reports Answered, which becomes Verified instead.
        if (z) {
            authResultReporter.authenticationChallenge(challengeContinuation);
        } else {
            authResultReporter.onChallengeResult(ChallengeResult.Answered.instance);
        }
        // The continuation is saved on both branches, ready for comparison with the next
        // challenge.
        userPoolAutoSignUp.challengeContinuation = challengeContinuation;
    }

    @Override
    public final void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
        Intrinsics.checkNotNullParameter(cognitoUserSession, "userSession");
        // The device argument may be null; it is forwarded as is.
        this.callback.onSuccess(cognitoUserSession, cognitoDevice);
    }

    @Override
    public final void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
    }
}
