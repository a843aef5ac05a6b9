package com.zaldetra.cart.auth;

import session.SessionStore;

/**
 * Holds the SessionStore given at construction; the field is final.
 */
public final class SessionHolder {
    public final SessionStore sessionStore;

    public SessionHolder(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }
}
