/*
 * Exposes a primary and a secondary coroutine Flow, both with untyped elements.
 */
package app.navigation.api;

import kotlinx.coroutines.flow.Flow;

public interface FeatureHolder {

	public Flow getPrimary();

	public Flow getSecondary();
}
