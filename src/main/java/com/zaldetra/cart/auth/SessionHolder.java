package com.zaldetra.cart.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the sign-up continuation given at construction; the field is final. The phone login
 * goes on whether the sign-up succeeds or the user already exists.
 */
public final class SessionHolder implements SignUpHandler {
    public final Continuation<Unit> sessionStore;

    public SessionHolder(Continuation<Unit> sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public final void onSuccess(CognitoUser user, SignUpResult signUpResult) {
        sessionStore.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onFailure(Exception exception) {
        sessionStore.resumeWith(Unit.INSTANCE);
    }
}
