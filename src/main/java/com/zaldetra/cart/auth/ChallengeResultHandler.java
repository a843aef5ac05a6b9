/*
 * Turns Cognito callbacks forwarded by ChallengeAuthHandler into AuthResult values and passes each
 * one to the dispatcher. It passes the constructor string to IdGeneratorBase and holds an
 * AuthRepository.
 */
package com.zaldetra.cart.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import base.IdGeneratorBase;

public final class ChallengeResultHandler extends IdGeneratorBase {
    public final Function1<AuthResult, Unit> dispatcher;
    public final AuthRepository repository;

    public ChallengeResultHandler(Function1<? super AuthResult, Unit> lambdaDispatcher, AuthRepository authRepository, String str) {
        // The string goes unchanged to the IdGeneratorBase constructor.
        super(str);
        this.dispatcher = (Function1<AuthResult, Unit>) lambdaDispatcher;
        this.repository = authRepository;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        this.dispatcher.invoke(new AuthResult.Failure(exc));
    }

    @Override
    public final void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        this.dispatcher.invoke(AuthResult.ChallengeRequired.instance);
    }

    @Override
    public final void onRefreshToken(String str) {
        Intrinsics.checkNotNullParameter(str, "refreshToken");
        // A refreshed token always yields Success with isRecovery set to false.
        this.dispatcher.invoke(new AuthResult.Success(false));
    }

    public final void onChallengeResult(ChallengeResult challengeResult) {
        Intrinsics.checkNotNullParameter(challengeResult, "challengeResult");
        // Calling getClass here throws NullPointerException if the repository is null; nothing
        // else on the repository is used.
        this.repository.getClass();
        // Answered yields Verified. NotAuthorized, or any other subtype, yields Unauthenticated.
        this.dispatcher.invoke(challengeResult instanceof ChallengeResult.Answered ? AuthResult.Verified.instance : AuthResult.Unauthenticated.instance);
    }
}
