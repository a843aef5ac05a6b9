package historyapi;

import javax.inject.Provider;
import providers.Provided;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the wallet statement repository (wallet history module,
 * api factory, device type): not in the tree yet.
 */
public final class HistoryApiFactory implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public HistoryApiFactory(Object module, Provider first, Provider second, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                throw new UnsupportedOperationException("the wallet statement repository is not in the tree yet");
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
