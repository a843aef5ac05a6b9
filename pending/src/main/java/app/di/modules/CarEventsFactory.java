/*
 * Produces a car connection callback by pairing an event sink from the wrapped provider with the
 * app flags read through the account provider's app component. Each get() builds a new
 * CarConnectionCallback, and both inputs are fetched anew on every call.
 */
package app.di.modules;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;

import app.car.monitor.CarConnectionCallback;
import app.presenter.EventSink;
import app.toggle2.AppFlags;

public final class CarEventsFactory implements InstanceProvider {
    public final CartComponent.AccountProvider module;
    public final InstanceProvider eventsProvider;
    public CarEventsFactory(CampaignMapper module, InstanceProvider eventsProvider, CartComponent.AccountProvider carBusSdkProvider) {
        this.eventsProvider = eventsProvider;
        // The field named module holds the account provider passed third, not the first
        // constructor argument; get() reads the flags through it.
        this.module = carBusSdkProvider;
    }

    @Override
    public final Object get() {
        EventSink carEventsManager = (EventSink) this.eventsProvider.get();
        AppFlags appFlags = this.module.appComponent.appFlags();
        // Only the event sink is null-checked here; the flags are handed on as the component
        // returned them.
        Intrinsics.checkNotNullParameter(carEventsManager, "carEventsManager");
        return new CarConnectionCallback(carEventsManager, appFlags);
    }
}
