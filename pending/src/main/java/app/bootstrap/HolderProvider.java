/*
 * Dagger factory whose get wraps whatever the injected provider returns for a Request.Builder in a
 * new RequestHolder on each call.
 */
package app.bootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.proto.Request;

public final class HolderProvider implements Factory {
    public final Provider<Request.Builder> provider;

    public HolderProvider(Provider<Request.Builder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new RequestHolder(provider.get());
    }
}
