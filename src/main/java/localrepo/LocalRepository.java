package localrepo;

import localdata.LocalDataSource;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which builds it over the graph's dataSource): the repository over the local data source.
 */
public final class LocalRepository {
    public final LocalDataSource dataSource;

    public LocalRepository(LocalDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
