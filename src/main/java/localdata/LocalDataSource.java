package localdata;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which only passes it on): the app's local data source, read by LocalRepository.
 */
public interface LocalDataSource {
}
