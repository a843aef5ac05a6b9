package com.zaldetra.cart.auth;

import Eq.l_2;

import Fq.i_2;

import base.IdGeneratorBase;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;

import sq.e_2;

/**
 * Turns authentication callbacks into AuthResult values and passes each one to the callback given
 * at construction.
 */
public final class AuthResultReporter extends IdGeneratorBase {
    public final l_2<AuthResult, e_2> callback;

    public AuthResultReporter(l_2<? super AuthResult, e_2> function1, AuthRepository authRepository) {
        this.callback = (l_2<AuthResult, e_2>) function1;
    }

    @Override
    public final void onRefreshToken(String str) {
        i_2.f(str, "refreshToken");
        // A token refresh always reports success with isRecovery false.
        this.callback.i(new AuthResult.Success(false));
    }

    public final void onChallengeResult(ChallengeResult challengeResult) {
        i_2.f(challengeResult, "challengeResult");
        // Only Answered maps to Verified; NotAuthorized, or any other result, maps to
        // Unauthenticated.
        this.callback.i(challengeResult instanceof ChallengeResult.Answered ? AuthResult.Verified.instance : AuthResult.Unauthenticated.instance);
    }

    @Override
    public final void onFailure(Exception exc) {
        i_2.f(exc, "exception");
        this.callback.i(new AuthResult.Failure(exc));
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        // The continuation is not kept, so only the ChallengeRequired signal reaches the callback.
        this.callback.i(AuthResult.ChallengeRequired.instance);
    }
}
