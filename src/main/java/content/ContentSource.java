package content;

/**
 * Used by its caller (app.di.modules.DataProviderFactory,
 * which only passes it on): the source the content repository reads.
 */
public interface ContentSource {
}
