/*
 * Forwards each get() to the component's executorProvider; if that yields null,
 * Preconditions.checkNotNull throws NullPointerException instead.
 */
package app.component;

import providers.InstanceProvider;

import java.util.concurrent.Executor;
import dagger.internal.Preconditions;


public final class ExecutorFactory implements InstanceProvider {
    public final AppComponent component;

    public ExecutorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Executor executor = this.component.executorProvider.get();
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
        return executor;
    }
}
