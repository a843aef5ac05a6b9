/*
 * Signals that paging has nothing more to load. The private constructor leaves INSTANCE as the
 * sole object, so checks can compare by identity.
 */
package com.zaldetra.cart.http.paginator;

public final class NoMoreContentToLoadError extends Throwable{

    public static final NoMoreContentToLoadError INSTANCE = new NoMoreContentToLoadError();

    private NoMoreContentToLoadError() {

    }
}
