package sourcewiring;

import com.google.gson.Gson;
import com.zaldetra.cart.aem.data.AemRepository;

import javax.inject.Provider;

import web.CartApi;

/**
 * Used by GarageComponent: the recall screens' content
 * repository (the recall contact from the content service), a new one on every get() over the
 * content API and the app's Gson. Kind 2 is the only one the component asks for.
 */
public final class RecallSourceFactory implements Provider {
    public final Provider apiProvider;
    public final Provider gsonProvider;
    public final int kind;

    public RecallSourceFactory(Provider apiProvider, Provider gsonProvider, int kind) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        return new AemRepository((CartApi) apiProvider.get(), (Gson) gsonProvider.get());
    }
}
