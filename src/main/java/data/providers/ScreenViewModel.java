/*
 * A ViewModel with no state of its own, returned by ProviderFactory for kind 0.
 */
package data.providers;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {}
