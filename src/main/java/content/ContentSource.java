package content;

/**
 * Missing from the first commit; written from its caller (app.di.modules.DataProviderFactory,
 * which only passes it on): the source the content repository reads.
 */
public interface ContentSource {
}
