package contentrepo;

import content.ContentSource;

/**
 * Used by its caller (app.di.modules.DataProviderFactory,
 * which builds it over the graph's content source): the content repository.
 */
public final class ContentRepository {
    public final ContentSource source;

    public ContentRepository(ContentSource source) {
        this.source = source;
    }
}
