/*
 * Turns IdGeneratorBase callbacks into AuthResult values and passes each one to the callback given
 * at construction. LoginAuthHandler drives it from Cognito events.
 */
package com.zaldetra.cart.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import base.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;

import kotlin.Unit;

public final class AuthResultReporter extends IdGeneratorBase {
    public final Function1<AuthResult, Unit> callback;

    public AuthResultReporter(Function1<? super AuthResult, Unit> function1, AuthRepository authRepository) {
        this.callback = (Function1<AuthResult, Unit>) function1;
    }

    @Override
    public final void onRefreshToken(String str) {
        Intrinsics.checkNotNullParameter(str, "refreshToken");
        // A token refresh is always reported as a non-recovery Success.
        this.callback.invoke(new AuthResult.Success(false));
    }

    public final void onChallengeResult(ChallengeResult challengeResult) {
        Intrinsics.checkNotNullParameter(challengeResult, "challengeResult");
        // Answered maps to Verified. Any other result, including NotAuthorized, maps to
        // Unauthenticated.
        this.callback.invoke(challengeResult instanceof ChallengeResult.Answered ? AuthResult.Verified.instance : AuthResult.Unauthenticated.instance);
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        this.callback.invoke(new AuthResult.Failure(exc));
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        // The continuation is not kept here; only the ChallengeRequired state is reported.
        this.callback.invoke(AuthResult.ChallengeRequired.instance);
    }
}
