/*
 * Index-selected provider over the component: 0 yields provider9's ActivityManagerHelper, and
 * anything else yields clientProvider's AppClient.
 */
package app.component;

import data.ActivityManagerHelper;
import data.AppClient;

import providers.InstanceProvider;
import dagger.internal.Preconditions;


public final class ProviderFactoryB implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ProviderFactoryB(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // A null from the chosen provider makes checkNotNull throw NullPointerException instead of
        // returning it; for example, index 5 reads clientProvider.
        if (i == 0) {
            ActivityManagerHelper helper = this.component.provider9.get();
            Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable component method");
            return helper;
        } else {
            AppClient client = this.component.clientProvider.get();
            Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }
}
