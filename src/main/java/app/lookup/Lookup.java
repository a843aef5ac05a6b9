/*
 * Two id-keyed lookups, each returning a coroutine Flow rather than a direct value.
 */
package app.lookup;

import kotlinx.coroutines.flow.Flow;

public interface Lookup {
    Flow fetchPrimary(String id);
    Flow fetchSecondary(String id);
}
