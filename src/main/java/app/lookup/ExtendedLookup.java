/*
 * Adds a name-keyed Flow lookup to the two id-keyed lookups inherited from Lookup.
 */
package app.lookup;

import kotlinx.coroutines.flow.Flow;

public interface ExtendedLookup extends Lookup {
    Flow fetchByName(String name);
}
