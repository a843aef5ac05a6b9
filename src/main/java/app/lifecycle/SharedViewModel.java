/*
 * Holds no state and adds nothing to ViewModel beyond a public no-argument constructor.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    public SharedViewModel() {
    }
}
