/*
 * Provides a raw Kotlin coroutines Flow through its single getSource method.
 */
package source;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    Flow getSource();
}
