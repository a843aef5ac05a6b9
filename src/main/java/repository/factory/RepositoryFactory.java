/*
 * Maps an endpoint string to a Flow and leaves to implementations how its values are produced.
 */
package repository.factory;

import kotlinx.coroutines.flow.Flow;

public interface RepositoryFactory {
    Flow createRepository(String endpoint);
}
