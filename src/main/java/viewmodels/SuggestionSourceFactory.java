/*
 * Wraps the content provider's current Content in a new ContentHolder on each get().
 */
package viewmodels;

import contentmodel.Content;
import content.ContentHolder;
import providers.InstanceProvider;

/**
 * The car suggestions' content source.
 */
public final class SuggestionSourceFactory implements InstanceProvider {
    public final InstanceProvider content;

    public SuggestionSourceFactory(Object module, InstanceProvider content, int kind) {
        this.content = content;
    }

    @Override
    public final Object get() {
        // A fresh holder each time, so callers never share one.
        return new ContentHolder((Content) this.content.get());
    }
}
