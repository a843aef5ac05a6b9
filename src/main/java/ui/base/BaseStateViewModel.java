/*
 * An empty ViewModel with no state or behavior beyond its lifecycle base class.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

public final class BaseStateViewModel extends ViewModel {
}
