/*
 * Builds a new CreationContextFactory on every get call, using the Context held by the constant
 * factory and two newly made time sources.
 */
package transport;

import maps.MapsInitializer2;

import utils.ListUtils;

import android.content.Context;

import inject.ConstantFactory;
import inject.ObjectFactory;

public final class CreationContextFactoryProvider implements ObjectFactory {
    public final ConstantFactory applicationProvider;

    public CreationContextFactoryProvider(ConstantFactory applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.applicationProvider.instance;
        MapsInitializer2 mapsInitializer2 = new MapsInitializer2(20);
        ListUtils listUtils = new ListUtils();
        // MapsInitializer2 becomes the wall clock and ListUtils the uptime clock, following the
        // factory's argument order.
        return new CreationContextFactory(context, mapsInitializer2, listUtils);
    }
}
